package ua.com.wl.presentation.screens

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import app.databinding.ChainsFragmentBinding
import app.databinding.OfferCardBindingBase
import app.databinding.FragmentHomeBinding
import app.ui.binding.AuthenticationBindingBase
import app.ui.binding.SignInBindingBase
import app.ui.fragment.BaseDataBindingFragment
import backend.Backend
import io.uployal.barleyandhops.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowMediaPlayer
import ua.com.wl.core.App
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.main.MainActivity

/**
 * The app as a user starts it, with its own component, against the backend stand-in on the port its
 * configuration names: the launcher intent on AuthActivity, then the app's own views and taps.
 */
class LaunchedApp(val phone: String = "380501112233") {
    val backend: Backend = Backend(8080, "stubs/backend/seed.json").start()
    val app = RuntimeEnvironment.getApplication() as App

    init {
        // WorkManager runs work only in the app's main process, as a device names it.
        ShadowApplication.setProcessName(app.applicationInfo.processName)
        // The host's media player plays any sound (the bonus receiver's coin sound) for 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    /** The activity the launcher intent names, started, drawn and resumed as the system starts it. */
    fun launch(): AuthActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(AuthActivity::class.java.name, launcher.component!!.className)
        return Robolectric.buildActivity(AuthActivity::class.java, launcher).setup().get()
    }

    /** Phone entry, then the SMS code the stand-in sent, typed as a user does; returns the main screen it opens. */
    fun signIn(): MainActivity {
        val auth = launch()
        waitFor { auth.navController.currentDestination?.id == R.id.authenticationFragment }
        val entry = screen<AuthenticationBindingBase>(auth, R.id.nav_host_fragment)
        type(entry.phoneField, phone.removePrefix("380"))
        tap(entry.loginButton)
        waitFor { auth.navController.currentDestination?.id == R.id.signInFragment }
        val code = screen<SignInBindingBase>(auth, R.id.nav_host_fragment)
        // A complete code is sent as it is typed (SmsCodeCompleteObserver).
        type(code.passwordField, backend.lastCode(phone)!!)
        return started(MainActivity::class.java).also { main ->
            pickChain(main, "Corner Cafe")
            // The picked chain's shop is made current after the list closes; home names it then, as a user sees.
            val shopName = screen<FragmentHomeBinding>(main, R.id.main_host_fragment).textFirst
            waitFor { shopName.text.isNotBlank() && shopName.text.toString() != main.getString(R.string.shop_selector_title) }
        }
    }

    /** The chains list's pick button of [chain]'s row (Corner Cafe: shop 10's; Green Leaf: shop 12's); the list closes. */
    fun pickChain(main: MainActivity, chain: String) {
        val nav = main.liveNavController.value!!
        waitFor { nav.currentDestination?.id == R.id.chainsFragment }
        tap(chainRow(main, chain).infoButton)
        waitFor { nav.currentDestination?.id != R.id.chainsFragment }
    }

    /**
     * The chains list's row of [chain], found by the chain it shows: the list's chains are written one at a time,
     * and a page read between two writes orders them otherwise.
     */
    fun chainRow(main: MainActivity, chain: String): OfferCardBindingBase {
        val list = screen<ChainsFragmentBinding>(main, R.id.main_host_fragment).recyclerView
        var row: OfferCardBindingBase? = null
        waitFor {
            row = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }
                .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it.itemView) as? OfferCardBindingBase }
                .firstOrNull { it.mOffer?.name == chain }
            row != null
        }
        return row!!
    }

    /** The activity the app started last, created and drawn as the system does it. */
    fun <A : Activity> started(type: Class<A>): A {
        var intent = shadowOf(app).nextStartedActivity
        repeat(1000) {
            if (intent?.component?.className == type.name) {
                return Robolectric.buildActivity(type, intent).setup().get()
            }
            idle()
            intent = shadowOf(app).nextStartedActivity
        }
        fail("${type.simpleName} not started")
        throw IllegalStateException()
    }

    /** The binding of the screen the nav host [hostId] of [activity] shows. */
    @Suppress("UNCHECKED_CAST")
    fun <B> screen(activity: androidx.fragment.app.FragmentActivity, hostId: Int): B {
        val host = activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment
        var shown: Fragment? = null
        waitFor { shown = host.childFragmentManager.primaryNavigationFragment; (shown as? BaseDataBindingFragment<*, *>)?.binding != null }
        return (shown as BaseDataBindingFragment<*, *>).binding as B
    }

    /** The destination the main screen's navigation host shows. */
    fun shown(main: MainActivity): Int? =
        (main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /** Types [text] into [field] key by key at its cursor, as a keyboard does. */
    fun type(field: EditText, text: String) {
        for (key in text) field.text!!.insert(field.selectionStart.coerceAtLeast(0), key.toString())
        idle()
    }

    fun tap(view: View) = ua.com.wl.presentation.screens.tap(view)

    /** Runs the main looper and its clock in frames until [condition] holds. */
    fun waitFor(condition: () -> Boolean) {
        repeat(1000) {
            if (condition()) return
            idle()
        }
        fail("state not reached")
    }

    fun idle() = frame()

    fun close() {
        backend.stop()
        resetProcessState()
    }
}

/** A user's tap: the view must be shown, laid out with a size and enabled, or the test fails naming it. */
fun tap(view: View) {
    repeat(1000) {
        if (view.isShown && view.width > 0 && view.height > 0 && view.isEnabled) {
            view.performClick()
            frame()
            return
        }
        frame()
    }
    val name = if (view.id == View.NO_ID) view.toString() else view.resources.getResourceEntryName(view.id)
    fail("view $name not shown, laid out and enabled (${view.width}x${view.height}, shown ${view.isShown})")
}

/** One frame: the main looper and its clock run 50 ms. */
fun frame() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    Thread.sleep(10)
}

/**
 * Process-wide state that the next test's App starts anew: WorkManager, the database and Room's IO threads.
 * A test ends with the app's coroutines still running, and Robolectric drops the main looper's queue between
 * tests (a device's looper would run it): a transaction whose caller on the main dispatcher waited there to be
 * resumed keeps its thread of Room's shared pool for good, and four such left every later query waiting.
 */
fun resetProcessState() {
    for (name in arrayOf("sDelegatedInstance", "sDefaultInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
    UployalDatabase.instance = null
    ArchTaskExecutor.getInstance().setDelegate(DefaultTaskExecutor())
}
