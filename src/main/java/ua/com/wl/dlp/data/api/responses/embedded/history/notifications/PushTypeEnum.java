package ua.com.wl.dlp.data.api.responses.embedded.history.notifications;

import com.google.gson.annotations.SerializedName;

/**
 * Wire-format type of a push notice; it names the object the notice opens; each constant's serialized name and value match its own name.
 */
public enum PushTypeEnum {
  @SerializedName("RANK") RANK("RANK"),
  @SerializedName("SHOP") SHOP("SHOP"),
  @SerializedName("OFFER") OFFER("OFFER"),
  @SerializedName("PROMOTION") PROMOTION("PROMOTION"),
  @SerializedName("COUPON") COUPON("COUPON"),
  @SerializedName("ARTICLE") ARTICLE("ARTICLE"),
  @SerializedName("BOOKING") BOOKING("BOOKING"),
  @SerializedName("PRE_ORDER") PRE_ORDER("PRE_ORDER"),
  @SerializedName("ORDER") ORDER("ORDER"),
  @SerializedName("SHOP_REWARD") SHOP_REWARD("SHOP_REWARD"),
  @SerializedName("BONUSES_REWARD") BONUSES_REWARD("BONUSES_REWARD"),
  @SerializedName("BIRTHDAY_REWARD") BIRTHDAY_REWARD("BIRTHDAY_REWARD"),
  @SerializedName("CASH_BACK_ACCRUED") CASH_BACK_ACCRUED("CASH_BACK_ACCRUED");

  private final String value;

  PushTypeEnum(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
