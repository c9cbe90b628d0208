package ua.com.wl.presentation.screens.scra

import ua.com.wl.presentation.screens2.standRetrofit
import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import app.api.AuthApi
import app.api.OrderApi
import app.api.OrderRateApi
import app.api.error.ApiErrorMapper
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.data.request.preorder.PreOrderItem
import app.data.request.preorder.PreOrderRequest
import app.di.data.DataModule
import app.di.data.DatabaseModule
import app.di.data.GsonProvider
import app.di.data.InMemoryDatabaseProvider
import backend.Backend
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.impl.AuthInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.OrdersInteractorImpl
import ua.com.wl.presentation.screens.order.OrderFragmentVM
import ua.com.wl.presentation.screens.pre_order.PreOrderFragmentVM

/** Jobs 25-26: the order receipt and pre-order status screens' view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderScreensTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    private lateinit var db: UployalDatabase
    private lateinit var orders: OrdersInteractorImpl

    @Before
    fun setUp() = runBlocking {
        backend = Backend(0, "stubs/backend/seed.json").start()
        db = InMemoryDatabaseProvider(DatabaseModule(), Provider { app }).get() as UployalDatabase
        val store = AuthDataStore(app)
        val configurator = Configurator(app)
        val gson = GsonProvider.provideGson(DataModule())
        val retrofit = standRetrofit(backend.port(), configurator, store, gson)
        val mapper = ApiErrorMapper(gson)
        val auth = AuthInteractorImpl(mapper, retrofit.create(AuthApi::class.java), db, store, BusinessDataStore(app), PagingKeysDataStore(app))
        auth.requestSmsCode(SmsCodeRequest("380501112233")).getOrThrow()
        auth.signIn(SignInRequest("380501112233", backend.lastCode("380501112233")), "1.0").getOrThrow()
        orders = OrdersInteractorImpl(mapper, retrofit.create(OrderRateApi::class.java), retrofit.create(OrderApi::class.java),
            db, PagingKeysDataStore(app))
    }

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    private fun waitFor(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    @Test
    fun orderReceiptIsShown() {
        val vm = OrderFragmentVM(bundleOf("rate_id" to 300), app, orders)
        vm.uiState.observeForever { }
        waitFor { vm.orderData.value != null }
        assertEquals(300, vm.orderData.value!!.id)
        assertEquals(2, vm.orderData.value!!.receipt!!.productItems!!.size)
    }

    @Test
    fun preOrderStatusIsShown() {
        val created = runBlocking {
            orders.createPreOrder(PreOrderRequest(10, "2026-12-20", "12:00", false, null, null, null,
                listOf(PreOrderItem(100, 2f)))).getOrThrow()!!
        }
        val vm = PreOrderFragmentVM(bundleOf("pre_order_id" to created.id), app, orders)
        vm.uiState.observeForever { }
        waitFor { vm.preOrderLiveData.value != null }
        assertEquals(created.id, vm.preOrderLiveData.value!!.id)
        assertEquals(created.price, vm.preOrderLiveData.value!!.price)
    }
}
