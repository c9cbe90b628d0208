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

    /**
     * Progress towards the next rank in percent: the mean share of each counted criterion of
     * {@link #nextRankCriteria} (days, shares, comments, referrals, payments) that is reached; 0
     * without criteria.
     */
    public float getProgress() {
        RankSelectionCriteria c = nextRankCriteria;
        if (c == null) {
            return 0f;
        }
        Number[][] pairs = {
                {c.daysRegisteredCurrentValue, c.daysRegisteredRequiredValue},
                {c.sharingCountCurrentValue, c.sharingCountRequiredValue},
                {c.commentsCountCurrentValue, c.commentsCountRequiredValue},
                {c.referralCountCurrentValue, c.referralCountRequiredValue},
                {c.paymentsCountCurrentValue, c.paymentsCountRequiredValue}};
        float sum = 0f;
        int counted = 0;
        for (Number[] pair : pairs) {
            if (pair[1] != null && pair[1].doubleValue() > 0) {
                double current = pair[0] == null ? 0 : pair[0].doubleValue();
                sum += (float) Math.min(1.0, current / pair[1].doubleValue());
                counted++;
            }
        }
        return counted == 0 ? 0f : 100f * sum / counted;
    }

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
}
