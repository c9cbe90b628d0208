package app.data.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import org.jetbrains.annotations.NotNull;

import app.api.response.PagedResponse;
import n.a.a.f.d.b.r.balancechange.BalanceChangeResponse;
import app.api.response.offer.OfferResponse;
import n.a.a.f.d.b.r.offer.OfferSummary;
import n.a.a.f.d.b.r.offer.PerViewOffer;
import app.data.offers.OffersFilter;
import app.databinding.card.Offer;
import app.events.StateEvent;
import app.events.flow.EventFlow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.OffersSource;

/**
 * Offers repository interface.
 */
public interface OffersRepository extends EventFlow<StateEvent> {

    /**
     * Listings vary by source; shopId may be null, while region and city are always given.
     */
    Flow<PagingData<Offer>> pagedOffers(OffersSource offersSource, int id, Integer shopId, int regionId, int cityId, OffersFilter filter, PagingConfig config);

    Flow<PagingData<Offer>> pagedOffersByCategory(OffersSource offersSource, Integer id, int regionId, int cityId, PagingConfig config);

    /**
     * All location filters are nullable here, and the text query narrows the results.
     */
    Flow<PagingData<Offer>> pagedOffersByQuery(OffersSource offersSource, Integer shopId, Integer regionId, Integer cityId, String query, int pageSize, PagingConfig config);

    Flow<Offer> observeOffer(int id);

    Object loadOfferStatus(int id, Integer shopId, @NotNull Continuation<? super Result<PerViewOffer>> l);

    Object loadOfferDetails(int id, @NotNull Continuation<? super Result<BalanceChangeResponse>> l);


    /**
     * Fetches one page directly; every filter but page and size may be null.
     */
    Object refreshOffers(OffersSource offersSource, Integer categoryId, Integer regionId, Integer cityId, String query, int page, int pageSize, @NotNull Continuation<? super Result<? extends PagedResponse<OfferResponse>>> l);

    Object refreshOffersByCategory(OffersSource offersSource, int categoryId, Integer regionId, Integer cityId, int page, int pageSize, @NotNull Continuation<? super Result<? extends PagedResponse<OfferResponse>>> l);

    Object refreshNearbyOffers(OffersSource offersSource, Integer regionId, int page, int pageSize, @NotNull Continuation<? super Result<? extends PagedResponse<OfferResponse>>> l);

    /**
     * Searches by shop code and offer id, one page at a time.
     */
    Object searchOffers(int shopCode, String offerId, int page, int pageSize, @NotNull Continuation<? super Result<? extends PagedResponse<OfferSummary>>> l);

}
