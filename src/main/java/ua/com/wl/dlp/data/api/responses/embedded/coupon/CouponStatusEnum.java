package ua.com.wl.dlp.data.api.responses.embedded.coupon;

import com.google.gson.annotations.SerializedName;

/**
 * Wire-format coupon status; each constant's serialized name and value match its own name.
 */
public enum CouponStatusEnum {
  @SerializedName("ACTIVE") ACTIVE("ACTIVE");

  private final String value;

  CouponStatusEnum(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
