package ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types;

import com.google.gson.annotations.SerializedName;

/**
 * Wire-format direction of a balance change: accrual adds, write-off takes away; each constant's serialized name and value match its own name.
 */
public enum AccountingTypeEnum {
  @SerializedName("ACCRUAL") ACCRUAL("ACCRUAL"),
  @SerializedName("WRITE_OFF") WRITE_OFF("WRITE_OFF");

  private final String value;

  AccountingTypeEnum(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
