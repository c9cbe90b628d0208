package ua.com.wl.dlp.data.api.responses.embedded.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Wire-format way the backend wants a phone confirmed; each constant's serialized name and value match its own name.
 */
public enum AuthWayEnum {
  @SerializedName("ALWAYS_SEND_SMS") ALWAYS_SEND_SMS("ALWAYS_SEND_SMS");

  private final String value;

  AuthWayEnum(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
