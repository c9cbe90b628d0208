package ua.com.wl.dlp.data.api.responses.embedded.coupon;

import com.google.gson.annotations.SerializedName;

/**
 * Wire-format coupon type: a count of uses or a money value; each constant's serialized name and value match its own name.
 */
public enum CouponTypeEnum {
  @SerializedName("QUANTITATIVE") QUANTITATIVE("QUANTITATIVE"),
  @SerializedName("VALUABLE") VALUABLE("VALUABLE");

  private final String value;

  CouponTypeEnum(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
