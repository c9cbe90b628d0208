package ua.com.wl.start

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import app.databinding.SignUpFragmentBinding
import app.di.component.AppComponent2
import app.ui.binding.AuthenticationBindingBase
import com.google.firebase.messaging.RemoteMessage
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.onboarding.OnboardingViewPagerFragment
import ua.com.wl.presentation.screens2.LaunchedApp
import ua.com.wl.presentation.screens2.onMainLooper
import ua.com.wl.presentation.services.NotificationsService

/** Jobs 3, 4-5, 7, 9 and 50 from the launcher (or the link or notice that opens the auth screen) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthStartTest {
    private val launched = LaunchedApp()
    private val component get() = launched.app.appComponent as AppComponent2

    @After
    fun tearDown() = launched.close()

    /** Job 3: phone entry's and sign-in's "Please wait…" dialogs are gone once the main screen opens. */
    @Test
    fun signInLeavesNoWaitDialogOver() {
        launched.signIn()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /** Jobs 4-5: a new number signs up with its code, city and name, then onboarding asks for location and opens the main screen. */
    @Test
    fun signUpThenOnboardingWithTheLocationPermissionOpenTheMainScreen() {
        val auth = launched.launch()
        launched.waitFor { auth.navController.currentDestination?.id == R.id.authenticationFragment }
        val entry = launched.screen<AuthenticationBindingBase>(auth, R.id.nav_host_fragment)
        launched.type(entry.phoneField, "679990000")
        launched.tap(entry.loginButton)
        launched.waitFor { auth.navController.currentDestination?.id == R.id.signUpFragment }
        val form = launched.screen<SignUpFragmentBinding>(auth, R.id.nav_host_fragment)
        launched.tap(form.sendCodeButton)
        launched.waitFor { form.citiesSpinner.adapter?.count == 2 }
        // The city list drops down; its second city (Lviv) is picked once the list is laid out.
        form.citiesSpinner.showDropDown()
        launched.waitFor { form.citiesSpinner.listSelection = 1; form.citiesSpinner.listSelection == 1 }
        form.citiesSpinner.performCompletion()
        launched.type(form.phoneInput, "Anna Shevchenko")
        launched.tap(form.termsCheckBox)
        launched.type(form.passwordField, launched.backend.lastCode("380679990000")!!)
        launched.tap(form.signUpButton)

        launched.waitFor { auth.navController.currentDestination?.id == R.id.onboardingViewPagerFragment }
        val onboarding = auth.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as OnboardingViewPagerFragment
        repeat(3) { launched.tap(onboarding.binding.furtherButton) }
        val request = shadowOf(auth).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_COARSE_LOCATION in request.requestedPermissions)
        shadowOf(launched.app).grantPermissions(*request.requestedPermissions)
        auth.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        launched.waitFor { onboarding.binding.viewPager.currentItem == 3 }
        repeat(2) { launched.tap(onboarding.binding.furtherButton) }
        launched.started(MainActivity::class.java)
        val profile = onMainLooper { component.accountRepositoryProvider.get().fetchProfile().getOrThrow() }
        assertEquals("Shevchenko" to "Lviv", profile.familyName to profile.cityName)
    }

    /**
     * Job 7: a table link on the backend's host opens the auth screen, which makes the shop's city the consumer's;
     * the main screen opens the menu and keeps the link, whose table the ordering form reads.
     */
    @Test
    fun tableLinkOpensTheShopsMenuAtItsTable() {
        launched.signIn()
        val host = component.configuratorProvider.get().getString("DLP_HOST_URL", "")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(host + "shops/11/menu?table_number=7"))
        val target = launched.app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(AuthActivity::class.java.name, target)
        Robolectric.buildActivity(AuthActivity::class.java, link.setClassName(launched.app, target)).setup()
        val main = launched.started(MainActivity::class.java)
        launched.waitFor { main.liveNavController.value?.currentDestination?.id == R.id.rubricsFragment }
        assertEquals("7", Uri.parse(main.intent.getStringExtra("data_string")).getQueryParameter("table_number"))
        assertEquals("Lviv", onMainLooper { component.accountRepositoryProvider.get().fetchProfile().getOrThrow().cityName })
    }

    /** Job 9: a notice tapped over the main screen finds the token expired and its refresh refused: the session ends at phone entry. */
    @Test
    fun unrenewableSessionEndsAtPhoneEntry() {
        launched.signIn()
        // The stand-in refuses a refresh token it does not know.
        component.authDataStoreProvider.get().setRefreshToken("revoked")
        launched.backend.expireTokens()
        tap(push("100"))
        val next = launched.started(AuthActivity::class.java)
        assertTrue(next.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        launched.waitFor { next.navController.currentDestination?.id == R.id.authenticationFragment }
    }

    /** Job 50: of two notices, each keeps its own offer: the earlier one, tapped, opens its offer. */
    @Test
    fun eachPushOpensItsOwnScreen() {
        launched.signIn()
        val first = push("100")
        assertEquals(101, shadowOf(push("101").contentIntent).savedIntent.getIntExtra("offer_id", 0))
        tap(first)
        val main = launched.started(MainActivity::class.java)
        launched.waitFor { main.liveNavController.value?.currentDestination?.id == R.id.offerFragment }
        assertEquals(100, main.liveNavController.value!!.currentBackStackEntry!!.arguments!!.getInt("offer_id"))
    }

    /** An offer push as the messaging service delivers it; its notice. */
    private fun push(offerId: String): Notification {
        Robolectric.setupService(NotificationsService::class.java).onMessageReceived(RemoteMessage.Builder("sender")
            .setData(mapOf("show_push_type" to "show_offer", "offer_id" to offerId, "title" to offerId, "body" to "Try it")).build())
        return shadowOf(launched.app.getSystemService(NotificationManager::class.java)).allNotifications
            .first { it.extras.getString(Notification.EXTRA_TITLE) == offerId }
    }

    /** The user's tap: the notice's intent starts the auth screen. */
    private fun tap(notice: Notification) {
        notice.contentIntent.send()
        launched.started(AuthActivity::class.java)
    }
}
