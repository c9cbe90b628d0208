package ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile;

import com.google.gson.annotations.SerializedName;

/**
 * Wire-format gender of the consumer profile; each constant's serialized name and value match its own name.
 */
public enum GenderEnum {
  @SerializedName("MALE") MALE("MALE"),
  @SerializedName("FEMALE") FEMALE("FEMALE");

  private final String value;

  GenderEnum(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
