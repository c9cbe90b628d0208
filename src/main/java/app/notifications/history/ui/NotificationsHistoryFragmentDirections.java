/*
 * Builds navigation requests from the notification history screen to nine destinations. Each
 * request is a value object that pairs an action id with a Bundle of arguments. Ids and flags go
 * out under fixed snake_case keys, so anything reading these arguments must use the same key
 * strings. Each class compares and hashes by all of its fields, so two requests for the same
 * target with the same flags are equal.
 */
package app.notifications.history.ui;

import android.os.Bundle;


import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.uployal.barleyandhops.R;

public final class NotificationsHistoryFragmentDirections {

    /**
     * An empty holder type that declares only constructors, with no methods or state.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    /**
     * The one shared instance, built through the constructor whose marker argument is ignored.
     */
    public static final Companion defaultDirections = new Companion(null);

    public static final class PreOrderDirections implements NavDirections {
        /**
         * The target pre-order id is stored as given, with no range check, and sent under the key
         * pre_order_id.
         */
        public final int preOrderId;

        public PreOrderDirections(int preOrderId) {
            this.preOrderId = preOrderId;
        }

        @Override
        public int getActionId() {
            // Navigation combines this action id with the Bundle from getArguments to reach the
            // pre-order destination.
            return R.id.preOrder;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is made on every call, so a caller that edits the result changes
            // neither this object nor later calls.
            Bundle bundle = new Bundle();
            bundle.putInt("pre_order_id", preOrderId);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PreOrderDirections)) {
                return false;
            }
            // Only the id decides equality, so two requests for the same pre-order can be used
            // interchangeably.
            return preOrderId == ((PreOrderDirections) obj).preOrderId;
        }

        @Override
        public int hashCode() {
            // The id itself serves as the hash, which agrees with equals because equals compares
            // only that id.
            return preOrderId;
        }

        @Override
        public String toString() {
            // Prints without the Directions suffix, for example PreOrder(preOrderId=7).
            return new StringBuilder("PreOrder(preOrderId=").append(preOrderId).append(')').toString();
        }
    }

    public static final class ArticleDirections implements NavDirections {
        /**
         * The target news item id, sent under the key news_item_id.
         */
        public final int newsItemId;

        public ArticleDirections(int newsItemId) {
            this.newsItemId = newsItemId;
        }

        @Override
        public int getActionId() {
            return R.id.article;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putInt("news_item_id", newsItemId);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ArticleDirections)) {
                return false;
            }
            return newsItemId == ((ArticleDirections) obj).newsItemId;
        }

        @Override
        public int hashCode() {
            return newsItemId;
        }

        @Override
        public String toString() {
            return new StringBuilder("Article(newsItemId=").append(newsItemId).append(')').toString();
        }
    }

    public static final class RateOrderDirections implements NavDirections {
        /**
         * The target id, sent under the key rate_id.
         */
        public final int rateId;

        public RateOrderDirections(int rateId) {
            this.rateId = rateId;
        }

        @Override
        public int getActionId() {
            return R.id.rateOrder;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putInt("rate_id", rateId);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RateOrderDirections)) {
                return false;
            }
            return rateId == ((RateOrderDirections) obj).rateId;
        }

        @Override
        public int hashCode() {
            return rateId;
        }

        @Override
        public String toString() {
            return new StringBuilder("RateOrder(rateId=").append(rateId).append(')').toString();
        }
    }

    public static final class CouponDirections implements NavDirections {
        /**
         * The target coupon id, sent under the key coupon_id.
         */
        public final int couponId;

        public CouponDirections(int couponId) {
            this.couponId = couponId;
        }

        @Override
        public int getActionId() {
            return R.id.coupon;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putInt("coupon_id", couponId);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CouponDirections)) {
                return false;
            }
            return couponId == ((CouponDirections) obj).couponId;
        }

        @Override
        public int hashCode() {
            return couponId;
        }

        @Override
        public String toString() {
            return new StringBuilder("Coupon(couponId=").append(couponId).append(')').toString();
        }
    }

    public static final class ShopDirections implements NavDirections {
        /**
         * Sent under shop_id, the same key that OfferDirections and PromoDirections use for their
         * shop id.
         */
        public final int shopId;

        public ShopDirections(int shopId) {
            this.shopId = shopId;
        }

        @Override
        public int getActionId() {
            return R.id.shop;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putInt("shop_id", shopId);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShopDirections)) {
                return false;
            }
            return shopId == ((ShopDirections) obj).shopId;
        }

        @Override
        public int hashCode() {
            return shopId;
        }

        @Override
        public String toString() {
            return new StringBuilder("Shop(shopId=").append(shopId).append(')').toString();
        }
    }

    public static final class OfferDirections implements NavDirections {
        /**
         * Four values travel together, the offer id, its shop id and two flags, and all four are
         * written to the Bundle below.
         */
        public final int offerId;
        public final int shopId;
        public final boolean isCartEnabled;
        public final boolean isPreOrderAllowed;

        /**
         * Arguments are stored without validation; offerId and shopId are both ints, so swapping
         * them still compiles.
         */
        public OfferDirections(int offerId, int shopId, boolean isCartEnabled, boolean isPreOrderAllowed) {
            this.offerId = offerId;
            this.shopId = shopId;
            this.isCartEnabled = isCartEnabled;
            this.isPreOrderAllowed = isPreOrderAllowed;
        }

        @Override
        public int getActionId() {
            return R.id.offer;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putInt("offer_id", offerId);
            bundle.putInt("shop_id", shopId);
            bundle.putBoolean("is_cart_enabled", isCartEnabled);
            bundle.putBoolean("is_pre_order_allowed", isPreOrderAllowed);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OfferDirections)) {
                return false;
            }
            OfferDirections offerDirections = (OfferDirections) obj;
            // Equal only when all four fields match, so changing either flag makes a different
            // request.
            if (offerId == offerDirections.offerId && shopId == offerDirections.shopId && isCartEnabled == offerDirections.isCartEnabled && isPreOrderAllowed == offerDirections.isPreOrderAllowed) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A 31-multiplier hash over all four fields, with each boolean counted as 1 or 0. For
            // offerId=2, shopId=3, isCartEnabled=true and isPreOrderAllowed=false it gives
            // ((2*31+3)*31+1)*31+0 = 62496. Large ids overflow and wrap in int arithmetic.
            int result = ((offerId * 31) + shopId) * 31;
            boolean cartEnabled = isCartEnabled;
            // Starts at 1 and drops to 0 below when pre-order is not allowed, the same 1/0 mapping
            // used for the cart flag.
            int preOrderHash = 1;
            int cartHash = cartEnabled ? 1 : 0;
            int partial = (result + cartHash) * 31;
            boolean preOrderAllowed = isPreOrderAllowed;
            if (!preOrderAllowed) {
                preOrderHash = 0;
            }
            return partial + preOrderHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Offer(offerId=");
            builder.append(offerId);
            builder.append(", shopId=");
            builder.append(shopId);
            builder.append(", isCartEnabled=");
            builder.append(isCartEnabled);
            builder.append(", isPreOrderAllowed=");
            // Prints all four fields, for example Offer(offerId=2, shopId=3, isCartEnabled=true,
            // isPreOrderAllowed=false).
            return builder.append(isPreOrderAllowed).append(')').toString();
        }
    }

    /**
     * Same shape as OfferDirections, except that the first id goes out under promotion_id and
     * navigation uses the promo action id.
     */
    public static final class PromoDirections implements NavDirections {
        public final int promotionId;
        public final int shopId;
        public final boolean isCartEnabled;
        public final boolean isPreOrderAllowed;

        public PromoDirections(int promotionId, int shopId, boolean isCartEnabled, boolean isPreOrderAllowed) {
            this.promotionId = promotionId;
            this.shopId = shopId;
            this.isCartEnabled = isCartEnabled;
            this.isPreOrderAllowed = isPreOrderAllowed;
        }

        @Override
        public int getActionId() {
            return R.id.promo;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putInt("promotion_id", promotionId);
            bundle.putInt("shop_id", shopId);
            bundle.putBoolean("is_cart_enabled", isCartEnabled);
            bundle.putBoolean("is_pre_order_allowed", isPreOrderAllowed);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PromoDirections)) {
                return false;
            }
            PromoDirections promoDirections = (PromoDirections) obj;
            // All four fields must match, as in the offer request.
            if (promotionId == promoDirections.promotionId && shopId == promoDirections.shopId && isCartEnabled == promoDirections.isCartEnabled && isPreOrderAllowed == promoDirections.isPreOrderAllowed) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same hash scheme as the offer request; promotionId=1, shopId=0, isCartEnabled=false
            // and isPreOrderAllowed=true give ((1*31+0)*31+0)*31+1 = 29792.
            int result = ((promotionId * 31) + shopId) * 31;
            boolean cartEnabled = isCartEnabled;
            int preOrderHash = 1;
            int cartHash = cartEnabled ? 1 : 0;
            int partial = (result + cartHash) * 31;
            boolean preOrderAllowed = isPreOrderAllowed;
            if (!preOrderAllowed) {
                preOrderHash = 0;
            }
            return partial + preOrderHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Promo(promotionId=");
            builder.append(promotionId);
            builder.append(", shopId=");
            builder.append(shopId);
            builder.append(", isCartEnabled=");
            builder.append(isCartEnabled);
            builder.append(", isPreOrderAllowed=");
            // Prints, for example, Promo(promotionId=1, shopId=0, isCartEnabled=false,
            // isPreOrderAllowed=true).
            return builder.append(isPreOrderAllowed).append(')').toString();
        }
    }

    public static final class BookingDirections implements NavDirections {
        /**
         * The target reservation id, sent under the key table_reservation_id.
         */
        public final int tableReservationId;
        public final boolean toHome;

        public BookingDirections(int tableReservationId, boolean toHome) {
            this.tableReservationId = tableReservationId;
            this.toHome = toHome;
        }

        @Override
        public int getActionId() {
            return R.id.booking;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putInt("table_reservation_id", tableReservationId);
            // The flag is always written, so a false value is present in the Bundle rather than
            // left out.
            bundle.putBoolean("to_home", toHome);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BookingDirections)) {
                return false;
            }
            BookingDirections bookingDirections = (BookingDirections) obj;
            // Both the id and the flag must match, so the same reservation with a different toHome
            // is a separate request.
            return tableReservationId == bookingDirections.tableReservationId && toHome == bookingDirections.toHome;
        }

        @Override
        public int hashCode() {
            // tableReservationId=5 with toHome=true hashes to 5*31+1 = 156, and with toHome=false
            // to 155.
            int result = tableReservationId * 31;
            int toHomeHash = toHome ? 1 : 0;
            return result + toHomeHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Booking(tableReservationId=");
            builder.append(tableReservationId);
            builder.append(", toHome=");
            return builder.append(toHome).append(')').toString();
        }
    }

    public static final class CardDirections implements NavDirections {
        /**
         * The only argument, sent under nav_back_supported and present in the Bundle even when it
         * is false.
         */
        public final boolean navBackSupported;

        /**
         * The no-argument form sets the flag to false, so new CardDirections() equals new
         * CardDirections(false).
         */
        public CardDirections() {
            navBackSupported = false;
        }

        public CardDirections(boolean navBackSupported) {
            this.navBackSupported = navBackSupported;
        }

        @Override
        public int getActionId() {
            return R.id.card;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("nav_back_supported", navBackSupported);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CardDirections)) {
                return false;
            }
            return navBackSupported == ((CardDirections) obj).navBackSupported;
        }

        @Override
        public int hashCode() {
            // Both branches come down to 1 for true and 0 for false, the same mapping as supported
            // ? 1 : 0.
            boolean supported = navBackSupported;
            if (supported) {
                return 1;
            }
            return supported ? 1 : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Card(navBackSupported=").append(navBackSupported).append(')').toString();
        }
    }
}
