/*
 * Groups ten rank criteria read by Gson from JSON, each a current/required pair held in
 * RankSelectionCriteriaValue. Any of the ten may be null when its key is absent, and both equals
 * and hashCode treat null as a valid value. The two methods walk the fields in declaration order,
 * so equal objects hash alike.
 */
package rank;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RankSelectionCriteria {
    /**
     * Most counters use Long pairs. referralCount uses Integer, profileDataFilled uses Boolean,
     * and spentMoney keeps String, so callers must handle each type separately rather than
     * treating all criteria alike.
     */
    @SerializedName("days_registered") private RankSelectionCriteriaValue<Long, Long> daysRegistered;
    @SerializedName("profile_data_filled") private RankSelectionCriteriaValue<Boolean, Boolean> profileDataFilled;
    @SerializedName("sharing_count") private RankSelectionCriteriaValue<Long, Long> sharingCount;
    @SerializedName("order_comment_count") private RankSelectionCriteriaValue<Long, Long> commentsCount;
    @SerializedName("referral_count") private RankSelectionCriteriaValue<Integer, Integer> referralCount;
    @SerializedName("payment_count") private RankSelectionCriteriaValue<Long, Long> paymentsCount;
    /**
     * The money amount stays a string as sent, with no numeric parsing here; comparing it against
     * the required value is left to the caller.
     */
    @SerializedName("payments_in_money_amount") private RankSelectionCriteriaValue<String, String> spentMoney;
    @SerializedName("payments_in_bonuses_amount") private RankSelectionCriteriaValue<Long, Long> spentBonuses;
    @SerializedName("accumulated_bonuses_amount") private RankSelectionCriteriaValue<Long, Long> collectedBonuses;
    @SerializedName("accumulated_cash_back_amount") private RankSelectionCriteriaValue<Long, Long> collectedCashBack;

    public final RankSelectionCriteriaValue<Long, Long> getCollectedBonuses() {
        return this.collectedBonuses;
    }

    public final RankSelectionCriteriaValue<Long, Long> getCollectedCashBack() {
        return this.collectedCashBack;
    }

    public final RankSelectionCriteriaValue<Long, Long> getCommentsCount() {
        return this.commentsCount;
    }

    public final RankSelectionCriteriaValue<Long, Long> getDaysRegistered() {
        return this.daysRegistered;
    }

    public final RankSelectionCriteriaValue<Long, Long> getPaymentsCount() {
        return this.paymentsCount;
    }

    /**
     * Intrinsics.areEqual is null-safe, so a criterion missing from both objects counts as equal,
     * while a criterion missing from only one makes them unequal. Pair equality follows
     * RankSelectionCriteriaValue.equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RankSelectionCriteria)) {
            return false;
        } else {
            RankSelectionCriteria criteria = (RankSelectionCriteria)other;
            if (!Intrinsics.areEqual(this.daysRegistered, criteria.daysRegistered)) {
                return false;
            } else if (!Intrinsics.areEqual(this.profileDataFilled, criteria.profileDataFilled)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sharingCount, criteria.sharingCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commentsCount, criteria.commentsCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.referralCount, criteria.referralCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentsCount, criteria.paymentsCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.spentMoney, criteria.spentMoney)) {
                return false;
            } else if (!Intrinsics.areEqual(this.spentBonuses, criteria.spentBonuses)) {
                return false;
            } else if (!Intrinsics.areEqual(this.collectedBonuses, criteria.collectedBonuses)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.collectedCashBack, criteria.collectedCashBack);
            }
        }
    }

    public final RankSelectionCriteriaValue<Boolean, Boolean> getProfileDataFilled() {
        return this.profileDataFilled;
    }

    public final RankSelectionCriteriaValue<Integer, Integer> getReferralCount() {
        return this.referralCount;
    }

    public final RankSelectionCriteriaValue<Long, Long> getSharingCount() {
        return this.sharingCount;
    }

    /**
     * Hashes each criterion, or uses 0 when it is null, then folds the ten results as a base-31
     * polynomial in declaration order.
     */
    public int hashCode() {
        // A raw-typed local lets one variable hold every field despite their different type
        // arguments; only hashCode is called on it.
        RankSelectionCriteriaValue value = this.daysRegistered;
        // This field is declared up front with 0, so the last criterion needs only a non-null
        // branch.
        int collectedCashBackHash = 0;
        int daysRegisteredHash;
        if (value == null) {
            daysRegisteredHash = 0;
        } else {
            daysRegisteredHash = value.hashCode();
        }

        value = this.profileDataFilled;
        int profileDataFilledHash;
        if (value == null) {
            profileDataFilledHash = 0;
        } else {
            profileDataFilledHash = value.hashCode();
        }

        value = this.sharingCount;
        int sharingCountHash;
        if (value == null) {
            sharingCountHash = 0;
        } else {
            sharingCountHash = value.hashCode();
        }

        value = this.commentsCount;
        int commentsCountHash;
        if (value == null) {
            commentsCountHash = 0;
        } else {
            commentsCountHash = value.hashCode();
        }

        value = this.referralCount;
        int referralCountHash;
        if (value == null) {
            referralCountHash = 0;
        } else {
            referralCountHash = value.hashCode();
        }

        value = this.paymentsCount;
        int paymentsCountHash;
        if (value == null) {
            paymentsCountHash = 0;
        } else {
            paymentsCountHash = value.hashCode();
        }

        value = this.spentMoney;
        int spentMoneyHash;
        if (value == null) {
            spentMoneyHash = 0;
        } else {
            spentMoneyHash = value.hashCode();
        }

        value = this.spentBonuses;
        int spentBonusesHash;
        if (value == null) {
            spentBonusesHash = 0;
        } else {
            spentBonusesHash = value.hashCode();
        }

        value = this.collectedBonuses;
        int collectedBonusesHash;
        if (value == null) {
            collectedBonusesHash = 0;
        } else {
            collectedBonusesHash = value.hashCode();
        }

        value = this.collectedCashBack;
        if (value != null) {
            collectedCashBackHash = value.hashCode();
        }

        // Worked example: if every criterion is null the result is 0. If only collectedCashBack is
        // set, with hash 7, the result is 7. If only collectedBonuses has hash 7, the result is 7
        // * 31 = 217. Earlier fields get multiplied by up to 31^9 and wrap around int.
        return ((((((((daysRegisteredHash * 31 + profileDataFilledHash) * 31 + sharingCountHash) * 31 + commentsCountHash) * 31 + referralCountHash) * 31 + paymentsCountHash) * 31 + spentMoneyHash) * 31 + spentBonusesHash) * 31 + collectedBonusesHash) * 31 + collectedCashBackHash;
    }

    public final RankSelectionCriteriaValue<Long, Long> getSpentBonuses() {
        return this.spentBonuses;
    }

    public final RankSelectionCriteriaValue<String, String> getSpentMoney() {
        return this.spentMoney;
    }

    /**
     * Prints each pair through RankSelectionCriteriaValue.toString, under the
     * RankSelectionCriteriaDto label.
     */
    public String toString() {
        return "RankSelectionCriteriaDto(daysRegistered=" + this.daysRegistered + ", profileDataFilled=" + this.profileDataFilled + ", sharingCount=" + this.sharingCount + ", commentsCount=" + this.commentsCount + ", referralCount=" + this.referralCount + ", paymentsCount=" + this.paymentsCount + ", spentMoney=" + this.spentMoney + ", spentBonuses=" + this.spentBonuses + ", collectedBonuses=" + this.collectedBonuses + ", collectedCashBack=" + this.collectedCashBack + ')';
    }
}
