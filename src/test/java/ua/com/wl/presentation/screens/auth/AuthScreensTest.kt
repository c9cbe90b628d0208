package ua.com.wl.presentation.screens.auth

import ua.com.wl.presentation.screens.standRetrofit
import android.app.Application
import android.os.Bundle
import app.analytics.Analytics
import app.api.AuthApi
import app.api.FeedbackApi
import app.api.ReferralApi
import app.api.ShopApi
import app.api.error.ApiErrorMapper
import app.events.Event
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.auth.authentication.AuthTarget
import app.auth.resend.AuthState
import app.auth.signin.SignInEvent
import app.common.state.ViewState
import app.di.data.AuthApiProvider
import app.di.data.DataModule
import app.di.data.DatabaseModule
import app.di.data.GsonProvider
import app.di.data.InMemoryDatabaseProvider
import app.model.InputValidator
import app.signup.listeners.SmsEvent
import backend.Backend
import ua.com.wl.presentation.screens.dropConsumerReceiver
import ua.com.wl.presentation.screens.onMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.ShopsInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.AuthInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.ConsumerInteractorImpl
import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragmentVM
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragmentVM
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM
import ua.com.wl.presentation.screens.auth.splash.SplashFragmentVM
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * Splash, phone entry, sign-in and sign-up through the auth screens' view models on the app's auth interactor,
 * Retrofit client and interceptor, against the backend stand-in (stubs/backend) on a free loopback port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthScreensTest {
    // The phone as the masked field hands it on; the stand-in keys consumers by its digits.
    private val known = "+38(050)111-22-33"
    /**
     * The key backend.lastCode expects for the known phone: its digits without the mask.
     */
    private val knownDigits = "380501112233"
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp before each test, and replaced for the next one.
     */
    private lateinit var backend: Backend
    private lateinit var configurator: Configurator
    private lateinit var authStore: AuthDataStore
    private lateinit var auth: AuthInteractorImpl
    private lateinit var consumer: ConsumerInteractorImpl
    private lateinit var shops: ShopsInteractorImpl

    @Before
    fun setUp() {
        // Unregistered before anything turns the main looper, so no broadcast reaches the
        // receiver.
        dropConsumerReceiver(app)
        backend = Backend(0, "stubs/backend/seed.json").start()
        configurator = Configurator(app)
        authStore = AuthDataStore(app)
        val module = DataModule()
        val gson = GsonProvider.provideGson(module)
        val retrofit = standRetrofit(backend.port(), configurator, authStore, gson)
        val api = AuthApiProvider(module, Provider { retrofit }).get() as AuthApi
        // The auth, consumer and shops interactors share this one database, so a profile or city
        // written by one is visible to the others.
        val db = InMemoryDatabaseProvider(DatabaseModule(), Provider { app }).get()
        auth = AuthInteractorImpl(ApiErrorMapper(gson), api, db, authStore, BusinessDataStore(app), PagingKeysDataStore(app))
        consumer = ConsumerInteractorImpl(ApiErrorMapper(gson), app, retrofit.create(FeedbackApi::class.java),
            retrofit.create(ReferralApi::class.java), db, BusinessDataStore(app))
        shops = ShopsInteractorImpl(ApiErrorMapper(gson), EventsCenter<Event>(), retrofit.create(ShopApi::class.java), db, PagingKeysDataStore(app))
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * The cast to Success makes a failed authentication throw, failing the calling test.
     */
    private fun target(phone: String): AuthTarget = onMainLooper {
        val vm = AuthenticationFragmentVM(app, auth, InputValidator(configurator))
        vm.login.value = phone
        vm.authenticate()
        (vm.authResult.value as ViewState.Success).data
    }

    @Test
    fun phoneEntrySendsAKnownNumberToSignInAndANewOneToSignUp() {
        val signIn = target(known)
        assertTrue(signIn is AuthTarget.SignInTarget)
        assertEquals(known, signIn.phone)
        assertTrue(target("+38(067)999-00-00") is AuthTarget.SignUpTarget)
    }

    @Test
    fun smsCodeIsSentOnceUntilTheResendTimerEnds() = onMainLooper {
        val vm = BaseSignFragmentVM(Bundle().apply { putString("phone_number", known) }, app, configurator, auth)
        vm.requestSmsCode(true)
        assertEquals(AuthState.CodeSent, (vm.state.value as ViewState.Success).data)
        val code = backend.lastCode(knownDigits)
        assertNotNull(code)
        // Resending stays unavailable while the timer runs, so the second request below leaves the
        // last code unchanged.
        assertFalse(vm.resendAvailable.value!!)
        vm.requestSmsCode(true)
        assertEquals(code, backend.lastCode(knownDigits))
    }

    /** A repository the tested path does not call. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("${method.name} not expected") } as T

    @Test
    fun signInWithTheSmsCodeFromTheStandInStoresTheToken() = onMainLooper {
        val extras = Bundle().apply { putString("phone_number", known); putString("auth_way", "ALWAYS_SEND_SMS") }
        // The repositories made by unused throw on any call, so the test fails if sign-in touches
        // them.
        val vm = SignInFragmentVM(extras, app, configurator, unused(), auth, unused(), InputValidator(configurator), Analytics())
        vm.requestSmsCode(true)
        // A wrong code fails sign-in and stores no token.
        vm.smsCode.value = "0000x"
        vm.signIn()
        assertTrue(vm.state.value is ViewState.Failure)
        assertNull(authStore.getAuthToken())

        vm.smsCode.value = backend.lastCode(knownDigits)
        vm.signIn()
        // A good code ends in UpdateCity and leaves a token in the store.
        assertEquals(SignInEvent.UpdateCity.instance, (vm.state.value as ViewState.Success).data)
        assertNotNull(authStore.getAuthToken())
    }

    @Test
    fun splashSignsInWithTheStoredTokenAndRenewsAnExpiredOne() = onMainLooper {
        // With no token stored yet, splash authentication fails.
        val splash = SplashFragmentVM(app, authStore, auth, unused(), unused())
        splash.authentication()
        assertTrue(splash.authState.value is ViewState.Failure)

        // Signing in through the interactor stores the token that splash will use.
        auth.requestSmsCode(SmsCodeRequest(known))
        auth.signIn(SignInRequest(known, backend.lastCode(knownDigits)), "1.0")
        val token = authStore.getAuthToken()
        splash.authentication()
        assertTrue(splash.authState.value is ViewState.Success)
        // A still valid token is kept as it is.
        assertEquals(token, authStore.getAuthToken())

        backend.expireTokens()
        splash.authentication()
        assertTrue(splash.authState.value is ViewState.Success)
        assertTrue(token != authStore.getAuthToken())
    }

    @Test
    fun signUpRefusesAWrongCodeThenRegistersWithItsCityAndNameAndStoresTheToken() = onMainLooper {
        val extras = Bundle().apply { putString("phone_number", "+38(067)999-00-00") }
        val vm = SignUpFragmentVM(extras, app, configurator, InputValidator(configurator), consumer, auth, shops, Analytics())
        vm.requestSmsCode(true)
        // City 2 is the one that comes back as Lviv once the profile's city is stored as native.
        vm.cityId.value = 2
        vm.fullName.value = "Anna Shevchenko"
        // The code field is the view model's email: a wrong one fails with the sign-up's own error.
        vm.email.value = "000000"
        vm.signUp()
        // The wrong code's failure carries the message INVALID_CODE.
        assertEquals("INVALID_CODE", (vm.state.value as ViewState.Failure).throwable?.message)
        vm.email.value = backend.lastCode("380679990000")
        vm.signUp()
        // A successful registration reports SmsEvent.Retry.INSTANCE as its data.
        assertEquals(SmsEvent.Retry.INSTANCE, (vm.state.value as ViewState.Success).data)
        assertNotNull(authStore.getAuthToken())
        val profile = consumer.fetchProfile().getOrThrow()
        // The full name is stored split into first and family names.
        assertEquals("Anna", profile.firstName)
        assertEquals("Shevchenko", profile.familyName)
        // The profile's city is stored as the native one, whose chains the main screen lists.
        assertEquals("Lviv", shops.fetchNativeCity().getOrThrow().name)
        assertTrue(target("+38(067)999-00-00") is AuthTarget.SignInTarget)
    }
}
