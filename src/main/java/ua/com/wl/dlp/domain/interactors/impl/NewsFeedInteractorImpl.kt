/*
 * Serves news articles as a card repository. It offers paged rubric lists through a Pager over
 * RangePagingSource, single-article fetches from the second API, and view tracking through the
 * first API. Viewing an article can return a balance change, which BalanceAssistant applies and
 * hands back as a BalanceEvent. That event goes to the shared flow exposed by asFlow and collect,
 * and bonus changes are also sent as a local broadcast.
 */
package ua.com.wl.dlp.domain.interactors.impl

import android.content.Context
import androidx.core.os.bundleOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import app.api.NewsApi
import app.api.NewsViewApi
import app.api.error.ApiErrorMapper
import app.api.response.PagedResponse
import n.a.a.f.d.b.r.balancechange.BalanceChangeResponse
import n.a.a.f.d.b.r.rubric.PerViewRubric
import n.a.a.f.d.b.r.rubric.Rubric
import app.paging.ranges.RangePagingSource
import app.data.repository.CardRepository
import app.events.BalanceEvent
import app.events.Event
import app.events.flow.EventSharedFlow
import app.extensions.sendLocalBroadcast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.assistants.BalanceAssistant

internal class NewsFeedInteractorImpl(
    errorsMapper: ApiErrorMapper,
    private val ctx: Context,
    private val apiV1: NewsViewApi,
    private val apiV2: NewsApi,
    private val database: UployalDatabase
) : UseCase(errorsMapper), CardRepository {

    /**
     * Being lateinit, this must be assigned before it is read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventsCenter: EventsCenter<Event>

    private val balanceState = EventSharedFlow<BalanceEvent>()

    override fun asFlow(): Flow<BalanceEvent> = balanceState.asFlow()

    override suspend fun collect(collector: suspend (BalanceEvent) -> Unit) = balanceState.collect(collector)

    private val balanceAssistant = BalanceAssistant(database) {
        try {
            // The broadcast sits in finally, so it is still sent when emitting to the flow throws.
            balanceState.tryEmit(it)
        } finally {
            // Bonus balance changes are also broadcast to the rest of the app
            if(it is BalanceEvent.BonusesBalanceEvent) {
                sendLocalBroadcast(
                    ctx,
                    "ua.com.wl.dlp.BONUSES_BALANCE",
                    bundleOf("DLP_BONUSES_BALANCE_VALUE" to it.balance)
                )
            }
        }
    }

    override suspend fun loadCardDetails(articleId: Int): Result<BalanceChangeResponse?> =
        callApi { apiV1.viewNews(articleId) }.sOnSuccess {
            // A null body carries no balance change, so the assistant is only called with a real
            // response.
            if (it != null) balanceAssistant.processBalanceChangeResponse(it)
        }

    override fun pagedCards(
        cityId: Int?,
        shopId: Int?,
        pagesCount: Int,
        initialPage: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<Rubric>> {
        // Falls back to the city stored in the local database
        val city = cityId ?: runBlocking {
            database.withTransaction {
                database.profileRankDao().getProfile()?.cityId
            }
        }!!

        return Pager(
            config = pagingConfig,
            initialKey = initialPage
        ) {
            // Pager calls this factory again for each new source, and every source reuses the city
            // resolved once above.
            RangePagingSource(pagesCount, city, shopId, this)
        }.flow
    }

    override suspend fun loadCard(articleId: Int): Result<PerViewRubric?> =
        callApi { apiV2.getArticle(articleId) }.map { it?.result }

    override suspend fun refreshCards(
        cityId: Int?,
        shopId: Int?,
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<Rubric>?> =
        callApi { apiV2.getNews(cityId, shopId, pageNumber, countPerPage) }.map { it?.result }
}
