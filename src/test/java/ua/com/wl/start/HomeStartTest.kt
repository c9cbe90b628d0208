package ua.com.wl.start

import android.os.Looper
import java.time.Duration
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.databinding.FragmentHomeBinding
import app.di.component.AppComponent2
import backend.Backend
import io.uployal.barleyandhops.R
import ua.com.wl.presentation.screens2.onMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowMediaPlayer
import ua.com.wl.core.App
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.interactors.impl.ShopsInteractorImpl
import ua.com.wl.presentation.screens.home.HomeFragment
import ua.com.wl.presentation.screens.main.MainActivity

/**
 * Job 11: after sign-in the main screen opens on home, which shows the consumer's card and bonuses and
 * the current shop's novelties from the backend stand-in (on the port the app's configuration names).
 */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    private val phone = "380501112233"
    private val backend = Backend(8080, "stubs/backend/seed.json").start()
    private val app = RuntimeEnvironment.getApplication() as App

    /** WorkManager and the database are process-wide, as in StartTest. */
    @After
    fun tearDown() {
        backend.stop()
        for (name in arrayOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        UployalDatabase.instance = null
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("state not reached")
    }

    @Test
    fun homeShowsTheCardAndTheShopsNoveltiesAndOpensTheNews() {
        ShadowApplication.setProcessName(app.applicationInfo.processName)
        // The bonus receiver's coin sound plays for 100 ms on the host's media player.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val component = app.appComponent as AppComponent2
        // Signed in through the app's own auth, with Kyiv's shop 10 the current shop, as the shop selector leaves it.
        onMainLooper {
            val auth = component.authRepositoryProvider.get()
            auth.requestSmsCode(SmsCodeRequest(phone)).getOrThrow()
            auth.signIn(SignInRequest(phone, backend.lastCode(phone)), "1.0").getOrThrow()
            component.accountRepositoryProvider.get().loadProfile().getOrThrow()
            val shops = component.productRepositoryProvider.get() as ShopsInteractorImpl
            shops.setCityWithoutRegistration(shops.fetchPage(1, 128).getOrThrow()!!.items.first { it.id == 1 })
            shops.loadShop(10).getOrThrow()
            shops.markShopAsCurrent(10).getOrThrow()
        }

        // Resumed but not yet drawn: the rows' own views (the list screens' bindings) are not made here.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val binding = home.binding as FragmentHomeBinding

        // Not attached to a window, the binding applies its changes when asked, as a frame would.
        waitFor { binding.executePendingBindings(); binding.bonusTextView.text.toString() == "600" }
        assertEquals("Olena Koval", binding.userNameTextView.text.toString())
        waitFor { home.noveltiesAdapter.snapshot().items.isNotEmpty() }
        assertEquals(100, home.noveltiesAdapter.snapshot().items.first()!!.id)

        binding.textFifth.performClick()
        waitFor { host.navController.currentDestination?.id == R.id.newsFeedFragment }
    }
}
