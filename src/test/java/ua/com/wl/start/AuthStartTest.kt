package ua.com.wl.start

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.databinding.CardFragmentBindingImpl
import app.databinding.FragmentHomeBinding
import app.databinding.SignUpFragmentBinding
import app.di.component.AppComponent2
import app.offers.rubric.RubricOffersFragment
import app.ui.binding.AuthenticationBindingBase
import app.ui.binding.RubricOffersFragmentBinding
import app.ui.binding.SignInBindingBase
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.firebase.messaging.RemoteMessage
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment
import ua.com.wl.presentation.screens.onboarding.OnboardingViewPagerFragment
import ua.com.wl.presentation.screens.LaunchedApp
import ua.com.wl.presentation.screens.onMainLooper
import ua.com.wl.presentation.services.NotificationsService

/** From the launcher (or the link or notice that opens the auth screen) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthStartTest {
    private val launched = LaunchedApp()
    private val component get() = launched.app.appComponent as AppComponent2

    @After
    fun tearDown() = launched.close()

    /** Phone entry's and sign-in's "Please wait…" dialogs are gone once the main screen opens. */
    @Test
    fun signInLeavesNoWaitDialogOver() {
        launched.signIn()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /**
     * A new number signs up with its city, name and code, the code typed last: its sixth digit sends the
     * form (a wrong one is refused in a dialog whose Close closes it). Onboarding asks for location and opens the
     * main screen, where the consumer's city lists its chain; picked, home shows its shop above the bottom bar.
     */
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
        // The name is taken once its field rests; the code comes last.
        launched.waitFor { form.mViewModel!!.fullName.value == "Anna Shevchenko" }
        val code = launched.backend.lastCode("380679990000")!!
        launched.type(form.passwordField, code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        var refusal: MaterialDialog? = null
        launched.waitFor {
            refusal = ShadowDialog.getLatestDialog() as? MaterialDialog
            refusal?.isShowing == true && refusal!!.findViewById<TextView>(R.id.md_text_title).text.toString() == auth.getString(R.string.alert_error)
        }
        val close = refusal!!.getActionButton(WhichButton.NEGATIVE)
        assertEquals(auth.getString(R.string.action_close), close.text.toString())
        launched.tap(close)
        assertFalse(refusal!!.isShowing)
        form.passwordField.text!!.clear()
        launched.type(form.passwordField, code)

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
        val main = launched.started(MainActivity::class.java)
        launched.pickChain(main, "Corner Cafe")
        val shopName = launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment).textFirst
        launched.waitFor { shopName.text.toString() == "Corner Cafe Old Town" && main.binding!!.bottomNavigation.isShown }
        val profile = onMainLooper { component.accountRepositoryProvider.get().fetchProfile().getOrThrow() }
        assertEquals("Shevchenko" to "Lviv", profile.familyName to profile.cityName)
    }

    /** Onboarding shown when the screen is recreated (a rotation) comes back and its further button turns its pages. */
    @Test
    fun onboardingSurvivesRecreation() {
        val launcher = launched.app.packageManager.getLaunchIntentForPackage(launched.app.packageName)!!
        val controller = Robolectric.buildActivity(AuthActivity::class.java, launcher).setup()
        launched.waitFor { controller.get().navController.currentDestination?.id == R.id.authenticationFragment }
        controller.get().navController.navigate(R.id.onboardingViewPagerFragment)
        launched.idle()
        controller.recreate()
        launched.idle()
        val onboarding = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as OnboardingViewPagerFragment
        launched.tap(onboarding.binding.furtherButton)
        launched.waitFor { onboarding.binding.viewPager.currentItem == 1 }
    }

    /**
     * A guest (no registration) picks a chain, the list's second (both chains are listed); home shows its shop and the bottom bar's tabs lead on. The
     * catalogue's search asks the guest to log in; the card tab shows the guest the stub whose tap leads to phone entry.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun guestPicksAChainAndGoesOnFromHome() {
        val auth = launched.launch()
        launched.waitFor { auth.navController.currentDestination?.id == R.id.authenticationFragment }
        launched.tap(launched.screen<AuthenticationBindingBase>(auth, R.id.nav_host_fragment).loginWithoutRegistration)
        val main = launched.started(MainActivity::class.java)
        launched.pickChain(main, "Green Leaf")
        val shopName = launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment).textFirst
        launched.waitFor { shopName.text.toString() == "Green Leaf Podil" }
        launched.tap(main.findViewById(R.id.nav_item_offers))
        launched.waitFor { launched.shown(main) == R.id.rubricsFragment }
        // The catalogue's search asks a guest to log in; Close leaves the catalogue as it was.
        launched.waitFor { main.findViewById<TextView>(R.id.menu_item_search) != null }
        launched.tap(main.findViewById(R.id.menu_item_search))
        launched.tap(ShadowDialog.getLatestDialog().findViewById(R.id.login_without_registration_negative_btn))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        launched.tap(main.findViewById(R.id.card_button))
        launched.waitFor { launched.shown(main) == R.id.cardFragment }
        launched.tap(launched.screen<CardFragmentBindingImpl>(main, R.id.main_host_fragment).emptyStub.root)
        val signIn = launched.started(AuthActivity::class.java)
        launched.waitFor { signIn.navController.currentDestination?.id == R.id.authenticationFragment }
    }

    /**
     * A table link on the backend's host opens the auth screen. Signed out, the link's shop (Green Leaf's)
     * and its chain become current after phone entry and the code, and the menu opens on its offers. Signed in,
     * the auth screen makes the shop's city the consumer's; the main screen opens the menu, its bottom bar marking the offers tab, and keeps the link,
     * whose table the ordering form reads.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun tableLinkOpensTheShopsMenuAtItsTable() {
        val signedOut = signInOn(Robolectric.buildActivity(AuthActivity::class.java, tableLink(12)).setup().get())
        menuOn(signedOut, listOf("Espresso"))

        val link = tableLink(11)
        assertEquals(AuthActivity::class.java.name, launched.app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        Robolectric.buildActivity(AuthActivity::class.java, link).setup()
        val main = launched.started(MainActivity::class.java)
        // Shop 11's (Lviv) menu, not shop 10's (Kyiv: Cappuccino alone), though the stored native city was Kyiv.
        menuOn(main, listOf("Cappuccino", "Espresso"))
        assertEquals(R.id.nav_item_offers, main.binding!!.bottomNavigation.selectedItemId)
        assertEquals("7", Uri.parse(main.intent.getStringExtra("data_string")).getQueryParameter("table_number"))
        assertEquals("Lviv", onMainLooper { component.accountRepositoryProvider.get().fetchProfile().getOrThrow().cityName })
    }

    /**
     * Waits until the shown list of the menu's first rubric, opened on [main], holds the offers named [names] (a phone
     * shows one row). Its first page may be the rubric's rows cached for the shop current before.
     */
    private fun menuOn(main: MainActivity, names: List<String>) {
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        launched.waitFor {
            val rubric = ((host.childFragmentManager.primaryNavigationFragment as? RubricsFragment)?.childFragmentManager?.fragments.orEmpty())
                .filterIsInstance<RubricOffersFragment>().firstOrNull { it.isResumed }
            (rubric?.binding as RubricOffersFragmentBinding?)?.offersList?.let { it.isShown && it.childCount > 0 } == true &&
                rubric!!.adapter.snapshot().items.map { it.name }.sorted() == names
        }
    }

    /** A table link to [shop]'s table 7 on the backend's host, for the auth screen. */
    private fun tableLink(shop: Int): Intent {
        val host = component.configuratorProvider.get().getString("DLP_HOST_URL", "")
        return Intent(Intent.ACTION_VIEW, Uri.parse(host + "shops/$shop/menu?table_number=7")).setClassName(launched.app, AuthActivity::class.java.name)
    }

    /** Phone entry and the SMS code typed on [auth]; the main screen it opens. */
    private fun signInOn(auth: AuthActivity): MainActivity {
        launched.waitFor { auth.navController.currentDestination?.id == R.id.authenticationFragment }
        val entry = launched.screen<AuthenticationBindingBase>(auth, R.id.nav_host_fragment)
        launched.type(entry.phoneField, launched.phone.removePrefix("380"))
        launched.tap(entry.loginButton)
        launched.waitFor { auth.navController.currentDestination?.id == R.id.signInFragment }
        launched.type(launched.screen<SignInBindingBase>(auth, R.id.nav_host_fragment).passwordField, launched.backend.lastCode(launched.phone)!!)
        return launched.started(MainActivity::class.java)
    }

    /** A notice tapped over the main screen finds the token expired and its refresh refused: the session ends at phone entry. */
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

    /** Of two notices, each keeps its own offer: the earlier one, tapped, opens its offer. */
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
