package ua.com.wl.presentation.screens2

import android.app.Application
import android.os.Looper
import app.api.AuthApi
import app.api.error.ApiErrorMapper
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.auth.AuthInterceptor
import app.common.state.ViewState
import app.di.data.DataModule
import app.di.data.DatabaseModule
import app.di.data.GsonProvider
import app.di.data.InMemoryDatabaseProvider
import app.di.data.RetrofitProvider
import app.model.InputValidator
import app.other.OtherEvent
import backend.Backend
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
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
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragmentVM

/** Job 10: the delete-account screen asks for a code, refuses a wrong one and deletes with the right one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteAccountTest {
    private val phone = "380501112233"
    private val backend = Backend(0, "stubs/backend/seed.json").start()
    private val context = RuntimeEnvironment.getApplication()
    private val db = InMemoryDatabaseProvider(DatabaseModule(), Provider { context }).get() as UployalDatabase

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    @Test
    fun wrongCodeFailsAndTheSentCodeDeletesTheAccount() {
        val authStore = AuthDataStore(context)
        val configurator = Configurator(context)
        val gson = GsonProvider.provideGson(DataModule())
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(configurator.getString("DLP_APPLICATION_ID", ""), authStore)).build()
        val retrofit = (RetrofitProvider(DataModule(), Provider { gson }, Provider { configurator }, Provider { client }).get() as Retrofit)
            .newBuilder().baseUrl("http://127.0.0.1:${backend.port()}/").build()
        val auth = AuthInteractorImpl(ApiErrorMapper(gson), retrofit.create(AuthApi::class.java), db, authStore,
            BusinessDataStore(context), PagingKeysDataStore(context))
        runBlocking {
            auth.requestSmsCode(SmsCodeRequest(phone)).getOrThrow()
            auth.signIn(SignInRequest(phone, backend.lastCode(phone)), "1.0").getOrThrow()
        }
        val signInCode = backend.lastCode(phone)

        val vm = DeleteAccountSecondStepFragmentVM(context, auth, InputValidator(configurator))
        vm.sendValidationCode()
        vm.collectUiEvents()
        waitFor { vm.state.value is ViewState.Success && backend.lastCode(phone) != signInCode }

        vm.events.value = OtherEvent.CodeEntered("0000")
        vm.events.value = OtherEvent.EmptyEvent.INSTANCE
        waitFor { vm.state.value is ViewState.Failure }
        assertNotNull(runBlocking { authStore.getAuthToken() })

        vm.events.value = OtherEvent.CodeEntered(backend.lastCode(phone))
        vm.events.value = OtherEvent.EmptyEvent.INSTANCE
        waitFor { vm.state.value is ViewState.Success }
        assertNull(runBlocking { authStore.getAuthToken() })
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("state not reached")
    }
}
