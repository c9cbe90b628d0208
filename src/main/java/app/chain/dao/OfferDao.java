/*
 * Declares the offer storage contract: suspend reads and writes for single offers and for the
 * per-list index rows, plus PagingSource factories for each offer list. Each list query comes in
 * two forms, one scoped to a shop and one spanning all shops. The three default methods pick
 * between those forms from an OffersSource value, so callers name the list once and the DAO picks
 * the query.
 */
package app.chain.dao;

import androidx.paging.PagingSource;

import java.util.List;

import app.databinding.card.Offer;
import app.index.IndexInFavourites;
import app.index.IndexInNovelties;
import app.index.IndexInPromos;
import app.index.IndexInRubric;
import app.index.IndexInSearch;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ua.com.wl.dlp.domain.interactors.OffersSource;

/**
 * DAO over the offers table and its indices_in_* position tables (rubric, search, promos,
 * novelties, favourites); OfferDaoImpl implements it. Suspend functions take a trailing
 * Continuation and return Object.
 */
public interface OfferDao {
    Object getOfferCountInRubric(int rubricId, Continuation<? super Integer> continuation);

    Object isOfferExists(int offerId, Continuation<? super Boolean> continuation);

    Object getNoveltyIndices(Continuation<? super List<IndexInFavourites>> continuation);

    Object getIndexesInFavourites(Continuation<? super List<IndexInFavourites>> continuation);

    Object getOfferById(int id, Continuation<? super Offer> continuation);

    Flow<Offer> observeOfferById(int id);

    Object updateOffer(Offer offer, Continuation<? super Unit> continuation);

    PagingSource<Integer, Offer> getNoveltiesPaged(int shopId);

    PagingSource<Integer, Offer> getPromosPaged(int shopId);

    PagingSource<Integer, Offer> getSearchPaged(int shopId);

    Object insertRubricIndex(IndexInRubric indexInRubric, Continuation<? super Unit> continuation);

    Object insertOffer(Offer offer, Continuation<? super Unit> continuation);

    Object insertSearchIndex(IndexInSearch indexInSearch, Continuation<? super Unit> continuation);

    PagingSource<Integer, Offer> getAllPaged();

    Object clearSearchIndices(Continuation<? super Unit> continuation);

    PagingSource<Integer, Offer> getFavouritesPaged();

    PagingSource<Integer, Offer> getAllPromosPaged();

    Object insertNoveltyIndex(IndexInNovelties indexInNovelties, Continuation<? super Unit> continuation);

    Object insertPromoIndex(IndexInPromos indexInPromos, Continuation<? super Unit> continuation);

    PagingSource<Integer, Offer> getRubricOffersPaged(int shopId, int rubricId);

    PagingSource<Integer, Offer> getNoveltiesPagedLimited(int shopId, int limit);

    Object deleteRubricIndices(int rubricId, Continuation<? super Unit> continuation);

    Object clearPromoIndices(Continuation<? super Unit> continuation);

    Object deleteFavouriteIndex(int offerId, Continuation<? super Integer> continuation);

    PagingSource<Integer, Offer> getFavouritesPagedByShop(int shopId);

    PagingSource<Integer, Offer> getRubricOffersPagedByShop(int rubricId);

    PagingSource<Integer, Offer> getAllNoveltiesPaged();

    PagingSource<Integer, Offer> getAllSearchPaged();

    Object insertFavouriteIndex(IndexInFavourites indexInFavourites, Continuation<? super Unit> continuation);

    Object clearNoveltyIndices(Continuation<? super Unit> continuation);

    PagingSource<Integer, Offer> getNoveltiesPagedLimit(int limit);

    Object clearFavouriteIndices(Continuation<? super Unit> continuation);

    /**
     * A rubric's offers: with the shop's cart counters for SHOP, of every shop otherwise.
     */
    default PagingSource<Integer, Offer> offersPagingSource(OffersSource source, Integer shopId, int rubricId) {
        // Only OffersSource.SHOP takes the shop-scoped query. Any other value, including a null
        // source (== does not throw), takes the rubric-only query, and shopId is ignored. On the
        // SHOP path a null shopId throws NullPointerException when it is unboxed into the int
        // parameter.
        return source == OffersSource.SHOP ? getRubricOffersPaged(shopId, rubricId) : getRubricOffersPagedByShop(rubricId);
    }

    /**
     * Novelties, all of them when pagesCount is -1, else only the first pagesCount pages.
     */
    default PagingSource<Integer, Offer> noveltyOffersPagingSource(OffersSource source, int pagesCount, Integer shopId, int pageSize) {
        // -1 is the only value meaning "no limit". Every other pagesCount, including 0, takes the
        // limited branch below.
        if (pagesCount == -1) {
            return source == OffersSource.SHOP ? getNoveltiesPaged(shopId) : getAllNoveltiesPaged();
        }
        // The row limit is pagesCount * pageSize, e.g. 3 pages of 20 rows gives a limit of 60. The
        // product is plain int arithmetic, so very large inputs overflow. The same shop/all
        // routing as the unlimited branch applies here.
        return source == OffersSource.SHOP ? getNoveltiesPagedLimited(shopId, pagesCount * pageSize) : getNoveltiesPagedLimit(pagesCount * pageSize);
    }

    /**
     * SHOP uses the shop-scoped search index query. Any other source lists search results across
     * all shops, ignoring shopId. A null shopId on the SHOP path fails on unboxing.
     */
    default PagingSource<Integer, Offer> searchOffersPagingSource(OffersSource source, Integer shopId) {
        return source == OffersSource.SHOP ? getSearchPaged(shopId) : getAllSearchPaged();
    }
}
