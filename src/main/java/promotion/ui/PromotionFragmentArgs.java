/*
 * Holds the four navigation arguments of the promotion screen and reads them from a Bundle. Only
 * the promotion id is required; the shop id defaults to 0 and both flags to false. Equality and
 * hashing use all four fields.
 */
package promotion.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Supplies Bundle wrapper for [PromotionFragment]
 *
 * @param promotionId ID of offer to show
 * @param shopId ID of Store of the offer
 * @param isCartEnabled Whether the cart is enabled
 * @param isPreOrderAllowed Flag to allow user create Pre-Order
 */
public final class PromotionFragmentArgs implements NavArgs {
	public final int promotionId;
	public final int shopId;
	public final boolean isCartEnabled;
	public final boolean isPreOrderAllowed;

	public PromotionFragmentArgs(int promotionId, int shopId, boolean isCartEnabled, boolean isPreOrderAllowed) {
		this.promotionId = promotionId;
		this.shopId = shopId;
		this.isCartEnabled = isCartEnabled;
		this.isPreOrderAllowed = isPreOrderAllowed;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PromotionFragmentArgs)) return false;
		PromotionFragmentArgs that = (PromotionFragmentArgs) other;
		if (promotionId != that.promotionId) return false;
		if (shopId != that.shopId) return false;
		if (isCartEnabled != that.isCartEnabled) return false;
		if (isPreOrderAllowed != that.isPreOrderAllowed) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Combines the fields with the usual multiply-by-31 scheme. For promotionId 5, shopId 2,
		// cart enabled and pre-order not allowed, the steps give 5, then 157, then 4868, then
		// 150908. Large ids wrap around in int arithmetic, which still keeps the hash consistent.
		int result = promotionId;
		result = 31 * result + shopId;
		boolean temp = isCartEnabled;
		result = 31 * result + (temp ? 1 : 0);
		temp = isPreOrderAllowed;
		result = 31 * result + (temp ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "PromotionFragmentArgs(promotionId=" + promotionId + ", shopId=" + shopId + ", isCartEnabled=" + isCartEnabled + ", isPreOrderAllowed=" + isPreOrderAllowed + ")";
	}

	public static final PromotionFragmentArgs fromBundle(Bundle bundle) {
		bundle.setClassLoader(PromotionFragmentArgs.class.getClassLoader());
		if (!bundle.containsKey("promotion_id")) {
			// A missing promotion id throws rather than defaulting, because getInt would otherwise
			// return 0 for an absent key.
			throw new IllegalArgumentException("Required argument \"promotion_id\" is missing and does not have an android:defaultValue");
		}
		int promotionId = bundle.getInt("promotion_id");
		// The optional values are read only when their keys exist. So a Bundle holding just
		// promotion_id yields shopId 0 and both flags false.
		int shopId = 0;
		if (bundle.containsKey("shop_id")) {
			shopId = bundle.getInt("shop_id");
		}
		boolean isCartEnabled = false;
		if (bundle.containsKey("is_cart_enabled")) {
			isCartEnabled = bundle.getBoolean("is_cart_enabled");
		}
		boolean isPreOrderAllowed = false;
		if (bundle.containsKey("is_pre_order_allowed")) {
			isPreOrderAllowed = bundle.getBoolean("is_pre_order_allowed");
		}
		return new PromotionFragmentArgs(promotionId, shopId, isCartEnabled, isPreOrderAllowed);
	}
}
