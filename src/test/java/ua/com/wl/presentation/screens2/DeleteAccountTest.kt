package ua.com.wl.presentation.screens2

import android.app.Application
import app.common.state.ViewState
import app.model.InputValidator
import app.other.OtherEvent
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragmentVM

/** Job 10: the delete-account screen asks for a code, refuses a wrong one and deletes with the right one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteAccountTest {
    private val stand = SignedInStand()

    @After
    fun tearDown() = stand.close()

    @Test
    fun wrongCodeFailsAndTheSentCodeDeletesTheAccount() {
        val signInCode = stand.backend.lastCode(stand.phone)
        val vm = DeleteAccountSecondStepFragmentVM(stand.context, stand.auth, InputValidator(stand.configurator))
        vm.sendValidationCode()
        vm.collectUiEvents()
        stand.waitFor { vm.state.value is ViewState.Success && stand.backend.lastCode(stand.phone) != signInCode }

        vm.events.value = OtherEvent.CodeEntered("0000")
        vm.events.value = OtherEvent.EmptyEvent.INSTANCE
        stand.waitFor { vm.state.value is ViewState.Failure }
        assertNotNull(onMainLooper { stand.authStore.getAuthToken() })

        vm.events.value = OtherEvent.CodeEntered(stand.backend.lastCode(stand.phone))
        vm.events.value = OtherEvent.EmptyEvent.INSTANCE
        stand.waitFor { vm.state.value is ViewState.Success }
        assertNull(onMainLooper { stand.authStore.getAuthToken() })
    }
}
