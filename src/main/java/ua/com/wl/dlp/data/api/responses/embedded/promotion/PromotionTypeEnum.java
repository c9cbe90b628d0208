/*
 * Lists the promotion kinds an API response can carry. Each constant's Gson wire name and its
 * stored value are the same string, so the JSON value "RECEIPT_CASH_BACK" maps to the constant of
 * that name.
 */
package ua.com.wl.dlp.data.api.responses.embedded.promotion;

import com.google.gson.annotations.SerializedName;

public enum PromotionTypeEnum {
  @SerializedName("OFFER_DISCOUNT") OFFER_DISCOUNT("OFFER_DISCOUNT"),
  @SerializedName("OFFER_CASH_BACK") OFFER_CASH_BACK("OFFER_CASH_BACK"),
  @SerializedName("RECEIPT_DISCOUNT") RECEIPT_DISCOUNT("RECEIPT_DISCOUNT"),
  @SerializedName("RECEIPT_CASH_BACK") RECEIPT_CASH_BACK("RECEIPT_CASH_BACK"),
  @SerializedName("CATEGORY_DISCOUNT") CATEGORY_DISCOUNT("CATEGORY_DISCOUNT"),
  @SerializedName("CATEGORY_CASH_BACK") CATEGORY_CASH_BACK("CATEGORY_CASH_BACK"),
  @SerializedName("CATEGORY_TREE_DISCOUNT") CATEGORY_TREE_DISCOUNT("CATEGORY_TREE_DISCOUNT"),
  @SerializedName("CATEGORY_TREE_CASH_BACK") CATEGORY_TREE_CASH_BACK("CATEGORY_TREE_CASH_BACK");

  /**
   * Holds the constant's name as plain text, for callers that need the string rather than the
   * enum.
   */
  private final String value;

  PromotionTypeEnum(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
