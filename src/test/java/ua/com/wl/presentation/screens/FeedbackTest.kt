package ua.com.wl.presentation.screens

import androidx.navigation.fragment.NavHostFragment
import app.common.state.ViewState
import app.databinding.FeedbackFragmentBindingBase
import app.databinding.OtherFragmentBinding2
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.wl.presentation.screens.feedback.FeedbackFragment
import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM

/**
 * From the launcher: the More menu's feedback row opens the form with the consumer's phone
 * and e-mail; send waits for a message, a typed one reaches the stand-in and ends on the sent
 * dialog; closing it leaves the form.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val launched = LaunchedApp()

    @After
    fun tearDown() = launched.close()

    @Test
    fun feedbackIsFilledFromTheProfileAndSent() {
        val main = launched.signIn()
        val nav = main.liveNavController.value!!
        launched.tap(main.binding!!.bottomNavigation.findViewById(R.id.otherFragment))
        launched.waitFor { nav.currentDestination?.id == R.id.otherFragment }
        launched.tap(launched.screen<OtherFragmentBinding2>(main, R.id.main_host_fragment).mActionsLayout)
        launched.waitFor { nav.currentDestination?.id == R.id.feedbackFragment }
        val form = launched.screen<FeedbackFragmentBindingBase>(main, R.id.main_host_fragment)
        val feedback = (main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as FeedbackFragment
        val vm = feedback.viewModel as FeedbackFragmentVM
        launched.waitFor { form.emailEditText.text.toString() == "olena@example.com" }
        assertEquals("380501112233", form.nameEditText.text.toString())

        // Send waits for a message.
        assertFalse(form.sendButton.isEnabled)

        launched.type(form.messageEditText, "The coffee was cold")
        launched.waitFor { vm.message.value == "The coffee was cold" }
        launched.tap(form.sendButton)
        launched.waitFor { vm.state.value is ViewState.Success && feedback.alertDialog?.isShowing == true }
        // The sent dialog has no button; closed by back, it leaves the form.
        feedback.alertDialog!!.onBackPressed()
        launched.waitFor { nav.currentDestination?.id == R.id.otherFragment }
    }
}
