/*
 * Holds one cached rank with the criteria for the next rank and turns those criteria into a
 * progress percentage. getProgress pairs each criterion's current value with its required value,
 * counts the pairs that carry a requirement, and reports the met share.
 * RankResponse.computeProgress uses the same counting for the server form of a rank.
 */
package app.rank;

import app.cache.rank.RankPermissions;
import app.cache.rank.RankSelectionCriteria;

/**
 * Cached rank row (table rank); uuid is the key, callers store the single current rank.
 */
public final class Rank {
    public final int uuid;
    public final Integer rankId;
    public final Integer parentId;
    public final String name;
    public final String about;
    public final String iconUrl;
    public final String colorHex;
    public final Boolean isNext;
    public final Boolean isCurrent;
    public final Boolean isPrevious;
    public final Boolean isReached;
    public final RankPermissions permissions;
    public final RankSelectionCriteria nextRankCriteria;

    public Rank(int uuid, Integer rankId, Integer parentId, String name, String about, String iconUrl, String colorHex, Boolean isNext, Boolean isCurrent, Boolean isPrevious, Boolean isReached, RankPermissions permissions, RankSelectionCriteria nextRankCriteria) {
        this.uuid = uuid;
        this.rankId = rankId;
        this.parentId = parentId;
        this.name = name;
        this.about = about;
        this.iconUrl = iconUrl;
        this.colorHex = colorHex;
        this.isNext = isNext;
        this.isCurrent = isCurrent;
        this.isPrevious = isPrevious;
        this.isReached = isReached;
        this.permissions = permissions;
        this.nextRankCriteria = nextRankCriteria;
    }

    /**
     * Share of the next rank's criteria that the consumer has met, in percent; 100 at the final
     * rank (no next criteria) or when the next rank requires nothing.
     */
    public final float getProgress() {
        RankSelectionCriteria c = this.nextRankCriteria;
        // No next-rank criteria means nothing is left to reach, so the bar shows full.
        if (c == null) return 100.0F;
        // Each row holds a current value followed by its required value; the values are boxed
        // objects of mixed types, so the loop compares them generically.
        Object[][] pairs = {
                {c.daysRegisteredCurrentValue, c.daysRegisteredRequiredValue},
                {c.profileDataFilledCurrentValue, c.profileDataFilledRequiredValue},
                {c.sharingCountCurrentValue, c.sharingCountRequiredValue},
                {c.commentsCountCurrentValue, c.commentsCountRequiredValue},
                {c.referralCountCurrentValue, c.referralCountRequiredValue},
                {c.paymentsCountCurrentValue, c.paymentsCountRequiredValue},
                {c.spentMoneyCurrentValue, c.spentMoneyRequiredValue},
                {c.spentBonusesCurrentValue, c.spentBonusesRequiredValue},
                {c.collectedBonusesCurrentValue, c.collectedBonusesRequiredValue},
                {c.collectedCashBackCurrentValue, c.collectedCashBackRequiredValue}};
        int required = 0;
        int met = 0;
        for (Object[] pair : pairs) {
            // A criterion without a required value is not one of the rank's conditions and does
            // not raise the total.
            if (pair[1] == null) continue;
            required++;
            // A required criterion with no current value counts as unmet.
            if (pair[0] == null) continue;
            // A yes/no requirement must equal the current value. All other requirements are
            // compared as numbers parsed from their text, so a string such as "12.50" works, while
            // text that is not a number throws NumberFormatException.
            if (pair[1] instanceof Boolean ? pair[1].equals(pair[0])
                    : Double.parseDouble(pair[0].toString()) >= Double.parseDouble(pair[1].toString())) met++;
        }
        // Example: four required criteria with three met gives 3 * 100 / 4 = 75.0; float math
        // keeps fractions, so two met out of three gives about 66.67.
        return required == 0 ? 100.0F : met * 100.0F / required;
    }
}
