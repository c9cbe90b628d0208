package ua.com.wl.dlp.domain

import android.app.Application
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import app.api.OfferViewApi
import app.api.OffersApi
import app.cache.config.CacheConfig
import app.databinding.card.Offer
import app.di.data.DatabaseModule
import app.di.data.InMemoryDatabaseProvider
import androidx.core.os.bundleOf
import app.analytics.Analytics
import app.api.ShopApi
import app.common.state.ViewState
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import ua.com.wl.presentation.screens.onMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.exceptions.api.ApiException
import offer.ui.OfferState
import offer.ui.PagingState as OfferPagingState
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.ShopsInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.OffersInteractorImpl
import ua.com.wl.dlp.domain.pagination.remote_mediators.offer.RubricOffersRemoteMediator
import ua.com.wl.presentation.screens.offer.OfferFragmentVM
import ua.com.wl.presentation.screens.SignedInStand

/** The offers interactor (and the offer screen's view model) on the app's database, signed in to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffersInteractorTest {
    private val stand = SignedInStand()
    private val db = stand.db
    private val dao = db.offerDao()
    private val keys = PagingKeysDataStore(stand.context)
    private val offers = interactor(stand.retrofit)

    @After
    fun tearDown() = stand.close()

    private fun interactor(retrofit: Retrofit) = OffersInteractorImpl(stand.mapper, stand.context,
        retrofit.create(OfferViewApi::class.java), retrofit.create(OffersApi::class.java), db,
        InMemoryDatabaseProvider(DatabaseModule(), Provider { stand.context }).get(), keys)

    /** The first page's offer ids; a source that a write invalidates while it loads is made again. */
    private fun ids(source: () -> PagingSource<Int, Offer>): List<Int> = onMainLooper {
        var ids: List<Int>
        do {
            val paging = source()
            ids = (paging.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data.map { it.id }
        } while (paging.invalid)
        ids
    }

    private fun mediator(interactor: OffersInteractorImpl, useCache: Boolean) =
        RubricOffersRemoteMediator(1, CacheConfig(useCache), dao, OffersSource.SHOP, 11, null, 1, interactor, keys)

    /** A shop's rubrics, then the rubric's offers paged by the mediator, its next page kept per rubric. */
    @Test
    fun rubricOffersArePagedThroughTheMediator() = onMainLooper {
        assertEquals(listOf(1, 2), offers.loadRubrics(10, "en", 1, 20).getOrThrow()!!.items.map { it.id })
        val state = PagingState<Int, Offer>(emptyList(), null, PagingConfig(1), 0)
        val rubric = mediator(offers, false)

        assertFalse((rubric.load(LoadType.REFRESH, state) as MediatorResult.Success).endOfPaginationReached)
        assertEquals(2, keys.pagingKeys.getKeysOrDefault(1, 0))
        assertTrue((rubric.load(LoadType.APPEND, state) as MediatorResult.Success).endOfPaginationReached)
        assertEquals(0, keys.pagingKeys.getKeysOrDefault(1, 0))
        assertEquals(listOf(100, 102), ids { dao.offersPagingSource(OffersSource.SHOP, 11, 1) })
        val cappuccino = dao.observeOfferById(100).first()!!
        assertEquals("Milk coffee" to "45.00", cappuccino.about to cappuccino.displayLabel)
        assertEquals(PromotionOverallType.DISCOUNT, cappuccino.promotions!!.overallType)

        // With the network down, cached pages are used when the cache is preferred, else the load fails.
        val offline = interactor(stand.retrofit.newBuilder().baseUrl("http://127.0.0.1:1/").build())
        assertTrue(mediator(offline, true).load(LoadType.REFRESH, state) is MediatorResult.Success)
        assertTrue((mediator(offline, false).load(LoadType.REFRESH, state) as MediatorResult.Error).throwable is ApiException)
    }

    /** Novelties and search results are kept in lists of their own; a new first page replaces the search. */
    @Test
    fun noveltiesAndSearchResultsKeepTheirOwnLists() = onMainLooper {
        offers.loadNoveltyOffers(OffersSource.SHOP, 10, 1, 20).getOrThrow()
        offers.searchOffers(OffersSource.SHOP, 10, null, null, "chees", 1, 20).getOrThrow()
        assertEquals(listOf(100), ids { dao.noveltyOffersPagingSource(OffersSource.SHOP, -1, 10, 20) })
        assertEquals(listOf(101), ids { dao.searchOffersPagingSource(OffersSource.SHOP, 10) })

        offers.searchOffers(OffersSource.SHOP, 10, null, null, "CAP", 1, 20).getOrThrow()
        assertEquals(listOf(100), ids { dao.searchOffersPagingSource(OffersSource.SHOP, 10) })
    }

    /** The offer screen shows the offer's details; collecting its view bonus pays it into the profile once. */
    @Test
    fun offerScreenShowsTheDetailsAndCollectsTheViewBonus() {
        // The profile and bonuses broadcasts would reach the manifest's consumer receiver, which needs the app's injector.
        shadowOf(stand.context).clearRegisteredReceivers()
        val before = onMainLooper {
            stand.consumer.loadProfile().getOrThrow()
            db.profileRankDao().getProfile()!!.bonusesBalance!!
        }
        val shops = ShopsInteractorImpl(stand.mapper, EventsCenter(), stand.retrofit.create(ShopApi::class.java), db, keys)
        val vm = OfferFragmentVM(bundleOf("offer_id" to 100, "shop_id" to 10), stand.context, CartInteractorImpl(stand.mapper, db),
            shops, offers, stand.consumer, BusinessDataStore(stand.context), Analytics())
        val states = mutableListOf<ViewState<Unit>>()
        vm.uiState.observeForever { states.add(it) }
        vm.offer.observeForever { }
        stand.waitFor { vm.offerDetails.value != null && states.lastOrNull() is ViewState.Success }
        val details = vm.offerDetails.value!!
        assertEquals("<p>Espresso with steamed milk</p>" to "5", details.description to details.amountPerView)
        assertTrue(details.hasBonusesPerViewToCollect())

        vm.bonusesFlow.value = OfferState.OfferStateDefault.INSTANCE
        stand.waitFor { states.any { (it as? ViewState.SideEffect<*, *>)?.sideState == OfferPagingState.Failure() } }
        stand.waitFor { vm.offer.value?.hasBonusesPerViewToCollect() == false }
        assertEquals(before + 5, onMainLooper { db.profileRankDao().getProfile()!!.bonusesBalance })
        assertNull(onMainLooper { offers.collectBonusesPerOfferView(100).getOrThrow()!!.balanceChange })
    }

    /** An offer is added to the favourites and taken out, on the server, in the stored offer and in the favourites list (novelties stay out of it). */
    @Test
    fun favouriteIsAddedAndRemoved() = onMainLooper {
        offers.loadNoveltyOffers(OffersSource.SHOP, 10, 1, 20).getOrThrow()
        offers.loadOffer(101, null).getOrThrow()
        assertTrue(offers.addOfferToFavourite(101).getOrThrow())
        assertEquals(true, offers.observeOffer(101).first()!!.isFavourite)
        assertEquals(true, offers.loadOffer(101, null).getOrThrow()!!.isInFavorite)
        assertEquals(listOf(101), ids { dao.getFavouritesPaged() })

        assertTrue(offers.removeOfferFromFavourite(101).getOrThrow())
        assertEquals(false, offers.observeOffer(101).first()!!.isFavourite)
        assertEquals(false, offers.loadOffer(101, null).getOrThrow()!!.isInFavorite)
        assertEquals(listOf<Int>(), ids { dao.getFavouritesPaged() })
    }

    /** Error branches: an unknown offer and the unsupported ALL source are failures, and nothing is stored. */
    @Test
    fun failuresStoreNothing() = onMainLooper {
        assertTrue((offers.loadOffer(999, null) as Result.Failure).throwable is ApiException)
        assertNull(offers.observeOffer(999).first())
        assertTrue((offers.loadOffers(OffersSource.ALL, 1, null, 1, 1, 20) as Result.Failure).throwable is IllegalStateException)
        assertEquals(0, dao.getOfferCountInRubric(1))
    }
}
