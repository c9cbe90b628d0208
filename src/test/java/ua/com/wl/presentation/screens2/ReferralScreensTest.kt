package ua.com.wl.presentation.screens2

import android.animation.ValueAnimator
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.databinding.OtherFragmentBinding2
import app.di.component.AppComponent2
import app.ui.binding.ReferralDialogBinding
import app.ui.binding.ReferralInviteBinding
import backend.Backend
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import ua.com.wl.core.App
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.other.OtherFragment
import ua.com.wl.presentation.screens.referral.ReferralDialog
import ua.com.wl.presentation.screens.referral.invite.InviteFragment

/**
 * Jobs 44 and 45 in MainActivity: the invite screen, opened from the other menu's invite card, and the
 * referral code dialog, each injected by the activity's component with its view model from the app's map,
 * activating a code at the backend stand-in through the app's Retrofit.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralScreensTest {
    private val backend: Backend = standOnConfiguredPort()
    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.appComponent as AppComponent2
    private lateinit var main: MainActivity

    @After
    fun tearDown() {
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        UployalDatabase.instance = null
    }

    @Test
    fun inviteScreenCopiesSharesAndActivatesACode() {
        openMain()
        main.binding!!.bottomNavigation.selectedItemId = R.id.otherFragment
        waitFor { (shown() as? OtherFragment)?.view != null }
        DataBindingUtil.getBinding<OtherFragmentBinding2>(shown().requireView())!!.mInfoCard.performClick()
        waitFor { (shown() as? InviteFragment)?.view != null }
        val invite = DataBindingUtil.getBinding<ReferralInviteBinding>(shown().requireView())!!

        // the consumer's own code, copied by a tap and shared with the business's name
        waitFor { invite.linkText.text.toString() == "OLENA001" }
        invite.inviteLink.performClick()
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "OLENA001" }
        waitFor {
            invite.shareButton.performClick()
            shadowOf(main).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                ?.getStringExtra(Intent.EXTRA_TEXT) == "Join Corner Cafe with my invite code: OLENA001"
        }

        // a friend's code: the activate button waits for its eight characters
        invite.codeInput.setText("TARAS00")
        waitFor { !invite.btnActivateCode.isEnabled }
        invite.codeInput.setText("TARAS001")
        waitFor { invite.btnActivateCode.isEnabled }
        invite.btnActivateCode.performClick()
        // once applied, the code entry is hidden and both consumers have the invite bonus
        waitFor { (invite.codeInput.parent as View).visibility == View.GONE }
        assertEquals(650L, onMainLooper { component.accountRepositoryProvider.get().fetchProfile().getOrThrow().bonusesBalance })
    }

    @Test
    fun referralDialogActivatesTheEnteredCodeAndCloses() {
        openMain()
        main.liveNavController.value!!.navigate(R.id.referral)
        waitFor { (dialog())?.view != null }
        val form = DataBindingUtil.getBinding<ReferralDialogBinding>(dialog()!!.requireView())!!
        form.codeInput.setText("TARAS001")
        waitFor { form.shareButton.isEnabled }
        form.shareButton.performClick()
        waitFor { main.liveNavController.value!!.currentDestination?.id != R.id.referralDialog }
        assertEquals("TARAS001", onMainLooper { component.accountRepositoryProvider.get().fetchProfile().getOrThrow().inviteCode })
    }

    @Test
    fun referralDialogShowsTheBackendsRefusalAndStaysOpen() {
        openMain()
        main.liveNavController.value!!.navigate(R.id.referral)
        waitFor { (dialog())?.view != null }
        val form = DataBindingUtil.getBinding<ReferralDialogBinding>(dialog()!!.requireView())!!
        // the consumer's own code is no invite
        form.codeInput.setText("OLENA001")
        waitFor { form.shareButton.isEnabled }
        form.shareButton.performClick()
        waitFor { ShadowToast.getLatestToast() != null && form.shareButton.isEnabled }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertEquals(R.id.referralDialog, main.liveNavController.value!!.currentDestination?.id)
    }

    private fun host() = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment

    private fun shown(): Fragment = host().childFragmentManager.fragments.last()

    private fun dialog(): ReferralDialog? = host().childFragmentManager.fragments.lastOrNull() as? ReferralDialog

    /** Signs in (shop 10 of Kyiv current, the profile loaded as the sync worker loads it) and starts the main screen. */
    private fun openMain() {
        // The screens' spinners animate forever; with animations off the main looper goes idle.
        ReflectionHelpers.callStaticMethod<Unit>(ValueAnimator::class.java, "setDurationScale",
            ReflectionHelpers.ClassParameter.from(Float::class.javaPrimitiveType, 0f))
        // The balance broadcast of the profile load goes to the app's coin-sound receiver, which has no media player here.
        shadowOf(app).registeredReceivers.forEach { app.unregisterReceiver(it.broadcastReceiver) }
        val auth = component.authRepositoryProvider.get()
        onMainLooper {
            auth.requestSmsCode(SmsCodeRequest(PHONE)).getOrThrow()
            auth.signIn(SignInRequest(PHONE, backend.lastCode(PHONE)), "1.0").getOrThrow()
            val shops = component.productRepositoryProvider.get()
            shops.setCityWithoutRegistration(shops.fetchPage(1, 128).getOrThrow()!!.items.first { it.id == 1 })
            shops.loadShop(10).getOrThrow()
            shops.markChainAsCurrent(1).getOrThrow()
            shops.markShopAsCurrent(10, true, false).getOrThrow()
            component.accountRepositoryProvider.get().loadProfile().getOrThrow()
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The start screen (home) opens as a blank page: its spinners never let a drawn activity idle.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".HomeFragment")) Fragment() else super.instantiate(classLoader, className)
        }
        main = controller.setup().get()
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("state not reached")
    }

    private companion object {
        const val PHONE = "380501112233"

        /** The stand-in on the port the app's configuration names (8080), once another run has let it go. */
        fun standOnConfiguredPort(): Backend {
            repeat(600) {
                try {
                    return Backend(8080, "stubs/backend/seed.json").start()
                } catch (busy: java.net.BindException) {
                    Thread.sleep(200)
                }
            }
            return Backend(8080, "stubs/backend/seed.json").start()
        }
    }
}
