/*
 * Caches the profile's rank from a server response and reports changes through eventsCallback, all
 * in one Room transaction. processRankResponse maps the response to a Rank entity and reads the
 * previously cached rank. It then replaces or clears the stored rank and compares the old and new
 * rank ids to decide which ProfileEvent, if any, to send.
 */
package app.data.cache

import androidx.room.withTransaction
import app.chain.dao.ProfileRankDao
import app.cache.rank.RankPermissions
import app.cache.rank.RankSelectionCriteria
import app.rank.Rank
import app.rank.response.RankResponse
import app.events.ProfileEvent
import ua.com.wl.dlp.data.db.UployalDatabase

class EventsHandler(
    private val database: UployalDatabase,
    private val rankInteractor: ProfileRankDao,
    private val eventsCallback: suspend (ProfileEvent) -> Unit
) {
    /**
     * isFinalRank takes priority over nextRankCriteria: when it is true, the stored criteria is
     * null whatever was passed in.
     */
    suspend fun processRankResponse(
        rankResponse: RankResponse?,
        isFinalRank: Boolean,
        nextRankCriteria: RankSelectionCriteria?
    ) {
        database.withTransaction {
            // One cached rank row (uuid 0); a rank counts as reached once it has been synced.
            val rank = rankResponse?.run {
                Rank(
                    0,
                    id,
                    rankPriorityNumber,
                    name,
                    description,
                    thumbIcon,
                    color,
                    isNext,
                    isCurrent,
                    isPrevious,
                    isSynced,
                    RankPermissions(
                        permissions.cashBackPercentage,
                        permissions.isBookingAllowed,
                        permissions.isPreOrderAllowed,
                        permissions.isOfferViewAllowed,
                        permissions.isOfferSharingAllowed,
                        permissions.isArticleSharingAllowed
                    ),
                    if (isFinalRank) null else nextRankCriteria
                )
            }
            // This read comes before the write below, so the comparison sees the earlier rank. If
            // it came after, it would return the new rank and no RankEvent would fire. Example:
            // cached id 5 and response id 7 sends RankEvent(7); response id 5 sends nothing.
            val cachedRank = rankInteractor.getRank()
            if (rank == null) rankInteractor.deleteAll() else rankInteractor.insertRank(rank)
            when {
                // A null response clears the cache and always sends DefaultRankingEvent. The
                // callback runs inside the transaction block, so it finishes before
                // withTransaction returns.
                rank == null -> eventsCallback(ProfileEvent.RankingEvent.DefaultRankingEvent.instance)
                // RankEvent fires only when the mapped rank's id differs from the one cached
                // before; the same rank again sends no event.
                rank.rankId != cachedRank?.rankId ->
                    eventsCallback(ProfileEvent.RankingEvent.RankEvent(rank.rankId))
            }
        }
    }
}
