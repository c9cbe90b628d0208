/*
 * Gson fills an instance from the rank JSON, and the rest of the code reads it through the
 * getters. computeProgress and getCriteria both walk SelectionCriteria.all(), which lists the ten
 * criteria in a fixed order. computeProgress counts how many of the required criteria are met.
 * getCriteria pairs each present criterion with the label at the same index of a string array.
 * Criterion.isMet does the comparison for a single criterion and relies on a required value being
 * present.
 */
package app.rank.response;

import android.content.Context;

import app.rank.RankSelectionCriteriaContainer;
import com.google.gson.annotations.SerializedName;
import io.uployal.barleyandhops.R;
import java.util.ArrayList;
import java.util.List;

/**
 * A loyalty rank as the ranks endpoints send it: its place in the ladder, where the consumer stands
 * on it (previous, current, next), what it allows, and the criteria for reaching it, each as the
 * consumer's current value next to the required one. Keys that are absent leave 0, false or null.
 */
public final class RankResponse {
    @SerializedName("id")
    private int id;
    @SerializedName("rank_priority_number")
    private int rankPriorityNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("thumb_icon")
    private String thumbIcon;
    @SerializedName("color")
    private String color;
    @SerializedName("is_default")
    private boolean isDefault;
    @SerializedName("is_previous")
    private boolean isPrevious;
    @SerializedName("is_current")
    private boolean isCurrent;
    @SerializedName("is_next")
    private boolean isNext;
    @SerializedName("is_synced")
    public boolean isSynced;
    /** Set by the app on the ranks sharing the next rank's priority; the server does not send it. */
    public transient boolean isDirty;
    @SerializedName("permissions")
    private Permissions permissions;
    @SerializedName("selection_criteria")
    private SelectionCriteria selectionCriteria;

    public final int getId() { return id; }
    public final int getRankPriorityNumber() { return rankPriorityNumber; }
    public final String getName() { return name; }
    public final String getDescription() { return description; }
    public final String getThumbIcon() { return thumbIcon; }
    public final String getColor() { return color; }
    public final boolean isDefault() { return isDefault; }
    public final boolean isPrevious() { return isPrevious; }
    public final boolean isCurrent() { return isCurrent; }
    public final boolean isNext() { return isNext; }
    /**
     * A missing permissions object comes back as a fresh, empty Permissions, so callers read null
     * flags instead of handling a null parent; each such call builds a new instance.
     */
    public final Permissions getPermissions() { return permissions == null ? new Permissions() : permissions; }
    public final SelectionCriteria getSelectionCriteria() { return selectionCriteria; }

    /**
     * Share of the required criteria that the consumer has met, in percent; 100 when the rank
     * requires nothing or every requirement is met.
     */
    public final float computeProgress() {
        // No criteria object means nothing is required, which the bar shows as complete.
        if (selectionCriteria == null) return 100.0F;
        Criterion<?>[] all = selectionCriteria.all();
        int required = 0;
        int met = 0;
        for (Criterion<?> criterion : all) {
            // Criteria absent from the JSON, or sent without a required value, are skipped
            // entirely, so they neither raise the total nor count as met; this also keeps isMet
            // from reading a null required value.
            if (criterion == null || criterion.requiredValue == null) continue;
            required++;
            if (criterion.isMet()) met++;
        }
        // Example: three required criteria with one met gives 1 * 100 / 3, about 33.33.
        return required == 0 ? 100.0F : met * 100.0F / required;
    }

    /**
     * The criteria for reaching this rank, as its page lists them: each one the rank sets, under its
     * label, with its values as whole numbers (a met yes/no criterion counts 1).
     */
    public final List<RankSelectionCriteriaContainer> getCriteria(Context context) {
        List<RankSelectionCriteriaContainer> criteria = new ArrayList<>();
        // Without criteria the page gets an empty, modifiable list rather than null.
        if (selectionCriteria == null) return criteria;
        // Labels are matched by position in all(), so this array needs an entry for each of the
        // ten slots, in the same order; a shorter array throws ArrayIndexOutOfBoundsException.
        String[] labels = context.getResources().getStringArray(R.array.rank_criteria_labels);
        Criterion<?>[] all = selectionCriteria.all();
        for (int i = 0; i < all.length; i++) {
            // Skipping a null criterion still advances i, so the criteria after it keep their own
            // labels. Unlike computeProgress, this method still lists a criterion whose required
            // value is null.
            if (all[i] == null) continue;
            criteria.add(new RankSelectionCriteriaContainer(labels[i], wholeNumber(all[i].currentValue), wholeNumber(all[i].requiredValue)));
        }
        return criteria;
    }

    /**
     * Turns a criterion value into a whole number for display. Null stays null, and true and false
     * become 1 and 0. Other values are parsed from their text and truncated toward zero, so
     * "12.75" shows as 12. A value beyond the int range clamps to the int limit, and text that is
     * not a number throws NumberFormatException.
     */
    private static Integer wholeNumber(Object value) {
        if (value == null) return null;
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        return (int) Double.parseDouble(value.toString());
    }

    /**
     * Each flag is a boxed Boolean, so an absent key stays null, which is distinct from an
     * explicit false.
     */
    public static final class Permissions {
        @SerializedName("cash_back_percentage")
        private Integer cashBackPercentage;
        @SerializedName("is_booking_allowed")
        private Boolean isBookingAllowed;
        @SerializedName("is_pre_order_allowed")
        private Boolean isPreOrderAllowed;
        @SerializedName("is_offer_view_allowed")
        private Boolean isOfferViewAllowed;
        @SerializedName("is_offer_sharing_allowed")
        private Boolean isOfferSharingAllowed;
        @SerializedName("is_article_sharing_allowed")
        private Boolean isArticleSharingAllowed;

        public final Integer getCashBackPercentage() { return cashBackPercentage; }
        public final Boolean getIsBookingAllowed() { return isBookingAllowed; }
        public final Boolean getIsPreOrderAllowed() { return isPreOrderAllowed; }
        public final Boolean getIsOfferViewAllowed() { return isOfferViewAllowed; }
        public final Boolean getIsOfferSharingAllowed() { return isOfferSharingAllowed; }
        public final Boolean getIsArticleSharingAllowed() { return isArticleSharingAllowed; }
    }

    /** A criterion's current value for the consumer and the value the rank requires. */
    public static final class Criterion<T> {
        @SerializedName("current_value")
        private T currentValue;
        @SerializedName("required_value")
        private T requiredValue;

        public final T getCurrentValue() { return currentValue; }
        public final T getRequiredValue() { return requiredValue; }

        /**
         * Must be called only when a required value is set, as computeProgress ensures; with a
         * null required value, the call reaches requiredValue.toString() and throws
         * NullPointerException.
         */
        final boolean isMet() {
            if (currentValue == null) return false;
            // A yes/no requirement is met only by an equal current value: required true with
            // current false is unmet, and a numeric current value never equals a Boolean.
            if (requiredValue instanceof Boolean) return requiredValue.equals(currentValue);
            // Every other kind of value, including the spent_money strings, is compared as a
            // double parsed from its text, so current 7 against required 5 is met.
            return Double.parseDouble(currentValue.toString()) >= Double.parseDouble(requiredValue.toString());
        }
    }

    /**
     * Each criterion is typed to its JSON value, and Gson uses these types when it reads the
     * values: counts as Long or Integer, profile filling as Boolean, and spent money as String.
     */
    public static final class SelectionCriteria {
        @SerializedName("days_registered")
        private Criterion<Long> daysRegistered;
        @SerializedName("is_profile_data_filled")
        private Criterion<Boolean> isProfileDataFilled;
        @SerializedName("sharing_count")
        private Criterion<Long> sharingCount;
        @SerializedName("comments_count")
        private Criterion<Long> commentsCount;
        @SerializedName("referral_count")
        private Criterion<Integer> referralCount;
        @SerializedName("payments_count")
        private Criterion<Long> paymentsCount;
        @SerializedName("spent_money")
        private Criterion<String> spentMoney;
        @SerializedName("spent_bonuses")
        private Criterion<Long> spentBonuses;
        @SerializedName("collected_bonuses")
        private Criterion<Long> collectedBonuses;
        @SerializedName("collected_cash_back")
        private Criterion<Long> collectedCashBack;

        public final Criterion<Long> getDaysRegistered() { return daysRegistered; }
        public final Criterion<Boolean> getIsProfileDataFilled() { return isProfileDataFilled; }
        public final Criterion<Long> getSharingCount() { return sharingCount; }
        public final Criterion<Long> getCommentsCount() { return commentsCount; }
        public final Criterion<Integer> getReferralCount() { return referralCount; }
        public final Criterion<Long> getPaymentsCount() { return paymentsCount; }
        public final Criterion<String> getSpentMoney() { return spentMoney; }
        public final Criterion<Long> getSpentBonuses() { return spentBonuses; }
        public final Criterion<Long> getCollectedBonuses() { return collectedBonuses; }
        public final Criterion<Long> getCollectedCashBack() { return collectedCashBack; }

        /**
         * Builds a new array on each call, with ten slots in a fixed order and null for any
         * criterion the JSON lacked. getCriteria picks labels by this order, so inserting or
         * moving an entry shifts every label after it.
         */
        final Criterion<?>[] all() {
            return new Criterion<?>[]{daysRegistered, isProfileDataFilled, sharingCount, commentsCount, referralCount,
                    paymentsCount, spentMoney, spentBonuses, collectedBonuses, collectedCashBack};
        }
    }
}
