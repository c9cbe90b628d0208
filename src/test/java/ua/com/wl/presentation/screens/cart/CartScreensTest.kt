package ua.com.wl.presentation.screens.cart

import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.data.request.preorder.PreOrderItem
import app.data.request.preorder.PreOrderRequest
import app.databinding.PreOrderFragmentBinding2
import app.databinding.card.Offer
import app.di.component.AppComponent2
import app.model.category.ProductCategory
import app.offer.OfferPermissions
import app.offer.variant2.OfferVariant
import app.ui.binding.CartFragmentBinding2
import app.ui.binding.PriceItemBinding
import backend.Backend
import io.uployal.barleyandhops.R
import ua.com.wl.presentation.screens2.onMainLooper
import ua.com.wl.presentation.screens2.markShop10Current
import org.junit.After
import ua.com.wl.presentation.screens2.resetProcessState
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import ua.com.wl.core.App
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.pre_order.PreOrderFragment

/**
 * Cart part, through the running app: its component, MainActivity and the screens the main graph
 * opens, the backend stand-in on the configured port and the app's own database.
 */
@RunWith(RobolectricTestRunner::class)
class CartScreensTest {
    private lateinit var backend: Backend
    private lateinit var app: App
    private lateinit var component: AppComponent2

    @Before
    fun setUp() = onMainLooper {
        backend = Backend(8080, "stubs/backend/seed.json").start()
        app = RuntimeEnvironment.getApplication() as App
        ShadowApplication.setProcessName(app.applicationInfo.processName)
        component = app.appComponent as AppComponent2
        val phone = "380501112233"
        component.authRepositoryProvider.get().requestSmsCode(SmsCodeRequest(phone)).getOrThrow()
        component.authRepositoryProvider.get().signIn(SignInRequest(phone, backend.lastCode(phone)), "1.0").getOrThrow()
        component.productRepositoryProvider.get().markShop10Current()
    }

    @After
    fun tearDown() {
        backend.stop()
        resetProcessState()
    }

    private fun waitFor(check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("state not reached")
    }

    /** Puts [count] of a priced offer into shop 10's cart as the offer screens' counters do. */
    private fun addToCart(id: Int, name: String, price: String, count: Int) = onMainLooper {
        val db = component.databaseProvider.get() as UployalDatabase
        db.categoryDao().insertOffer(Offer(id, name, null, null, null, null, null, null, null, null, true, null, false, false,
            OfferVariant(id, OfferVariantType.PRODUCT, null, name, price, null, ProductCategory(1, null, "Drinks"), null, null, null), null, OfferPermissions(true, false),
            null, null, null, false, null))
        repeat(count) { component.itemRepositoryProvider.get().incPreOrderCounter(10, id, null).getOrThrow() }
    }

    /** MainActivity as the splash opens it, moved to [action]'s screen; returns that screen. */
    private fun open(action: Int, args: Bundle? = null): Fragment {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The graph's start screen (home) shows as an empty fragment: its novelty rows need the offer row binding, still outside the build.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = try {
                if (className.endsWith(".HomeFragment")) Fragment() else super.instantiate(classLoader, className)
            } catch (stillExcluded: Fragment.InstantiationException) {
                Fragment()
            }
        }
        val activity = controller.setup().get()
        activity.liveNavController.value!!.navigate(action, args)
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 1600)
    }

    private fun RecyclerView.row(position: Int): PriceItemBinding {
        layOut()
        return DataBindingUtil.getBinding(findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /** Jobs 19-20: the cart screen lists the current shop's lines with their counts and total; + and − change them. */
    @Test
    fun cartShowsTheLinesAndTheirCountersChangeThem() {
        addToCart(100, "Cappuccino", "45.00", 2)
        addToCart(101, "Croissant", "30.00", 1)
        val cart = open(R.id.action_global_cart) as CartFragment
        val binding = cart.binding as CartFragmentBinding2
        val list = binding.cartItemsList
        waitFor { cart.cartAdapter.itemCount == 2 }
        assertEquals(listOf("Cappuccino", "Croissant"), cart.cartAdapter.items.map { (it as Offer).name })
        assertEquals("2", list.row(0).detailRow.text.toString())
        waitFor { binding.totalPriceText.text.toString() == app.getString(R.string.cart_text_total_price, 120f) }

        list.row(0).secondaryRow.performClick()
        waitFor { list.row(0).detailRow.text.toString() == "3" }
        waitFor { binding.totalPriceText.text.toString() == app.getString(R.string.cart_text_total_price, 165f) }

        list.row(1).primaryRow.performClick()
        waitFor { cart.cartAdapter.itemCount == 1 }
        assertEquals("Cappuccino", (cart.cartAdapter.items[0] as Offer).name)
    }

    /** Job 20, empty cart: its button asks MainActivity (the cart's FlagChangeListener host) for the offers tab. */
    @Test
    fun emptyCartButtonOpensTheOffersTab() {
        val cart = open(R.id.action_global_cart) as CartFragment
        val binding = cart.binding as CartFragmentBinding2
        waitFor { cart.viewModel?.let { (it as CartFragmentVM).loading.value } == true && binding.emptyCartStub.root.visibility == View.VISIBLE }
        val activity = cart.requireActivity() as MainActivity
        binding.emptyCartStub.actionButton.performClick()
        waitFor { activity.liveNavController.value!!.currentDestination!!.id == R.id.rubricsFragment }
    }

    /** Job 26: a placed pre-order opens on its status screen with its number, status and receipt lines. */
    @Test
    fun preOrderStatusScreenShowsThePlacedPreOrder() {
        val placed = onMainLooper {
            component.storeRepositoryProvider.get().createPreOrder(PreOrderRequest(10, "2026-12-20", "12:00", false, null, null,
                null, listOf(PreOrderItem(100, 2f)))).getOrThrow()!!
        }
        val screen = open(R.id.preOrder, bundleOf("pre_order_id" to placed.id)) as PreOrderFragment
        val binding = screen.binding as PreOrderFragmentBinding2
        waitFor { screen.receiptAdapter.itemCount == 1 }
        assertEquals(app.getString(R.string.pre_order_text_number, placed.number), binding.numberTextView.text.toString())
        assertEquals(app.getString(R.string.pre_order_text_status_opened), binding.mboundView6.text.toString())
        assertEquals(View.VISIBLE, binding.scrollView.visibility)
    }
}
