package app.data.cache

import androidx.room.withTransaction
import app.chain.dao.CachedCityDao
import app.cache.rank.RankPermissions
import app.cache.rank.RankSelectionCriteria
import app.rank.Rank
import app.rank.response.RankResponse
import app.events.ProfileEvent
import ua.com.wl.dlp.data.db.UployalDatabase

class EventsHandler(
    private val database: UployalDatabase,
    private val rankInteractor: CachedCityDao,
    private val eventsCallback: suspend (ProfileEvent) -> Unit
) {
    suspend fun processRankResponse(
        rankResponse: RankResponse?,
        isFinalRank: Boolean,
        nextRankCriteria: RankSelectionCriteria?
    ) {
        // The rank write, the read-back and the event all run in one transaction.
        database.withTransaction {
            // Note the flag mapping: isCurrent is taken from isNext, isPrevious from isCurrent and
            // isReached from isPrevious.
            val rank = rankResponse?.run {
                Rank(
                    rankId = id,
                    parentId = rankPriorityNumber,
                    name = name,
                    about = description,
                    iconUrl = thumbIcon,
                    colorHex = color,
                    isCurrent = isNext,
                    isPrevious = isCurrent,
                    isReached = isPrevious,
                    isSynced = isSynced,
                    permissions = RankPermissions(
                        permissions.cashBackPercentage,
                        permissions.isBookingAllowed,
                        permissions.isPreOrderAllowed,
                        permissions.isOfferViewAllowed,
                        permissions.isOfferSharingAllowed,
                        permissions.isArticleSharingAllowed
                    ),
                    nextRankCriteria = if (isFinalRank) null else nextRankCriteria
                )
            }
            // A null response clears the cached rank instead of keeping a stale one.
            if (rank == null) rankInteractor.deleteAll() else rankInteractor.insertRank(rank)
            val cachedRank = rankInteractor.getRank()
            when {
                rank == null -> eventsCallback(ProfileEvent.RankingEvent.DefaultRankingEvent)
                // RankEvent fires only when the stored rank's id differs from the mapped one;
                // after a matching insert no event is sent.
                rank.rankId != cachedRank?.rankId ->
                    eventsCallback(ProfileEvent.RankingEvent.RankEvent(rank.rankId))
            }
        }
    }
}
