package ua.com.wl.presentation.screens

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import app.analytics.Analytics
import app.api.OfferViewApi
import app.api.OffersApi
import app.databinding.OfferItemBindingImpl
import app.databinding.card.Offer
import app.di.data.DatabaseModule
import app.di.data.InMemoryDatabaseProvider
import app.perf.monitor.factory.SimpleViewModelFactory
import io.uployal.barleyandhops.R
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.OffersInteractorImpl
import ua.com.wl.presentation.screens.offers.OffersAdapter
import ua.com.wl.presentation.screens.offers.listeners.novelty.NoveltyOffersFragmentVMFactory
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragmentVM
import ua.com.wl.presentation.screens2.SignedInStand
import ua.com.wl.presentation.screens2.LaunchedApp
import ua.com.wl.presentation.screens2.tap
import ua.com.wl.presentation.screens2.frame
import ua.com.wl.core.App
import app.databinding.FragmentHomeBinding
import app.offers.rubric.RubricOffersFragment
import app.ui.binding.RubricOffersFragmentBinding
import androidx.navigation.fragment.NavHostFragment

/** Job 14 from the launcher: the catalogue's rubric page. Job 15 on its screen: the novelties of the current shop fill the list's rows, a row's add button puts the offer in the pre-order and its remove button takes it out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffersScreenTest {
    private val standLazy = lazy { SignedInStand() }
    private val stand by standLazy

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        if (standLazy.isInitialized()) stand.close()
    }

    @Test
    fun noveltiesShowTheirRowsAndARowAddsToThePreOrder() {
        stand.pickShop10()
        val offers = OffersInteractorImpl(stand.mapper, stand.context, stand.retrofit.create(OfferViewApi::class.java),
            stand.retrofit.create(OffersApi::class.java), stand.db,
            InMemoryDatabaseProvider(DatabaseModule(), Provider { stand.context }).get() as UployalDatabase,
            PagingKeysDataStore(stand.context))
        val vmFactory = NoveltyOffersFragmentVMFactory(Provider { stand.context }, Provider { offers },
            Provider { stand.configurator }, Provider { CartInteractorImpl(stand.mapper, stand.db) }, Provider { stand.shops })
        val screen = NoveltyOffersFragment().apply {
            @Suppress("UNCHECKED_CAST")
            viewModelFactory = SimpleViewModelFactory(mapOf(NoveltyOffersFragmentVM::class.java to vmFactory as Provider<ViewModel>))
            adapter = OffersAdapter(stand.configurator, stand.consumer, stand.shops)
            warnScheduleDataStore = WarnScheduleDataStore(stand.context)
            analytics = Analytics()
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        stand.waitFor { screen.adapter.itemCount > 0 }

        val list = screen.binding!!.offersList
        // The rows are laid out in the activity's own frames.
        stand.waitFor { frame(); list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf(100), screen.adapter.snapshot().items.map { it.id })
        val row = DataBindingUtil.getBinding<OfferItemBindingImpl>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Cappuccino", row.nameView.text.toString())

        // The row's buttons get their listeners once the shop's pre-order permission is known.
        stand.waitFor { row.priceText.hasOnClickListeners() }
        tap(row.priceText)
        stand.waitFor { (screen.adapter.snapshot().items.first() as Offer).sortOrder == 1 }

        // The row's remove button takes it out again.
        tap(DataBindingUtil.getBinding<OfferItemBindingImpl>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.titleText)
        stand.waitFor { (screen.adapter.snapshot().items.first() as Offer).sortOrder == 0 }
    }
}
