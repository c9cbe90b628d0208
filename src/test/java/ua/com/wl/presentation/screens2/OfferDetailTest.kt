package ua.com.wl.presentation.screens2

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.api.OfferViewApi
import app.api.OffersApi
import app.databinding.OfferFragmentBinding
import app.databinding.OfferFragmentBinding2
import app.di.data.DatabaseModule
import app.di.data.InMemoryDatabaseProvider
import app.ui.binding.PromotionCardBinding
import io.uployal.barleyandhops.R
import javax.inject.Provider
import offer.ui.OfferDependencies
import offer.ui.OfferPromosObserver
import offer.ui.OfferState
import offer.ui.OfferViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.OffersInteractorImpl
import ua.com.wl.presentation.screens.offer.OfferFragment
import ua.com.wl.presentation.screens.offer.OfferFragmentVM

/** Job 17 on the offer screen: its layout and binding show the stand-in's offer, its promotion rows and the view bonus. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferDetailTest {
    private val stand = SignedInStand()

    @After
    fun tearDown() = stand.close()

    @Test
    fun offerScreenShowsTheOfferItsPromotionsAndCollectsTheViewBonus() {
        // The bonuses broadcast would reach the manifest's consumer receiver, which needs the app's injector.
        shadowOf(stand.context).clearRegisteredReceivers()
        val offers = OffersInteractorImpl(stand.mapper, stand.context, stand.retrofit.create(OfferViewApi::class.java),
            stand.retrofit.create(OffersApi::class.java), stand.db,
            InMemoryDatabaseProvider(DatabaseModule(), Provider { stand.context }).get() as UployalDatabase, PagingKeysDataStore(stand.context))
        val vm = OfferViewModelFactory(OfferDependencies(Provider { stand.context }, Provider { CartInteractorImpl(stand.mapper, stand.db) },
            Provider { stand.shops }, Provider { offers }, Provider { stand.consumer }, Provider { BusinessDataStore(stand.context) },
            Provider { Analytics() })).create(bundleOf("offer_id" to 100, "shop_id" to 10)) as OfferFragmentVM
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val binding = DataBindingUtil.inflate<OfferFragmentBinding>(activity.layoutInflater, R.layout.fragment_offer, null, false)
        binding.lifecycleOwner = activity
        binding.setVariable(8, vm)
        // Bound off-window (its spinners would animate forever on the host's looper), so each look binds what changed.
        val shown = { check: () -> Boolean -> stand.waitFor { binding.executePendingBindings(); check() } }
        shown { binding.oldPriceText.text.isNotEmpty() && binding.scrollView.visibility == View.VISIBLE }

        val screen = binding as OfferFragmentBinding2
        assertEquals("Cappuccino", binding.oldPriceText.text.toString())
        assertTrue(binding.actionText.text.contains("45.00"))
        assertTrue(screen.balanceText.visibility == View.VISIBLE && screen.balanceText.text.contains("50.00"))
        assertEquals(View.VISIBLE, screen.discountText2.visibility)
        assertEquals(View.VISIBLE, binding.termsText.visibility)
        assertEquals(View.VISIBLE, binding.overlapLayout.visibility)
        assertEquals("5", screen.titleText2.text.toString())

        // The promotions list of the offer screen, filled by its observer from the loaded details.
        val fragment = OfferFragment()
        val promos = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = fragment.offerPromosAdapter }
        activity.setContentView(promos)
        OfferPromosObserver(fragment).onChanged(vm.offerDetails.value)
        stand.waitFor { fragment.offerPromosAdapter.itemCount == 1 }
        promos.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        promos.layout(0, 0, 480, 800)
        val row = promos.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Morning", DataBindingUtil.getBinding<PromotionCardBinding>(row)!!.valueView.text.toString())

        // The bonus button's event collects the view bonus; the reloaded offer has none left, so the button goes.
        vm.bonusesFlow.value = OfferState.OfferStateDefault.INSTANCE
        shown { binding.overlapLayout.visibility == View.GONE }
    }
}
