package ua.com.wl.presentation.screens

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.AuthApi
import app.api.OrderApi
import app.api.OrderRateApi
import app.api.error.ApiErrorMapper
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.auth.AuthInterceptor
import app.di.data.DataModule
import app.di.data.DatabaseModule
import app.di.data.GsonProvider
import app.di.data.InMemoryDatabaseProvider
import app.di.data.RetrofitProvider
import app.order.Order
import app.purchases.orders.OrdersAdapter
import app.ui.binding.OrderDetailBinding
import backend.Backend
import io.uployal.barleyandhops.R
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.impl.AuthInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.OrdersInteractorImpl
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM

/** Job 24: my purchases, the orders tab's list filled from the backend stand-in through the app's view model and adapter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchasesScreenTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val backend = Backend(0, "stubs/backend/seed.json").start()
    private val db = InMemoryDatabaseProvider(DatabaseModule(), Provider { app }).get() as UployalDatabase

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    private fun signedInOrders(): OrdersInteractorImpl = runBlocking {
        val store = AuthDataStore(app)
        val configurator = Configurator(app)
        val gson = GsonProvider.provideGson(DataModule())
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(configurator.getString("DLP_APPLICATION_ID", ""), store)).build()
        val retrofit = (RetrofitProvider(DataModule(), Provider { gson }, Provider { configurator }, Provider { client }).get() as Retrofit)
            .newBuilder().baseUrl("http://127.0.0.1:${backend.port()}/").build()
        val mapper = ApiErrorMapper(gson)
        val auth = AuthInteractorImpl(mapper, retrofit.create(AuthApi::class.java), db, store, BusinessDataStore(app), PagingKeysDataStore(app))
        auth.requestSmsCode(SmsCodeRequest("380501112233")).getOrThrow()
        auth.signIn(SignInRequest("380501112233", backend.lastCode("380501112233")), "1.0").getOrThrow()
        OrdersInteractorImpl(mapper, retrofit.create(OrderRateApi::class.java), retrofit.create(OrderApi::class.java), db, PagingKeysDataStore(app))
    }

    @Test
    fun ordersFillTheListAndOpenOnTap() {
        val vm = OrdersFragmentVM(app, signedInOrders())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val opened = mutableListOf<Int>()
        val rated = mutableListOf<Int>()
        val adapter = OrdersAdapter().apply {
            onOrderClick = { opened += it.id }
            onRatingChange = { rated += it }
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        activity.lifecycleScope.launch { vm.orders.collectLatest { adapter.submitData(it as PagingData<Any?>) } }
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.itemCount > 0) return@repeat
            Thread.sleep(10)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        assertEquals(1, adapter.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val binding = androidx.databinding.DataBindingUtil.getBinding<OrderDetailBinding>(row)!!
        assertEquals("Corner Cafe Center", binding.nameText.text.toString())
        row.performClick()
        binding.ratingView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(300), opened)
        assertEquals(listOf(300), rated)
        assertTrue((adapter.snapshot()[0] as Order).id == 300)
    }
}
