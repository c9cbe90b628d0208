package ua.com.wl.presentation.screens

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.OtherFragmentBinding2
import app.di.component.AppComponent2
import app.ui.binding.ReferralDialogBinding
import app.ui.binding.ReferralInviteBinding
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.referral.ReferralDialog
import ua.com.wl.presentation.screens.referral.invite.InviteFragment
import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM

/**
 * Signed in from the launcher: the invite screen, opened from the More menu's invite card, and the
 * referral code dialog it opens, activating a code at the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralScreensTest {
    private val launched = LaunchedApp()
    private lateinit var main: MainActivity

    @After
    fun tearDown() = launched.close()

    private fun profile() = onMainLooper { (launched.app.appComponent as AppComponent2).accountRepositoryProvider.get().fetchProfile().getOrThrow() }

    /** Signed in, the More menu's invite card tapped: the invite screen. */
    private fun invite(): ReferralInviteBinding {
        main = launched.signIn()
        launched.tap(main.findViewById(R.id.otherFragment))
        launched.tap(launched.screen<OtherFragmentBinding2>(main, R.id.main_host_fragment).mInfoCard)
        launched.waitFor { main.liveNavController.value!!.currentDestination?.id == R.id.inviteFragment }
        return launched.screen(main, R.id.main_host_fragment)
    }

    /** The invite screen's referral code line tapped: the dialog's form. */
    private fun referralDialog(): ReferralDialogBinding {
        launched.tap(invite().descriptionText)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!
        launched.waitFor { (host.childFragmentManager.fragments.lastOrNull() as? ReferralDialog)?.view != null }
        return DataBindingUtil.getBinding(host.childFragmentManager.fragments.last().requireView())!!
    }

    @Test
    fun inviteScreenCopiesSharesAndActivatesACode() {
        val invite = invite()
        // the consumer's own code, copied by a tap and shared with the business's name
        launched.waitFor { invite.linkText.text.toString() == "OLENA001" }
        launched.tap(invite.inviteLink)
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        launched.waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "OLENA001" }
        // The share text takes the business's name once its request has answered (before, the name is "null").
        val screen = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!.childFragmentManager.primaryNavigationFragment as InviteFragment
        launched.waitFor { (screen.viewModel as InviteFragmentVM).businessInfo.value != null }
        launched.tap(invite.shareButton)
        launched.waitFor {
            shadowOf(main).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                ?.getStringExtra(Intent.EXTRA_TEXT) == "Join Corner Cafe with my invite code: OLENA001"
        }

        // a friend's code: the activate button waits for its eight characters
        launched.type(invite.codeInput, "TARAS00")
        launched.waitFor { !invite.btnActivateCode.isEnabled }
        launched.type(invite.codeInput, "1")
        launched.tap(invite.btnActivateCode)
        // once applied, the code entry is hidden and both consumers have the invite bonus
        launched.waitFor { (invite.codeInput.parent as View).visibility == View.GONE }
        assertEquals(650L, profile().bonusesBalance)
    }

    /** The invite screen's referral code line opens the dialog, which activates the code typed into it and closes. */
    @Test
    fun referralDialogActivatesTheEnteredCodeAndCloses() {
        val form = referralDialog()
        launched.type(form.codeInput, "TARAS001")
        launched.tap(form.shareButton)
        launched.waitFor { main.liveNavController.value!!.currentDestination?.id == R.id.inviteFragment }
        assertEquals("TARAS001", profile().inviteCode)
    }

    @Test
    fun referralDialogShowsTheBackendsRefusalAndStaysOpen() {
        val form = referralDialog()
        // the consumer's own code is no invite
        launched.type(form.codeInput, "OLENA001")
        launched.tap(form.shareButton)
        launched.waitFor { ShadowToast.getLatestToast() != null && form.shareButton.isEnabled }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertEquals(R.id.referralDialog, main.liveNavController.value!!.currentDestination?.id)
    }
}
