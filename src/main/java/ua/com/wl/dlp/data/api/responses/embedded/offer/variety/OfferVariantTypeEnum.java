package ua.com.wl.dlp.data.api.responses.embedded.offer.variety;

import com.google.gson.annotations.SerializedName;

/**
 * Wire-format kind of the item behind an offer; each constant's serialized name and value match its own name.
 */
public enum OfferVariantTypeEnum {
  @SerializedName("PRODUCT") PRODUCT("PRODUCT"),
  @SerializedName("TRADE_ITEM") TRADE_ITEM("TRADE_ITEM");

  private final String value;

  OfferVariantTypeEnum(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
