package ua.com.wl.start

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentHomeBinding
import io.uployal.barleyandhops.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.wl.presentation.screens.home.HomeFragment
import ua.com.wl.presentation.screens2.LaunchedApp

/**
 * Job 11: signed in from the launcher, the main screen opens on home, which shows the consumer's card
 * and bonuses and the current shop's novelties from the backend stand-in, and lets the looper rest.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    private val launched = LaunchedApp()

    @After
    fun tearDown() = launched.close()

    @Test
    fun homeShowsTheCardAndTheShopsNoveltiesAndOpensTheNews() {
        val main = launched.signIn()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val binding = home.binding as FragmentHomeBinding
        launched.waitFor { binding.bonusTextView.text.toString() == "600" }
        assertEquals("Olena Koval", binding.userNameTextView.text.toString())
        launched.waitFor { home.noveltiesAdapter.snapshot().items.isNotEmpty() }
        assertEquals(100, home.noveltiesAdapter.snapshot().items.first()!!.id)

        // Drawn, home rebinds only on change: a frame leaves nothing due on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle)

        launched.tap(binding.textFifth)
        launched.waitFor { host.navController.currentDestination?.id == R.id.newsFeedFragment }
    }
}
