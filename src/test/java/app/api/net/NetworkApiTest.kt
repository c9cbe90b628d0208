/*
 * Drives the app's own Retrofit setup against an in-process Backend started for each test. setUp
 * builds Gson and Retrofit from the app's DI providers, checks the configured base URL, then
 * rebuilds Retrofit pointing at the backend's port; each test creates its API interfaces from that
 * Retrofit. The token field is shared with the interceptor: once a test sets it, every later
 * request in that test carries a JWT Authorization header.
 */
package app.api.net

import android.app.Application
import app.api.AuthApi
import app.api.FeedbackApi
import app.api.request.AuthRequest
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.api.request.TokenRequest
import app.data.request.feedback.FeedbackRequest
import app.di.data.AuthApiProvider
import app.di.data.ConsumerApiV1Provider
import app.di.data.DataModule
import app.di.data.GsonProvider
import app.di.data.RetrofitModule
import app.di.data.RetrofitProvider
import backend.Backend
import ua.com.wl.presentation.screens.onMainLooper
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ua.com.wl.data.properties.Configurator
import javax.inject.Provider

/**
 * The app's Retrofit interfaces, made by its own DI providers (Gson, Retrofit, the API factories),
 * against the backend stand-in in stubs/backend, started in-process on a free port. The client
 * sends the application id and JWT headers itself, as AuthInterceptor does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkApiTest {
    /**
     * Every auth call uses this number, and the first check in signInTokenFlow asserts that the
     * seed data knows it as registered.
     */
    private val phone = "380501112233"
    private lateinit var backend: Backend
    private lateinit var retrofit: Retrofit
    /**
     * JUnit makes a new instance for each test, so each test starts signed out.
     */
    private var token: String? = null

    @Before
    fun setUp() {
        // Port 0 leaves the choice of a free port to the backend, and port() reads it back for the
        // base URL.
        backend = Backend(0, "stubs/backend/seed.json").start()
        val configurator = Configurator(RuntimeEnvironment.getApplication())
        val module = DataModule()
        val gson = GsonProvider.provideGson(module)
        // The application id header goes on every request; the Unauthorized header is removed
        // before sending, so only the Authorization header set here carries the token.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder().header("X-APPLICATION-ID", configurator.getString("DLP_APPLICATION_ID", ""))
            token?.let { request.header("Authorization", "JWT $it") }
            chain.proceed(request.removeHeader("Unauthorized").build())
        }.build()
        // The providers wrap ready instances, so RetrofitProvider builds Retrofit exactly as the
        // app's DI would.
        val appRetrofit = RetrofitProvider(module, Provider { gson }, Provider { configurator }, Provider { client }).get() as Retrofit
        // The app's Retrofit points at DLP_HOST_URL; only the port differs for the in-process stand-in.
        assertEquals("http://127.0.0.1:8080/", appRetrofit.baseUrl().toString())
        // newBuilder keeps the converters and the client with its interceptor and swaps only the
        // base URL.
        retrofit = appRetrofit.newBuilder().baseUrl("http://127.0.0.1:${backend.port()}/").build()
    }

    /**
     * Stops the backend after each test so the next test starts its own.
     */
    @After
    fun tearDown() = backend.stop()

    @Test
    fun signInTokenFlow() = onMainLooper {
        val api = AuthApiProvider(DataModule(), Provider { retrofit }).get() as AuthApi
        assertTrue(api.checkRegistration(AuthRequest(phone, false)).body()!!.result!!.isRegistered)
        assertTrue(api.requestCode(SmsCodeRequest(phone)).body()!!.isOk)
        // A wrong code gets 400 instead of a token.
        assertEquals(400, api.requestToken(SignInRequest(phone, "0000x")).code())
        // lastCode returns the code the backend issued for this phone on requestCode, so the test
        // does not need to know it.
        val signed = api.requestToken(SignInRequest(phone, backend.lastCode(phone))).body()!!.result!!
        assertEquals(signed.token, api.verifyToken(TokenRequest(signed.token)).body()!!.result!!.token)

        // After expiry the old access token fails verification with 401, while a refresh issues a
        // different token that verifies with 200.
        backend.expireTokens()
        assertEquals(401, api.verifyToken(TokenRequest(signed.token)).code())
        val renewed = api.refreshToken(TokenRequest(signed.refreshToken)).body()!!.result!!
        assertNotEquals(signed.token, renewed.token)
        assertEquals(200, api.verifyToken(TokenRequest(renewed.token)).code())
        // A refresh token is good for one refresh only.
        assertEquals(401, api.refreshToken(TokenRequest(signed.refreshToken)).code())
    }

    @Test
    fun feedbackNeedsSignIn() = onMainLooper {
        val auth = AuthApiProvider(DataModule(), Provider { retrofit }).get() as AuthApi
        val feedback = ConsumerApiV1Provider(RetrofitModule(), Provider { retrofit }).get()
        val request = FeedbackRequest("olena@example.com", phone, "Great coffee", "1.0", "Pixel")
        // Without a token the request is rejected with 401; after sign-in the same request gets
        // 200, which shows the backend checks the header the interceptor adds.
        assertEquals(401, feedback.sendFeedback(request).code())
        auth.requestCode(SmsCodeRequest(phone))
        token = auth.requestToken(SignInRequest(phone, backend.lastCode(phone))).body()!!.result!!.token
        assertEquals(200, feedback.sendFeedback(request).code())
        // Even when signed in, a request with nulls and a blank text field is rejected with 400.
        assertEquals(400, feedback.sendFeedback(FeedbackRequest(null, phone, " ", null, null)).code())
    }
}
