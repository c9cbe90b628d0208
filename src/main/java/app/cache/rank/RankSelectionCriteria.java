/*
 * Immutable snapshot of rank criteria as ten pairs, each holding a current value next to the value
 * required, all nullable. Nothing here compares a current value with its required one; the class
 * only stores the pairs and gives them value equality, hashing and text output. Equality and
 * hashing run over all twenty fields in declaration order, so any differing field, null included,
 * makes two instances unequal.
 */
package app.cache.rank;

import kotlin.jvm.internal.Intrinsics;

public final class RankSelectionCriteria {
    /**
     * Each metric has a CurrentValue field followed by its RequiredValue field; the two are set,
     * compared, hashed and printed side by side in that order.
     */
    public final Long daysRegisteredCurrentValue;
    public final Long daysRegisteredRequiredValue;
    /**
     * Boolean pair; null is stored as is and equals neither true nor false.
     */
    public final Boolean profileDataFilledCurrentValue;
    public final Boolean profileDataFilledRequiredValue;
    /**
     * Count and bonus pairs are boxed Long; no check keeps them non-negative or keeps the current
     * value at or below the required one.
     */
    public final Long sharingCountCurrentValue;
    public final Long sharingCountRequiredValue;
    public final Long commentsCountCurrentValue;
    public final Long commentsCountRequiredValue;
    /**
     * The referral pair is Integer while the other counts are Long, and an Integer never equals a
     * Long of the same number, so the constructor takes Integer here and comparisons stay within
     * that type.
     */
    public final Integer referralCountCurrentValue;
    public final Integer referralCountRequiredValue;
    public final Long paymentsCountCurrentValue;
    public final Long paymentsCountRequiredValue;
    /**
     * Money amounts are kept as text, so equality is by exact characters: "10" and "10.00" differ,
     * and no numeric ordering is available without parsing.
     */
    public final String spentMoneyCurrentValue;
    public final String spentMoneyRequiredValue;
    public final Long spentBonusesCurrentValue;
    public final Long spentBonusesRequiredValue;
    public final Long collectedBonusesCurrentValue;
    public final Long collectedBonusesRequiredValue;
    public final Long collectedCashBackCurrentValue;
    public final Long collectedCashBackRequiredValue;

    /**
     * All twenty fields are null; such instances are all equal to each other and hash to 0, since
     * every step adds 0 to 0*31.
     */
    public RankSelectionCriteria() {
        this(null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments are assigned in the order they are declared; swapping two same-typed arguments,
     * such as the current and required value of one metric, still compiles but stores each value
     * in the other's field.
     */
    public RankSelectionCriteria(Long daysRegisteredCurrentValue, Long daysRegisteredRequiredValue,
                    Boolean profileDataFilledCurrentValue, Boolean profileDataFilledRequiredValue,
                    Long sharingCountCurrentValue, Long sharingCountRequiredValue,
                    Long commentsCountCurrentValue, Long commentsCountRequiredValue,
                    Integer referralCountCurrentValue, Integer referralCountRequiredValue,
                    Long paymentsCountCurrentValue, Long paymentsCountRequiredValue,
                    String spentMoneyCurrentValue, String spentMoneyRequiredValue,
                    Long spentBonusesCurrentValue, Long spentBonusesRequiredValue,
                    Long collectedBonusesCurrentValue, Long collectedBonusesRequiredValue,
                    Long collectedCashBackCurrentValue, Long collectedCashBackRequiredValue) {
        this.daysRegisteredCurrentValue = daysRegisteredCurrentValue;
        this.daysRegisteredRequiredValue = daysRegisteredRequiredValue;
        this.profileDataFilledCurrentValue = profileDataFilledCurrentValue;
        this.profileDataFilledRequiredValue = profileDataFilledRequiredValue;
        this.sharingCountCurrentValue = sharingCountCurrentValue;
        this.sharingCountRequiredValue = sharingCountRequiredValue;
        this.commentsCountCurrentValue = commentsCountCurrentValue;
        this.commentsCountRequiredValue = commentsCountRequiredValue;
        this.referralCountCurrentValue = referralCountCurrentValue;
        this.referralCountRequiredValue = referralCountRequiredValue;
        this.paymentsCountCurrentValue = paymentsCountCurrentValue;
        this.paymentsCountRequiredValue = paymentsCountRequiredValue;
        this.spentMoneyCurrentValue = spentMoneyCurrentValue;
        this.spentMoneyRequiredValue = spentMoneyRequiredValue;
        this.spentBonusesCurrentValue = spentBonusesCurrentValue;
        this.spentBonusesRequiredValue = spentBonusesRequiredValue;
        this.collectedBonusesCurrentValue = collectedBonusesCurrentValue;
        this.collectedBonusesRequiredValue = collectedBonusesRequiredValue;
        this.collectedCashBackCurrentValue = collectedCashBackCurrentValue;
        this.collectedCashBackRequiredValue = collectedCashBackRequiredValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RankSelectionCriteria)) return false;

        // Fields are compared in declaration order and the first mismatch returns false, so later
        // fields are not looked at.
        RankSelectionCriteria that = (RankSelectionCriteria)other;
        // Intrinsics.areEqual is a null-safe equals: both null match, one null fails, otherwise
        // the left value's equals decides, so Long fields compare by numeric value.
        if (!Intrinsics.areEqual(daysRegisteredCurrentValue, that.daysRegisteredCurrentValue)) return false;
        if (!Intrinsics.areEqual(daysRegisteredRequiredValue, that.daysRegisteredRequiredValue)) return false;
        if (!Intrinsics.areEqual(profileDataFilledCurrentValue, that.profileDataFilledCurrentValue)) return false;
        if (!Intrinsics.areEqual(profileDataFilledRequiredValue, that.profileDataFilledRequiredValue)) return false;
        if (!Intrinsics.areEqual(sharingCountCurrentValue, that.sharingCountCurrentValue)) return false;
        if (!Intrinsics.areEqual(sharingCountRequiredValue, that.sharingCountRequiredValue)) return false;
        if (!Intrinsics.areEqual(commentsCountCurrentValue, that.commentsCountCurrentValue)) return false;
        if (!Intrinsics.areEqual(commentsCountRequiredValue, that.commentsCountRequiredValue)) return false;
        if (!Intrinsics.areEqual(referralCountCurrentValue, that.referralCountCurrentValue)) return false;
        if (!Intrinsics.areEqual(referralCountRequiredValue, that.referralCountRequiredValue)) return false;
        if (!Intrinsics.areEqual(paymentsCountCurrentValue, that.paymentsCountCurrentValue)) return false;
        if (!Intrinsics.areEqual(paymentsCountRequiredValue, that.paymentsCountRequiredValue)) return false;
        // String equality is exact in case and characters, so the stored money text must match
        // exactly for two instances to be equal.
        if (!Intrinsics.areEqual(spentMoneyCurrentValue, that.spentMoneyCurrentValue)) return false;
        if (!Intrinsics.areEqual(spentMoneyRequiredValue, that.spentMoneyRequiredValue)) return false;
        if (!Intrinsics.areEqual(spentBonusesCurrentValue, that.spentBonusesCurrentValue)) return false;
        if (!Intrinsics.areEqual(spentBonusesRequiredValue, that.spentBonusesRequiredValue)) return false;
        if (!Intrinsics.areEqual(collectedBonusesCurrentValue, that.collectedBonusesCurrentValue)) return false;
        if (!Intrinsics.areEqual(collectedBonusesRequiredValue, that.collectedBonusesRequiredValue)) return false;
        if (!Intrinsics.areEqual(collectedCashBackCurrentValue, that.collectedCashBackCurrentValue)) return false;
        if (!Intrinsics.areEqual(collectedCashBackRequiredValue, that.collectedCashBackRequiredValue)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starting from 0, each field's hash is added after multiplying the running result by 31,
        // and int overflow wraps silently, so large results can turn negative without any error.
        int result = 0;
        // Long.hashCode is the value xor its upper 32 bits, so small non-negative values hash to
        // themselves; for example daysRegisteredCurrentValue 5 with every other field null gives 5
        // times 31 to the nineteenth power, wrapped to a signed int.
        result = result * 31 + (daysRegisteredCurrentValue == null ? 0 : daysRegisteredCurrentValue.hashCode());
        result = result * 31 + (daysRegisteredRequiredValue == null ? 0 : daysRegisteredRequiredValue.hashCode());
        // Boolean fields add 1231 for true, 1237 for false and 0 for null, so all three states
        // hash apart.
        result = result * 31 + (profileDataFilledCurrentValue == null ? 0 : profileDataFilledCurrentValue.hashCode());
        result = result * 31 + (profileDataFilledRequiredValue == null ? 0 : profileDataFilledRequiredValue.hashCode());
        result = result * 31 + (sharingCountCurrentValue == null ? 0 : sharingCountCurrentValue.hashCode());
        result = result * 31 + (sharingCountRequiredValue == null ? 0 : sharingCountRequiredValue.hashCode());
        result = result * 31 + (commentsCountCurrentValue == null ? 0 : commentsCountCurrentValue.hashCode());
        result = result * 31 + (commentsCountRequiredValue == null ? 0 : commentsCountRequiredValue.hashCode());
        // Integer.hashCode is the value itself, so referral counts feed in as their plain number.
        result = result * 31 + (referralCountCurrentValue == null ? 0 : referralCountCurrentValue.hashCode());
        result = result * 31 + (referralCountRequiredValue == null ? 0 : referralCountRequiredValue.hashCode());
        result = result * 31 + (paymentsCountCurrentValue == null ? 0 : paymentsCountCurrentValue.hashCode());
        result = result * 31 + (paymentsCountRequiredValue == null ? 0 : paymentsCountRequiredValue.hashCode());
        // Text hashes by String.hashCode over its characters, so equal money text always hashes
        // alike, matching the equality check above.
        result = result * 31 + (spentMoneyCurrentValue == null ? 0 : spentMoneyCurrentValue.hashCode());
        result = result * 31 + (spentMoneyRequiredValue == null ? 0 : spentMoneyRequiredValue.hashCode());
        result = result * 31 + (spentBonusesCurrentValue == null ? 0 : spentBonusesCurrentValue.hashCode());
        result = result * 31 + (spentBonusesRequiredValue == null ? 0 : spentBonusesRequiredValue.hashCode());
        result = result * 31 + (collectedBonusesCurrentValue == null ? 0 : collectedBonusesCurrentValue.hashCode());
        result = result * 31 + (collectedBonusesRequiredValue == null ? 0 : collectedBonusesRequiredValue.hashCode());
        result = result * 31 + (collectedCashBackCurrentValue == null ? 0 : collectedCashBackCurrentValue.hashCode());
        result = result * 31 + (collectedCashBackRequiredValue == null ? 0 : collectedCashBackRequiredValue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all twenty fields as name=value in declaration order, with null printed as null
        // and money text printed unquoted, so the text "10" and a number 10 look the same here.
        return "RankSelectionCriteria(daysRegisteredCurrentValue=" + daysRegisteredCurrentValue
                        + ", daysRegisteredRequiredValue=" + daysRegisteredRequiredValue
                        + ", profileDataFilledCurrentValue=" + profileDataFilledCurrentValue
                        + ", profileDataFilledRequiredValue=" + profileDataFilledRequiredValue
                        + ", sharingCountCurrentValue=" + sharingCountCurrentValue
                        + ", sharingCountRequiredValue=" + sharingCountRequiredValue
                        + ", commentsCountCurrentValue=" + commentsCountCurrentValue
                        + ", commentsCountRequiredValue=" + commentsCountRequiredValue
                        + ", referralCountCurrentValue=" + referralCountCurrentValue
                        + ", referralCountRequiredValue=" + referralCountRequiredValue
                        + ", paymentsCountCurrentValue=" + paymentsCountCurrentValue
                        + ", paymentsCountRequiredValue=" + paymentsCountRequiredValue
                        + ", spentMoneyCurrentValue=" + spentMoneyCurrentValue
                        + ", spentMoneyRequiredValue=" + spentMoneyRequiredValue
                        + ", spentBonusesCurrentValue=" + spentBonusesCurrentValue
                        + ", spentBonusesRequiredValue=" + spentBonusesRequiredValue
                        + ", collectedBonusesCurrentValue=" + collectedBonusesCurrentValue
                        + ", collectedBonusesRequiredValue=" + collectedBonusesRequiredValue
                        + ", collectedCashBackCurrentValue=" + collectedCashBackCurrentValue
                        + ", collectedCashBackRequiredValue=" + collectedCashBackRequiredValue
                        + ')';
    }
}
