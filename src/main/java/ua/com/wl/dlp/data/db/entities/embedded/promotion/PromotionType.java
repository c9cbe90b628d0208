/*
 * Database-side twin of the API promotion enum, without Gson annotations: the same eight
 * constants, each storing its own name as its value.
 */
package ua.com.wl.dlp.data.db.entities.embedded.promotion;

public enum PromotionType {
  OFFER_DISCOUNT("OFFER_DISCOUNT"),
  OFFER_CASH_BACK("OFFER_CASH_BACK"),
  RECEIPT_DISCOUNT("RECEIPT_DISCOUNT"),
  RECEIPT_CASH_BACK("RECEIPT_CASH_BACK"),
  CATEGORY_DISCOUNT("CATEGORY_DISCOUNT"),
  CATEGORY_CASH_BACK("CATEGORY_CASH_BACK"),
  CATEGORY_TREE_DISCOUNT("CATEGORY_TREE_DISCOUNT"),
  CATEGORY_TREE_CASH_BACK("CATEGORY_TREE_CASH_BACK");

  private final String value;

  private PromotionType(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
