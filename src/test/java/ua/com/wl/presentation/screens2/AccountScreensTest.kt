package ua.com.wl.presentation.screens2

import android.app.Application
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import app.card.CardFragmentVMFactory
import app.databinding.CardFragmentBindingImpl
import app.databinding.OtherFragmentBinding2
import app.other.OtherFragmentVmFactory
import app.perf.monitor.factory.SimpleViewModelFactory
import app.presentation.main.observers.MainActivityVMFactory
import app.ui.binding.ProfileFragmentBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import io.uployal.barleyandhops.R
import javax.inject.Provider
import android.os.Looper
import app.databinding.FeedbackFragmentBindingBase
import app.model.InputValidator
import app.ui.binding.ExpandableCardBinding
import app.ui.binding.RecyclerScrollBinding
import app.common.state.ViewState
import com.google.gson.Gson
import java.time.Duration
import com.afollestad.materialdialogs.list.getRecyclerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import ua.com.wl.core.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import profile.ui.ProfileViewModelFactory
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl
import ua.com.wl.presentation.screens.about_developer.AboutDeveloperFragment
import ua.com.wl.presentation.screens.card.CardFragment
import ua.com.wl.presentation.screens.faq.FaqFragment
import ua.com.wl.presentation.screens.feedback.FeedbackFragment
import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM
import ua.com.wl.presentation.screens.feedback2.FeedbackFragmentVMFactory
import ua.com.wl.presentation.screens.card.CardFragmentVM
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.main.MainActivityVM
import ua.com.wl.presentation.screens.other.OtherFragment
import ua.com.wl.presentation.screens.other.OtherFragmentVM
import ua.com.wl.presentation.screens.profile.ProfileFragment
import ua.com.wl.presentation.screens.profile.ProfileFragmentVM
import ua.com.wl.presentation.screens.ranks.RanksFragment
import ua.com.wl.presentation.screens.ranks.RanksFragmentVM
import app.ranks.RanksFragmentVMFactory

/**
 * Jobs 8, 39 and 40 on their screens in MainActivity: the other menu (bottom navigation's third tab) shows the
 * signed-in consumer and opens the profile; the card shows the consumer's barcode; sign-out ends the session.
 * The screens' view models come from the app's factories over the stand's interactors (the stand-in on a free port).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountScreensTest {
    private val standed = lazy { SignedInStand() }
    private val stand by standed
    private var launched: LaunchedApp? = null

    @After
    fun tearDown() {
        if (standed.isInitialized()) stand.close()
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

    /** Job 39: the card shows the consumer's code as an image under its text, and no blocked notice. */
    @Test
    @Config(application = App::class)
    fun cardDrawsTheConsumersCode() {
        val (app, card) = cardOf("380501112233")
        app.waitFor { card.subtitle.text.toString() == "2000000000011" && card.icon.drawable != null }
        assertTrue(card.icon.width > 0 && card.icon.isShown)
        assertFalse(card.title.isShown)
    }

    /** Job 23: a blocked consumer's card says so with the business's phone, and a tap on it dials that number. */
    @Test
    @Config(application = App::class)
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

    /** MainActivity with its screens injected as its component does; screens of other parts show as blank fragments. */
    @Suppress("UNCHECKED_CAST")
    private fun main(): MainActivity {
        // The balance broadcast goes to the app's consumer receiver, which needs the app's injector; this plain Application has none.
        shadowOf(stand.context).registeredReceivers.forEach { stand.context.unregisterReceiver(it.broadcastReceiver) }
        onMainLooper { stand.consumer.loadProfile().getOrThrow() }
        val business = BusinessDataStore(stand.context)
        val models = SimpleViewModelFactory(mapOf(
            MainActivityVM::class.java to MainActivityVMFactory({ stand.context }, { stand.configurator },
                { CartInteractorImpl(stand.mapper, stand.db) }, { stand.shops }, { stand.consumer }),
            OtherFragmentVM::class.java to OtherFragmentVmFactory({ stand.context }, { stand.auth }, { stand.shops },
                { stand.consumer }, { business }, { stand.configurator }),
            ProfileFragmentVM::class.java to ProfileViewModelFactory({ stand.context }, { stand.shops }, { stand.consumer }),
            CardFragmentVM::class.java to CardFragmentVMFactory({ stand.context }, { stand.configurator }, { stand.consumer }),
            FeedbackFragmentVM::class.java to FeedbackFragmentVMFactory({ stand.context }, { InputValidator(stand.configurator) }, { stand.consumer }),
            RanksFragmentVM::class.java to RanksFragmentVMFactory({ stand.context }, { stand.consumer })
        ) as Map<Class<out ViewModel>, Provider<ViewModel>>)
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val activity = controller.get()
        activity.viewModelFactory = models
        activity.configurator = stand.configurator
        activity.setTheme(R.style.AppTheme)
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                when (val fragment = runCatching { super.instantiate(classLoader, className) }.getOrNull()) {
                    is OtherFragment -> fragment.apply { viewModelFactory = models }
                    is ProfileFragment -> fragment.apply { viewModelFactory = models }
                    is CardFragment -> fragment.apply { viewModelFactory = models }
                    is FeedbackFragment -> fragment.apply { viewModelFactory = models }
                    is RanksFragment -> fragment.apply { viewModelFactory = models }
                    is FaqFragment -> fragment.apply { gson = Gson() }
                    is AboutDeveloperFragment -> fragment
                    is NavHostFragment -> fragment
                    else -> Fragment()
                }
        }
        controller.setup()
        return activity
    }

    private fun MainActivity.shown(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment).childFragmentManager.fragments.last()

    private fun MainActivity.destination() = liveNavController.value!!.currentDestination!!.id

    /** The other menu's row [row] tapped: the screen it opens, once its view is there. */
    private fun MainActivity.openFromOther(row: (OtherFragmentBinding2) -> View): Fragment {
        binding!!.bottomNavigation.selectedItemId = R.id.otherFragment
        stand.waitFor { (shown() as? OtherFragment)?.view != null }
        row(DataBindingUtil.getBinding(shown().requireView())!!).performClick()
        stand.waitFor { shown() !is OtherFragment && shown().view != null }
        return shown()
    }

    @Test
    fun otherMenuShowsTheConsumerAndOpensTheProfile() {
        val activity = main()
        activity.binding!!.bottomNavigation.selectedItemId = R.id.otherFragment
        stand.waitFor { (activity.shown() as? OtherFragment)?.view != null }
        val other = DataBindingUtil.getBinding<OtherFragmentBinding2>(activity.shown().requireView())!!
        stand.waitFor { other.nameTextView.text.toString() == "Olena Koval" }
        assertEquals("600", other.balanceTextView.text.toString())
        assertEquals("Kyiv", other.titleTextView.text.toString())
        // a member sees the profile header and sign-out, not the guest's log-in row
        assertEquals(View.VISIBLE to View.GONE, other.mBottomLayout.visibility to other.mInfoLayout.visibility)

        other.mRootLayout.performClick()
        stand.waitFor { activity.destination() == R.id.profileFragment && activity.shown().view != null }
        val profile = DataBindingUtil.getBinding<ProfileFragmentBinding>(activity.shown().requireView())!!
        stand.waitFor { profile.emailText.text.toString() == "olena@example.com" }
        assertEquals("Olena", profile.firstNameText.text.toString())
    }

    @Test
    fun signOutFromTheOtherMenuEndsTheSession() {
        val activity = main()
        activity.binding!!.bottomNavigation.selectedItemId = R.id.otherFragment
        stand.waitFor { (activity.shown() as? OtherFragment)?.view != null }
        val other = DataBindingUtil.getBinding<OtherFragmentBinding2>(activity.shown().requireView())!!
        other.mBottomLayout.performClick()
        stand.waitFor { ShadowDialog.getLatestDialog() is MaterialDialog }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        stand.waitFor { stand.authStore.getAuthToken() == null }
    }

    @Test
    fun faqListsTheQuestionsAndUnfoldsAnAnswer() {
        val faq = main().openFromOther { it.mPagerLayout } as FaqFragment
        val list = DataBindingUtil.getBinding<RecyclerScrollBinding>(faq.requireView())!!.recyclerView
        stand.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        val row = DataBindingUtil.getBinding<ExpandableCardBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("How do I earn bonuses?", row.subtitle.text.toString())
        assertEquals(View.GONE, row.title.visibility)
        row.root.performClick()
        stand.waitFor { row.title.visibility == View.VISIBLE }
    }

    @Test
    fun aboutDeveloperShowsTheVersionAndOpensTheLink() {
        val activity = main()
        val about = activity.openFromOther { it.mCodeLayout } as AboutDeveloperFragment
        assertEquals("Version 2022.06.09.11.43", about.binding.aboutDeveloperVersion.text.toString())
        about.binding.aboutDeveloperLink.performClick()
        stand.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://example.com/", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun feedbackIsSentFromItsScreen() {
        val feedback = main().openFromOther { it.mActionsLayout } as FeedbackFragment
        val form = DataBindingUtil.getBinding<FeedbackFragmentBindingBase>(feedback.requireView())!!
        form.messageEditText.setText("The coffee was cold")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        form.sendButton.performClick()
        // the sent dialog is the screen's answer to a Success state
        stand.waitFor { (feedback.viewModel as FeedbackFragmentVM).state.value is ViewState.Success && feedback.alertDialog?.isShowing == true }
    }

    @Test
    fun rankCardOpensTheRanksOfTheBusiness() {
        val activity = main()
        // the consumer's current rank, as the sync worker caches it after sign-in
        onMainLooper { stand.consumer.loadCurrentRank(null).getOrThrow() }
        val ranks = activity.openFromOther { it.mBarcodeCard } as RanksFragment
        stand.waitFor { ranks.titleAdapter.itemCount == 3 && ranks.contentAdapter.itemCount == 3 }
    }
}
