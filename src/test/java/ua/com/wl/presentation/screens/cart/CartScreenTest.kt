/*
 * Drives CartFragmentVM against an in-memory database and a reflective ProductRepository, checking
 * the cart lines after increments, a decrement and a clear. The proxy answers only the three
 * methods it names and throws for any other, so any other repository call from the view model
 * fails the test. The view model updates its LiveData asynchronously, so every step is followed by
 * waitFor, which idles the main looper and polls until the expected state appears.
 */
package ua.com.wl.presentation.screens.cart

import android.app.Application
import android.os.Looper
import app.api.error.ApiErrorMapper
import app.cart.Shop
import app.cart.ShopChain
import app.data.repository.ProductRepository
import app.databinding.card.Offer
import app.di.data.DatabaseModule
import app.di.data.InMemoryDatabaseProvider
import com.google.gson.Gson
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOf
import ua.com.wl.presentation.screens.onMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl

/** The cart screen's view model adds, removes and clears lines of the current shop's cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartScreenTest {

    /** The current shop (id 1) as the shops interface reports it; the cart view model asks nothing else. */
    private val shops = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductRepository::class.java)) { _, method, _ ->
        val current = ShopChain(1, 1, null, false, true, null)
        // Dispatches on the method name alone and builds the shop anew on each call; any other
        // name throws UnsupportedOperationException with that name.
        when (method.name) {
            "observeSummary" -> flowOf(current)
            "fetchCurrentShop" -> Result.Success(current)
            "observeProduct" -> flowOf(null)
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ProductRepository

    /**
     * Polls up to 200 times, idling the main looper and then sleeping 10 ms, so it waits about two
     * seconds; the final assertTrue fails the test if the state never arrives.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    @Test
    fun cartLinesFollowIncrementDecrementAndClear() = onMainLooper {
        val app: Application = RuntimeEnvironment.getApplication()
        val db = InMemoryDatabaseProvider(DatabaseModule(), Provider { app }).get()
        // Stores shop 1, the same id the proxy reports as current.
        db.shopDao().updateGuest(Shop(1, "Shop", null, "Street", null, null, null, false, null, null, null, listOf(), null, null))
        // Inserts offers 7 and 8, the ids whose counters the test changes below.
        for (id in listOf(7, 8)) db.offerDao().insertOffer(Offer(id, "Offer $id", null, null, null, null, null, null, null,
            null, true, null, false, false, null, null, null, null, null, null, false, null))
        val vm = CartFragmentVM(app, Configurator(app), CartInteractorImpl(ApiErrorMapper(Gson()), db), shops)

        vm.incOfferPreOrderCounter(7, null)
        waitFor { vm.cartItems.value?.size == 1 }
        vm.incOfferPreOrderCounter(7, null)
        vm.incOfferPreOrderCounter(8, null)
        waitFor { vm.cartItems.value?.size == 2 && vm.cartItems.value?.first { it.id == 7 }?.sortOrder == 2 }
        assertEquals(false, vm.loading.value)

        // Offer 8 was at 1, so one decrement removes its line and leaves only [7].
        vm.decOfferPreOrderCounter(8, null)
        waitFor { vm.cartItems.value?.map { it.id } == listOf(7) }
        vm.clearCart()
        waitFor { vm.cartItems.value?.isEmpty() == true }
        // After clearCart the test expects loading to be true, unlike after the adds above.
        assertEquals(true, vm.loading.value)
        db.close()
    }
}
