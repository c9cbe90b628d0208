package ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types;

import com.google.gson.annotations.SerializedName;

/**
 * Wire-format reason of a balance change; each constant's serialized name and value match its own name.
 */
public enum OperationTypeEnum {
  @SerializedName("PROVIDE_PERSONAL_FIRST_NAME") PROVIDE_PERSONAL_FIRST_NAME("PROVIDE_PERSONAL_FIRST_NAME"),
  @SerializedName("PROVIDE_PERSONAL_FAMILY_NAME") PROVIDE_PERSONAL_FAMILY_NAME("PROVIDE_PERSONAL_FAMILY_NAME"),
  @SerializedName("PROVIDE_PERSONAL_EMAIL") PROVIDE_PERSONAL_EMAIL("PROVIDE_PERSONAL_EMAIL"),
  @SerializedName("PROVIDE_PERSONAL_GENDER") PROVIDE_PERSONAL_GENDER("PROVIDE_PERSONAL_GENDER"),
  @SerializedName("PROVIDE_PERSONAL_BIRTH_DATE") PROVIDE_PERSONAL_BIRTH_DATE("PROVIDE_PERSONAL_BIRTH_DATE");

  private final String value;

  OperationTypeEnum(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
