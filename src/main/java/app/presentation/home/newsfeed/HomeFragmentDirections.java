/*
 * Builds the navigation request for the promotion screen from the home screen. ActionPromotion
 * carries a promotion id, a shop id and two flags, packs them into a Bundle under fixed keys and
 * names R.id.promotion as the action; it compares, hashes and prints by those four values. The
 * companion's helper fills in defaults before constructing it.
 */
package app.presentation.home.newsfeed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.uployal.barleyandhops.R;

public final class HomeFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class ActionPromotion implements NavDirections {
        public final int promotionId;
        public final int shopId;
        public final boolean isCartEnabled;
        public final boolean isPreOrderAllowed;

        public ActionPromotion(int i, int i2, boolean z2, boolean z3) {
            this.promotionId = i;
            this.shopId = i2;
            this.isCartEnabled = z2;
            this.isPreOrderAllowed = z3;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, and whatever reads these arguments has to use
            // the same four key strings with the same types (int, int, boolean, boolean).
            Bundle bundle = new Bundle();
            bundle.putInt("promotion_id", this.promotionId);
            bundle.putInt("shop_id", this.shopId);
            bundle.putBoolean("is_cart_enabled", this.isCartEnabled);
            bundle.putBoolean("is_pre_order_allowed", this.isPreOrderAllowed);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.promotion;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionPromotion)) {
                return false;
            }
            ActionPromotion actionPromotion = (ActionPromotion) other;
            if (this.promotionId != actionPromotion.promotionId) {
                return false;
            }
            if (this.shopId != actionPromotion.shopId) {
                return false;
            }
            if (this.isCartEnabled != actionPromotion.isCartEnabled) {
                return false;
            }
            return this.isPreOrderAllowed == actionPromotion.isPreOrderAllowed;
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier scheme over the four fields that equals compares, with
            // booleans counted as 1 or 0; e.g. promotionId 2, shopId 3, cart true and pre-order
            // false give ((2*31+3)*31+1)*31+0 = 62496. Large ids wrap around in int arithmetic,
            // which only changes the hash.
            int i = ((this.promotionId * 31) + this.shopId) * 31;
            int i3 = this.isCartEnabled ? 1 : 0;
            int i5 = (i + i3) * 31;
            int i2 = this.isPreOrderAllowed ? 1 : 0;
            return i5 + i2;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Promotion(promotionId=");
            builder.append(this.promotionId);
            builder.append(", shopId=");
            builder.append(this.shopId);
            builder.append(", isCartEnabled=");
            builder.append(this.isCartEnabled);
            builder.append(", isPreOrderAllowed=");
            builder.append(this.isPreOrderAllowed);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        // Arguments whose bit is set in the mask fall back to their defaults
        public static NavDirections actionPromotion$default(Companion companion, int i, int i2, boolean z2, boolean z3, int i3) {
            // Only bits 2, 4 and 8 are checked, so promotionId is always taken as passed; e.g.
            // mask 6 yields shopId 0 and isCartEnabled false, while isPreOrderAllowed keeps the
            // caller's value.
            if ((i3 & 2) != 0) {
                i2 = 0;
            }
            if ((i3 & 4) != 0) {
                z2 = false;
            }
            if ((i3 & 8) != 0) {
                z3 = false;
            }
            return new ActionPromotion(i, i2, z2, z3);
        }

        public Companion() {
        }
    }
}
