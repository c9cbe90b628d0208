package ua.com.wl.dlp.core.update

import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.After
import ua.com.wl.presentation.screens.resetProcessState
import ua.com.wl.presentation.screens.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.com.wl.presentation.screens.main.MainActivity
import com.google.android.material.R as MaterialR

/** MainActivity's UpdateManager offers Play's update and, once it is downloaded, its install. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    @After
    fun tearDown() {
        // These tests end within a second of the app's start: WorkManager's start-up work (on its own serial
        // executor) must be done before the next test's app opens the database, so wait for a query queued behind it.
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("").get(20, TimeUnit.SECONDS)
        resetProcessState()
    }

    /** MainActivity started with [fake] handed in and home as an empty fragment, as in the other MainActivity tests. */
    private fun open(fake: FakeAppUpdateManager): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        controller.get().appUpdateManager = fake
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".HomeFragment")) Fragment() else super.instantiate(classLoader, className)
        }
        val activity = controller.setup().get()
        // Long enough for an earlier snackbar's dismissal to let the next one show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun MainActivity.snackbarText() = findViewById<TextView>(MaterialR.id.snackbar_text).text.toString()

    @Test
    fun anAvailableUpdateIsOfferedAndItsActionStartsTheUpdateFlow() {
        val fake = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        fake.setUpdateAvailable(2)
        val activity = open(fake)
        assertEquals("A new version is available", activity.snackbarText())
        tap(activity.findViewById(MaterialR.id.snackbar_action))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(fake.isImmediateFlowVisible)
    }

    @Test
    fun aDownloadedUpdateIsOfferedForInstallAndItsActionCompletesIt() {
        val fake = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        fake.setUpdateAvailable(2)
        // A flexible update accepted on Play's side (as an earlier start left it) downloads while the app runs.
        fake.startUpdateFlow(fake.appUpdateInfo.result, Robolectric.buildActivity(Activity::class.java).get(),
            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
        fake.userAcceptsUpdate()
        val activity = open(fake)
        fake.downloadStarts()
        fake.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("The update is ready to install", activity.snackbarText())
        tap(activity.findViewById(MaterialR.id.snackbar_action))
        assertTrue(fake.isInstallSplashScreenVisible)
    }
}
