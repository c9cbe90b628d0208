package ua.com.wl.presentation.screens2

import android.app.Application
import app.common.state.ViewState
import app.model.InputValidator
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM
import ua.com.wl.presentation.screens.feedback2.FeedbackState

/** Job 46: a typed message is sent and the screen ends on Success (the sent dialog); a blank one fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackTest {
    private val stand = SignedInStand()

    @After
    fun tearDown() = stand.close()

    @Test
    fun messageIsSentAndABlankOneIsRefused() {
        val vm = FeedbackFragmentVM(stand.context, InputValidator(stand.configurator), stand.consumer)
        vm.collectUiEvents()

        vm.events.value = FeedbackState.MessageState("   ")
        stand.waitFor { vm.message.value == "   " }
        onMainLooper { vm.sendFeedback() }
        assertTrue(vm.state.value is ViewState.Failure)

        vm.events.value = FeedbackState.MessageState("The coffee was cold")
        stand.waitFor { vm.message.value == "The coffee was cold" }
        onMainLooper { vm.sendFeedback() }
        assertTrue(vm.state.value is ViewState.Success)
    }
}
