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
}
