/*
 * Tests the shop and chain pickers of three screens' view models against a ProductRepository built
 * as a reflective proxy, with no database or network behind it. The proxy records each non-observe
 * call in calls, keeping only its Int arguments, and answers the two marking calls with the Result
 * the test chooses. For observeAll it emits the city field. Each test runs inside onMainLooper so
 * the view models' coroutines finish on the main looper, then compares the recorded call list.
 */
package ua.com.wl.presentation.screens

import android.app.Application
import app.cart.City
import app.data.repository.ProductRepository
import androidx.paging.PagingData
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.Result
import ua.com.wl.presentation.screens.chains.ChainsFragmentVM
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM
import ua.com.wl.presentation.screens.shop_selector.LantaZoFragmentVM

/** Picking a shop or a chain, and the shops list of the chosen city, through the screens' view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopPickersTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Each entry is a method name followed by its Int arguments in parentheses, so
     * markShopAsCurrent(12, true) would be kept as markShopAsCurrent(12); arguments of any other
     * type are dropped.
     */
    private val calls = mutableListOf<String>()
    /**
     * While null, observeAll answers with an empty flow, so an observer sees no city at all.
     */
    private var city: City? = null

    /** The shops interface, answering the marking calls with [marked] and recording every call. */
    private fun shops(marked: Result<Unit>) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductRepository::class.java)) { _, method, args ->
        if (!method.name.startsWith("observe")) calls += method.name + args.orEmpty().filter { it is Int }.joinToString(",", "(", ")")
        // Any repository method not listed below throws UnsupportedOperationException, so a view
        // model that starts calling another method fails the test; observe calls are answered but
        // never recorded.
        when (method.name) {
            "markChainAsCurrent", "markShopAsCurrent" -> marked
            "loadShop" -> Result.Success(null)
            "observeAll" -> city?.let { flowOf(it) } ?: emptyFlow<Nothing>()
            "shopsPagingData" -> flowOf(PagingData.empty<Any>())
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ProductRepository

    @Test
    fun pickedShopIsLoadedAndMadeCurrent() = onMainLooper {
        LantaZoFragmentVM(app, Configurator(app), shops(Result.Success(Unit))).selectShop(12)
        assertEquals(listOf("loadShop(12)", "markShopAsCurrent(12)"), calls)
    }

    @Test
    fun pickedChainMakesItsShopCurrentOnlyWhenTheChainIsMarked() = onMainLooper {
        ChainsFragmentVM(app, Configurator(app), shops(Result.Failure(IllegalStateException()))).apply {
            selectedChainId.value = 5
            selectChain()
        }
        // With the chain marking failed, markChainAsCurrent is the only call recorded: no shop is
        // marked.
        assertEquals(listOf("markChainAsCurrent(5)"), calls)
        // Cleared so the second view model's calls are compared on their own.
        calls.clear()
        ChainsFragmentVM(app, Configurator(app), shops(Result.Success(Unit))).apply {
            selectedChainId.value = 5
            selectChain()
        }
        // The empty parentheses show that the shop marking carried no non-null Int argument.
        assertEquals(listOf("markChainAsCurrent(5)", "markShopAsCurrent()"), calls)
    }

    @Test
    fun shopsListIsPagedForTheStoredCity() = onMainLooper {
        // observeAll will emit this city, whose id 3 should reach the paging call.
        city = City(3, "Lviv", true)
        val vm = ShopsFragmentVM(app, Configurator(app), shops(Result.Success(Unit)))
        vm.observeCityUpdates()
        // Collects the shops flow until the proxy has recorded a call, failing after 5000 ms; 3 is
        // the stored city's id, and 1 is a second Int argument passed along with it.
        withTimeout(5000) { vm.shops.first { calls.isNotEmpty() } }
        assertEquals(listOf("shopsPagingData(3,1)"), calls)
    }
}
