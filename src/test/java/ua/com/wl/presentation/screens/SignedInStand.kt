package ua.com.wl.presentation.screens

import com.google.gson.Gson
import android.app.Application
import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.api.AuthApi
import app.api.BookingApi
import app.api.NewsApi
import app.api.NewsViewApi
import app.api.NotificationApi
import app.api.ShopApi
import app.api.FeedbackApi
import app.api.ReferralApi
import app.api.error.ApiErrorMapper
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.auth.AuthInterceptor
import app.data.repository.AccountRepository
import app.data.repository.AuthRepository
import app.data.repository.CardRepository
import app.data.repository.HistoryRepository
import app.data.repository.PagingRepository
import app.data.repository.ProductRepository
import app.events.Event
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import app.di.data.DataModule
import app.di.data.DatabaseModule
import app.di.data.GsonProvider
import app.di.data.InMemoryDatabaseProvider
import app.di.data.RetrofitProvider
import app.di.interactors.InteractorModule
import app.di.interactors.NewsFeedInteractorFactory
import backend.Backend
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import okhttp3.OkHttpClient
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import ua.com.wl.data.properties.Configurator
import ua.com.wl.presentation.receivers.ConsumerReceiver
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.impl.AuthInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.BookingInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.ConsumerInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.HistoryInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.ShopsInteractorImpl

/** The app's interactors over its Retrofit set-up and in-memory database, signed in to the backend stand-in. */
class SignedInStand(val phone: String = "380501112233") {
    val backend: Backend = Backend(0, "stubs/backend/seed.json").start()
    val context = RuntimeEnvironment.getApplication()
    val configurator = Configurator(context)
    val db: UployalDatabase = InMemoryDatabaseProvider(DatabaseModule(), Provider { context }).get()
    val authStore = AuthDataStore(context)
    private val gson = GsonProvider.provideGson(DataModule())
    val retrofit: Retrofit = standRetrofit(backend.port(), configurator, authStore, gson)
    val mapper = ApiErrorMapper(gson)
    val auth: AuthRepository = AuthInteractorImpl(mapper, retrofit.create(AuthApi::class.java), db, authStore,
        BusinessDataStore(context), PagingKeysDataStore(context))
    val consumer: AccountRepository by lazy {
        ConsumerInteractorImpl(mapper, context, retrofit.create(FeedbackApi::class.java),
            retrofit.create(ReferralApi::class.java), db, BusinessDataStore(context))
    }
    val shops: ProductRepository by lazy {
        ShopsInteractorImpl(mapper, EventsCenter<Event>(), retrofit.create(ShopApi::class.java), db, PagingKeysDataStore(context))
    }
    val bookings: PagingRepository by lazy {
        BookingInteractorImpl(mapper, retrofit.create(BookingApi::class.java), db, PagingKeysDataStore(context))
    }
    val news: CardRepository by lazy {
        NewsFeedInteractorFactory(InteractorModule(), Provider { context }, Provider { mapper },
            Provider { retrofit.create(NewsViewApi::class.java) }, Provider { retrofit.create(NewsApi::class.java) },
            Provider { db }, Provider { EventsCenter<Event>() }).get() as CardRepository
    }
    val history: HistoryRepository by lazy { HistoryInteractorImpl(mapper, retrofit.create(NotificationApi::class.java), db) }

    init {
        dropConsumerReceiver(context)
        onMainLooper {
            auth.requestSmsCode(SmsCodeRequest(phone)).getOrThrow()
            auth.signIn(SignInRequest(phone, backend.lastCode(phone)), "1.0").getOrThrow()
        }
    }

    fun close() {
        db.close()
        backend.stop()
        resetProcessState()
    }

    fun pickShop10() = onMainLooper { shops.markShop10Current() }

    /** The rows a screen's list shows of [pages], once they satisfy [until] and its refresh (the remote one too) has ended. */
    fun <T : Any> rows(pages: Flow<PagingData<T>>, until: (List<T>) -> Boolean): List<T> {
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        var refresh: LoadState? = null
        differ.addLoadStateListener { refresh = it.refresh }
        val job = CoroutineScope(Dispatchers.Main).launch { pages.collectLatest { differ.submitData(it) } }
        try {
            waitFor { refresh.let { it != null && it !is LoadState.Loading } && until(differ.snapshot().items) }
        } finally {
            job.cancel()
        }
        return differ.snapshot().items
    }

    /** Runs the main looper until [condition] holds (view models post their state there). */
    fun waitFor(condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("state not reached")
    }
}

/** The app's Retrofit (its provider, Gson and auth interceptor) pointed at the stand-in's free port instead of the configured one. */
fun standRetrofit(port: Int, configurator: Configurator, authStore: AuthDataStore, gson: Gson): Retrofit {
    val client = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(configurator.getString("DLP_APPLICATION_ID", ""), authStore)).build()
    return (RetrofitProvider(DataModule(), Provider { gson }, Provider { configurator }, Provider { client }).get() as Retrofit)
        .newBuilder().baseUrl("http://127.0.0.1:$port/").build()
}

/**
 * Unregisters the manifest's consumer receiver, which a plain Application cannot inject: a profile's
 * bonus balance broadcast would reach it once the main looper turns.
 */
fun dropConsumerReceiver(app: Application) = shadowOf(app).registeredReceivers
    .filter { it.broadcastReceiver is ConsumerReceiver }.forEach { app.unregisterReceiver(it.broadcastReceiver) }

/** The city chosen at sign-up (Kyiv, id 1) is the native one, and shop 10 there (loaded) and its chain the current ones. */
suspend fun ProductRepository.markShop10Current() {
    setCityWithoutRegistration(fetchPage(1, 128).getOrThrow()!!.items.first { it.id == 1 })
    loadShop(10).getOrThrow()
    markChainAsCurrent(1).getOrThrow()
    markShopAsCurrent(10, true, false).getOrThrow()
}

/**
 * Runs [block] on the main thread, as the app's own coroutines run, and turns the main looper while it
 * is suspended. A runBlocking on the main thread would hold the looper that the work it waits on may
 * need: Room hands a transaction's result back to a caller on the main dispatcher through it, so a
 * view model's transaction would never finish.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> onMainLooper(block: suspend CoroutineScope.() -> T): T {
    val work = CoroutineScope(Dispatchers.Main).async(start = CoroutineStart.UNDISPATCHED, block = block)
    val deadline = System.nanoTime() + 60_000_000_000
    while (!work.isCompleted) {
        if (System.nanoTime() > deadline) fail("work not done within 60 s")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return work.getCompleted()
}
