/*
 * Immutable set of rank permissions: a cash-back percentage and five allow flags, each nullable so
 * that an unset value stays apart from false or zero. Equality compares all six with a null-safe
 * equals, and hashing folds them in declaration order, so two instances match only when every flag
 * and the percentage match, null included.
 */
package app.cache.rank;

import kotlin.jvm.internal.Intrinsics;

public final class RankPermissions {
    /**
     * Boxed Integer; no range is checked, so any int or null is kept as given.
     */
    public final Integer cashBackPercentage;
    /**
     * Boxed Boolean with three states; null is stored as is and compares unequal to both true and
     * false.
     */
    public final Boolean isBookingAllowed;
    public final Boolean isPreOrderAllowed;
    public final Boolean isOfferViewAllowed;
    public final Boolean isOfferSharingAllowed;
    public final Boolean isArticleSharingAllowed;

    /**
     * Every field is null; such an instance equals any other built this way, and its hashCode is
     * 0.
     */
    public RankPermissions() {
        this(null, null, null, null, null, null);
    }

    public RankPermissions(Integer cashBackPercentage, Boolean isBookingAllowed,
                    Boolean isPreOrderAllowed, Boolean isOfferViewAllowed,
                    Boolean isOfferSharingAllowed, Boolean isArticleSharingAllowed) {
        this.cashBackPercentage = cashBackPercentage;
        this.isBookingAllowed = isBookingAllowed;
        this.isPreOrderAllowed = isPreOrderAllowed;
        this.isOfferViewAllowed = isOfferViewAllowed;
        this.isOfferSharingAllowed = isOfferSharingAllowed;
        this.isArticleSharingAllowed = isArticleSharingAllowed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RankPermissions)) return false;

        RankPermissions that = (RankPermissions)other;
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal;
        // otherwise it calls equals.
        if (!Intrinsics.areEqual(cashBackPercentage, that.cashBackPercentage)) return false;
        if (!Intrinsics.areEqual(isBookingAllowed, that.isBookingAllowed)) return false;
        if (!Intrinsics.areEqual(isPreOrderAllowed, that.isPreOrderAllowed)) return false;
        if (!Intrinsics.areEqual(isOfferViewAllowed, that.isOfferViewAllowed)) return false;
        if (!Intrinsics.areEqual(isOfferSharingAllowed, that.isOfferSharingAllowed)) return false;
        if (!Intrinsics.areEqual(isArticleSharingAllowed, that.isArticleSharingAllowed)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (cashBackPercentage == null ? 0 : cashBackPercentage.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false; with only isBookingAllowed true
        // and the rest null, 1231 is multiplied by 31 four more times, giving 1231*923521 =
        // 1136854351.
        result = result * 31 + (isBookingAllowed == null ? 0 : isBookingAllowed.hashCode());
        result = result * 31 + (isPreOrderAllowed == null ? 0 : isPreOrderAllowed.hashCode());
        result = result * 31 + (isOfferViewAllowed == null ? 0 : isOfferViewAllowed.hashCode());
        result = result * 31 + (isOfferSharingAllowed == null ? 0 : isOfferSharingAllowed.hashCode());
        result = result * 31 + (isArticleSharingAllowed == null ? 0 : isArticleSharingAllowed.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RankPermissions(cashBackPercentage=" + cashBackPercentage
                        + ", isBookingAllowed=" + isBookingAllowed
                        + ", isPreOrderAllowed=" + isPreOrderAllowed
                        + ", isOfferViewAllowed=" + isOfferViewAllowed
                        + ", isOfferSharingAllowed=" + isOfferSharingAllowed
                        + ", isArticleSharingAllowed=" + isArticleSharingAllowed + ')';
    }
}
