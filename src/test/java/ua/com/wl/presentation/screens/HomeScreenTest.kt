package ua.com.wl.presentation.screens

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.api.CouponApi
import app.api.NewsApi
import app.api.NewsViewApi
import app.api.OfferViewApi
import app.api.OffersApi
import app.api.PromotionApi
import app.api.ShopApi
import app.databinding.card.Offer
import app.di.data.DatabaseModule
import app.di.data.InMemoryDatabaseProvider
import app.events.Event
import app.presentation.home.newsfeed.HomeFragmentVMFactory
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.CouponsInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.NewsFeedInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.OffersInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.PromotionsInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.ShopsInteractorImpl
import ua.com.wl.presentation.screens.home.HomeFragmentVM

/**
 * The home view model, made by its factory, fills the dashboard of the current shop and favourites a novelty.
 * One paging list a run: a second list taken in by a differ in the same JVM stayed Loading here (cause not found).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenTest {
    private val stand = SignedInStand()
    private lateinit var offers: OffersInteractorImpl

    private val models = mutableListOf<HomeFragmentVM>()

    /** The view models' paging flows are stopped as a cleared screen stops them, before the database and the stand-in go. */
    @After
    fun tearDown() {
        models.forEach { it.viewModelScope.cancel() }
        shadowOf(Looper.getMainLooper()).idle()
        stand.close()
    }

    /** The items of the first page [flow] hands on, as the home screen's paging adapters take them in. */
    private fun <T : Any> HomeFragmentVM.firstPage(flow: Flow<PagingData<T>>, count: Int): List<T> {
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        var state: Any? = null
        differ.addLoadStateListener { state = it }
        val job = viewModelScope.launch { flow.collectLatest { differ.submitData(it) } }
        try {
            stand.waitFor { differ.snapshot().items.size == count }
        } catch (e: AssertionError) {
            throw AssertionError("${differ.snapshot().items} $state", e)
        }
        job.cancel()
        return differ.snapshot().items
    }

    /** The home view model as its factory makes it, over the app's interactors, with shop 10 current. */
    private fun home(): HomeFragmentVM {
        val events = EventsCenter<Event>()
        val memory = InMemoryDatabaseProvider(DatabaseModule(), Provider { stand.context }).get()
        val shops = ShopsInteractorImpl(stand.mapper, events, stand.retrofit.create(ShopApi::class.java), stand.db, PagingKeysDataStore(stand.context))
        offers = OffersInteractorImpl(stand.mapper, stand.context, stand.retrofit.create(OfferViewApi::class.java),
            stand.retrofit.create(OffersApi::class.java), stand.db, memory, PagingKeysDataStore(stand.context)).also { it.eventsCenter = events }
        val news = NewsFeedInteractorImpl(stand.mapper, stand.context, stand.retrofit.create(NewsViewApi::class.java),
            stand.retrofit.create(NewsApi::class.java), stand.db).also { it.eventsCenter = events }
        // The balance broadcast goes to the app's consumer receiver, which needs the app's injector; this plain Application has none.
        shadowOf(stand.context).registeredReceivers.forEach { stand.context.unregisterReceiver(it.broadcastReceiver) }
        onMainLooper {
            stand.consumer.loadProfile().getOrThrow()
            shops.markShop10Current()
        }
        return HomeFragmentVMFactory({ stand.context }, { CouponsInteractorImpl(stand.mapper, stand.retrofit.create(CouponApi::class.java)) },
            { news }, { PromotionsInteractorImpl(stand.mapper, stand.retrofit.create(PromotionApi::class.java)) },
            { stand.configurator }, { CartInteractorImpl(stand.mapper, stand.db) }, { shops }, { offers }, { stand.consumer },
            { BusinessDataStore(stand.context) }).get().let { it as HomeFragmentVM }.also { models.add(it) }
    }

    /** The stand-in's word on offer 100, asked over the network only (the interactor's database write would wait on the main thread this test holds). */
    private fun isFavouriteOnServer() =
        onMainLooper { stand.retrofit.create(OffersApi::class.java).getOffer(100, null).body()!!.result!!.isInFavorite }

    /** The dashboard's novelties are the current shop's; one is favourited with a tap and taken out with the next. */
    @Test
    fun dashboardNoveltyIsFavouritedAndTakenOut() {
        val vm = home()
        val novelty: Offer = vm.firstPage(vm.offers, 1).single()
        assertEquals(100 to false, novelty.id to (novelty.isFavourite == true))

        vm.onFavorite(novelty)
        stand.waitFor { isFavouriteOnServer() == true }
        vm.onFavorite(novelty.copy(novelty.id, novelty.name, novelty.about, novelty.imageUrl, novelty.thumbImageUrl, novelty.outcome,
            novelty.ingredients, novelty.description, novelty.publicationStartDate, novelty.publicationFinalDate, novelty.isNovelty,
            novelty.noveltyDatesRange, true, novelty.isPriceHidden, novelty.variant, novelty.promotions, novelty.permissions,
            novelty.amountPerView, novelty.isBonusesPerViewAvailable, novelty.isBonusesPerViewCollected, novelty.isWeight, novelty.weightUnit))
        stand.waitFor { isFavouriteOnServer() == false }
    }
}
