package ua.com.wl.presentation.screens

import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.CardFragmentBindingImpl
import app.databinding.OtherFragmentBinding2
import app.di.component.AppComponent2
import app.ui.binding.ExpandableCardBinding
import app.ui.binding.ProfileFragmentBinding
import app.ui.binding.RecyclerScrollBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.com.wl.presentation.screens.about_developer.AboutDeveloperFragment
import ua.com.wl.presentation.screens.card.CardFragment
import ua.com.wl.presentation.screens.faq.FaqFragment
import ua.com.wl.presentation.screens.main.MainActivity

/**
 * From the launcher: the other menu (bottom navigation's more item) shows the signed-in
 * consumer and opens the profile, the FAQ and the about screen; the card shows the consumer's barcode; sign-out ends
 * the session.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private var launched: LaunchedApp? = null

    @After
    fun tearDown() {
        launched?.close()
    }

    /** [phone] signed in from the launcher, the card screen from the bottom navigation's card button. */
    private fun cardOf(phone: String): Pair<LaunchedApp, CardFragmentBindingImpl> {
        val app = LaunchedApp(phone).also { launched = it }
        val main = app.signIn()
        app.tap(main.findViewById(R.id.card_button))
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!
        app.waitFor { host.childFragmentManager.primaryNavigationFragment is CardFragment }
        return app to app.screen(main, R.id.main_host_fragment)
    }

    /** The card draws the consumer's code (its bits in the code's colour) under its text on the first open, and no blocked notice. */
    @Test
    fun cardDrawsTheConsumersCode() {
        val (app, card) = cardOf("380501112233")
        val bit = card.root.context.getColor(R.color.colorBarcodeBit)
        app.waitFor { card.subtitle.text.toString() == "2000000000011" && (card.icon.drawable as? BitmapDrawable)?.bitmap?.let { code ->
            (0 until code.width).any { x -> code.getPixel(x, code.height / 2) == bit } } == true }
        assertTrue(card.icon.width > 0 && card.icon.isShown)
        assertFalse(card.title.isShown)
    }

    /** A blocked consumer's card says so with the business's phone, and a tap on it dials that number. */
    @Test
    fun blockedCardCallsTheBusiness() {
        val (app, card) = cardOf("380509990000")
        app.waitFor { card.title.isShown && card.title.text.endsWith("+380440000000") }
        assertFalse(card.icon.isShown)
        app.tap(card.title)
        app.waitFor { ShadowDialog.getLatestDialog() is MaterialDialog }
        val numbers = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        numbers.layoutAndCount()
        app.tap(numbers.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("tel:+380440000000", shadowOf(app.app).nextStartedActivity.dataString)
    }

    /** The default consumer signed in from the launcher, on the other menu from the bottom navigation's more item. */
    private fun other(): Triple<LaunchedApp, MainActivity, OtherFragmentBinding2> {
        val app = LaunchedApp().also { launched = it }
        val main = app.signIn()
        app.tap(main.binding!!.bottomNavigation.findViewById(R.id.otherFragment))
        app.waitFor { main.liveNavController.value!!.currentDestination?.id == R.id.otherFragment }
        return Triple(app, main, app.screen(main, R.id.main_host_fragment))
    }

    /** The screen the other menu's row [row] opens, once its view is there. */
    private inline fun <reified F : Fragment> openFromOther(row: (OtherFragmentBinding2) -> View): Pair<LaunchedApp, F> {
        val (app, main, other) = other()
        app.tap(row(other))
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        app.waitFor { (host.childFragmentManager.primaryNavigationFragment as? F)?.view != null }
        return app to host.childFragmentManager.primaryNavigationFragment as F
    }

    @Test
    fun otherMenuShowsTheConsumerAndOpensTheProfile() {
        val (app, main, other) = other()
        app.waitFor { other.nameTextView.text.toString() == "Olena Koval" }
        assertEquals("600", other.balanceTextView.text.toString())
        assertEquals("Kyiv", other.titleTextView.text.toString())
        // a member sees the profile header and sign-out, not the guest's log-in row
        assertEquals(View.VISIBLE to View.GONE, other.mBottomLayout.visibility to other.mInfoLayout.visibility)

        app.tap(other.mRootLayout)
        app.waitFor { main.liveNavController.value!!.currentDestination?.id == R.id.profileFragment }
        val profile = app.screen<ProfileFragmentBinding>(main, R.id.main_host_fragment)
        app.waitFor { profile.emailText.text.toString() == "olena@example.com" }
        assertEquals("Olena", profile.firstNameText.text.toString())
    }

    @Test
    fun signOutFromTheOtherMenuEndsTheSession() {
        val (app, _, other) = other()
        app.tap(other.mBottomLayout)
        app.waitFor { ShadowDialog.getLatestDialog() is MaterialDialog }
        app.tap((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE))
        val authStore = (app.app.appComponent as AppComponent2).authDataStoreProvider.get()
        app.waitFor { authStore.getAuthToken() == null }
    }

    @Test
    fun faqListsTheQuestionsAndUnfoldsAnAnswer() {
        val (app, faq) = openFromOther<FaqFragment> { it.mPagerLayout }
        val list = DataBindingUtil.getBinding<RecyclerScrollBinding>(faq.requireView())!!.recyclerView
        app.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val row = DataBindingUtil.getBinding<ExpandableCardBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("How do I earn bonuses?", row.subtitle.text.toString())
        assertEquals(View.GONE, row.title.visibility)
        app.tap(row.root)
        app.waitFor { row.title.visibility == View.VISIBLE }
    }

    @Test
    fun aboutDeveloperShowsTheVersionAndOpensTheLink() {
        val (app, about) = openFromOther<AboutDeveloperFragment> { it.mCodeLayout }
        assertEquals("Version 2022.06.09.11.43", about.binding.aboutDeveloperVersion.text.toString())
        app.tap(about.binding.aboutDeveloperLink)
        val activity = about.requireActivity()
        app.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://example.com/", shadowOf(activity).nextStartedActivity.dataString)
    }
}
