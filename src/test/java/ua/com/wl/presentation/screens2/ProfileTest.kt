package ua.com.wl.presentation.screens2

import android.app.Application
import app.common.state.ViewState
import app.core.common.data.profileRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.presentation.screens.profile.ProfileFragmentVM

/** Job 40: an edited profile field is saved on the server and stored; an invalid email is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {
    private val stand = SignedInStand()

    @After
    fun tearDown() = stand.close()

    @Test
    fun editedNameIsSavedAndABadEmailRefused() = onMainLooper {
        val vm = ProfileFragmentVM(stand.context, stand.shops, stand.consumer)
        vm.updateProfile(profileRequest { firstName = "Olga" })
        assertTrue(vm.uiState.value.toString(), vm.uiState.value is ViewState.Idle)
        assertEquals("Olga", stand.consumer.fetchProfile().getOrThrow().firstName)

        vm.updateProfile(profileRequest { email = "not-an-email" })
        assertTrue(vm.uiState.value is ViewState.Failure)
        assertEquals("olena@example.com", stand.consumer.fetchProfile().getOrThrow().email)
    }
}
