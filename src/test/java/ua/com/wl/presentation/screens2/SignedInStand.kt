package ua.com.wl.presentation.screens2

import android.os.Looper
import app.api.AuthApi
import app.api.FeedbackApi
import app.api.ReferralApi
import app.api.error.ApiErrorMapper
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.auth.AuthInterceptor
import app.data.repository.AccountRepository
import app.data.repository.AuthRepository
import app.di.data.DataModule
import app.di.data.DatabaseModule
import app.di.data.GsonProvider
import app.di.data.InMemoryDatabaseProvider
import app.di.data.RetrofitProvider
import backend.Backend
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.impl.AuthInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.ConsumerInteractorImpl

/** The app's interactors over its Retrofit set-up and in-memory database, signed in to the backend stand-in. */
class SignedInStand(val phone: String = "380501112233") {
    val backend: Backend = Backend(0, "stubs/backend/seed.json").start()
    val context = RuntimeEnvironment.getApplication()
    val configurator = Configurator(context)
    val db = InMemoryDatabaseProvider(DatabaseModule(), Provider { context }).get() as UployalDatabase
    val authStore = AuthDataStore(context)
    private val gson = GsonProvider.provideGson(DataModule())
    private val client = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(configurator.getString("DLP_APPLICATION_ID", ""), authStore)).build()
    private val retrofit = (RetrofitProvider(DataModule(), Provider { gson }, Provider { configurator }, Provider { client }).get() as Retrofit)
        .newBuilder().baseUrl("http://127.0.0.1:${backend.port()}/").build()
    private val mapper = ApiErrorMapper(gson)
    val auth: AuthRepository = AuthInteractorImpl(mapper, retrofit.create(AuthApi::class.java), db, authStore,
        BusinessDataStore(context), PagingKeysDataStore(context))
    val consumer: AccountRepository by lazy {
        ConsumerInteractorImpl(mapper, context, retrofit.create(FeedbackApi::class.java),
            retrofit.create(ReferralApi::class.java), db, BusinessDataStore(context))
    }

    init {
        runBlocking {
            auth.requestSmsCode(SmsCodeRequest(phone)).getOrThrow()
            auth.signIn(SignInRequest(phone, backend.lastCode(phone)), "1.0").getOrThrow()
        }
    }

    fun close() {
        db.close()
        backend.stop()
    }

    /** Runs the main looper until [condition] holds (view models post their state there). */
    fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("state not reached")
    }
}
