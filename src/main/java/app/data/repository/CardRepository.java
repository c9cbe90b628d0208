package app.data.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import org.jetbrains.annotations.NotNull;

import app.api.response.PagedResponse;
import n.a.a.f.d.b.r.balancechange.BalanceChangeResponse;
import n.a.a.f.d.b.r.rubric.PerViewRubric;
import n.a.a.f.d.b.r.rubric.Rubric;
import app.events.BalanceEvent;
import app.events.flow.EventFlow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ua.com.wl.dlp.domain.Result;

/**
 * Paged items interactor interface.
 */
public interface CardRepository extends EventFlow<BalanceEvent> {

    /**
     * Id and regionId are boxed and may be null; cityId and pageSize are always given.
     */
    Flow<PagingData<Rubric>> pagedCards(Integer id, Integer regionId, int cityId, int pageSize, PagingConfig config);

    Object loadCard(int id, @NotNull Continuation<? super Result<PerViewRubric>> l);

    Object loadCardDetails(int id, @NotNull Continuation<? super Result<BalanceChangeResponse>> l);

    /**
     * Shop code and city are nullable filters.
     */
    Object refreshCards(Integer shopCode, Integer city, int page, int limit, @NotNull Continuation<? super Result<? extends PagedResponse<Rubric>>> l);
}
