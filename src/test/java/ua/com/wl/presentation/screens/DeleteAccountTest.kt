/*
 * Drives the signed-in app through the More tab into the profile's delete row, then through both
 * delete-account steps, checking each label against its string resource. Every step goes through
 * LaunchedApp's tap, type and waitFor, which advance the main looper until the expected screen or
 * state appears. The second step is submitted twice: first with a code that only brings a toast
 * and leaves the auth token stored, then with the code the backend last issued for the phone. That
 * second submit must start AuthActivity and clear the token.
 */
package ua.com.wl.presentation.screens

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.databinding.OtherFragmentBinding
import app.di.component.AppComponent2
import app.ui.binding.DeleteAccountSecondStepBinding
import app.ui.binding.ProfileBinding
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountFirstStepFragment

/** From the profile, the two delete-account screens with their texts; a wrong code is refused, the sent one deletes the account. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    /**
     * Each test gets its own LaunchedApp, whose backend starts on construction; tearDown stops it
     * and resets process state.
     */
    private val launched = LaunchedApp()
    /**
     * A getter, so the data store is fetched from the component's provider at each read rather
     * than once at construction.
     */
    private val authStore get() = (launched.app.appComponent as AppComponent2).authDataStoreProvider.get()

    @After
    fun tearDown() = launched.close()

    @Test
    fun deleteScreensShowTheirTextsAndTheSentCodeDeletesTheAccount() {
        val main = launched.signIn()
        // The bottom navigation's More item.
        launched.tap(main.binding!!.bottomNavigation.findViewById(R.id.otherFragment))
        // Tapping More's root layout leads to the profile screen, whose binding is awaited next.
        launched.tap(shown<OtherFragmentBinding>(main).mRootLayout)
        // The delete row, as a user finds it: its text beside its button.
        val delete = shown<ProfileBinding>(main).deleteLayout
        assertEquals(main.getString(R.string.delete_account_delete),
            (0 until delete.childCount).map { delete.getChildAt(it) }.filterIsInstance<TextView>().single().text.toString())
        launched.tap(delete)
        var first: DeleteAccountFirstStepFragment? = null
        // Polls until the nav host's primary fragment is the first step and its view exists; the
        // lambda assigns the outer variable as it goes.
        launched.waitFor { first = host(main).childFragmentManager.primaryNavigationFragment as? DeleteAccountFirstStepFragment; first?.view != null }
        val attention = first!!.binding.root.findViewById<TextView>(R.id.attention)
        assertEquals(main.getString(R.string.delete_account_attention), attention.text.toString())
        assertEquals(main.getString(R.string.delete_account_continue), first!!.binding.continueButton.text.toString())
        launched.tap(first!!.binding.continueButton)

        val second = shown<DeleteAccountSecondStepBinding>(main)
        assertEquals(main.getString(R.string.delete_account_delete), second.button.text.toString())
        // The code must exist on the backend before typing, so that the second submit has a real
        // code to read.
        launched.waitFor { launched.backend.lastCode(launched.phone) != null }
        launched.type(second.passwordField, "000000")
        // Clears earlier toasts so the toast awaited next can only come from this tap.
        ShadowToast.reset()
        launched.tap(second.button)
        launched.waitFor { ShadowToast.getLatestToast() != null }
        // The token still being stored shows the account was not deleted.
        assertNotNull(authStore.getAuthToken())

        // Without clearing, the sent code would be inserted next to the digits already typed.
        second.passwordField.text!!.clear()
        launched.type(second.passwordField, launched.backend.lastCode(launched.phone)!!)
        launched.tap(second.button)
        // Fails the test unless AuthActivity is started while the looper is idled.
        launched.started(AuthActivity::class.java)
        assertNull(authStore.getAuthToken())
    }

    /**
     * Throws ClassCastException if the main host fragment is not a NavHostFragment.
     */
    private fun host(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment

    /** The binding of the screen shown once it is of type [B]. */
    private inline fun <reified B> shown(main: MainActivity): B {
        // Asking for Any makes screen's unchecked cast always succeed, so it only waits for some
        // binding; the reified check then waits until that binding is a B.
        launched.waitFor { launched.screen<Any>(main, R.id.main_host_fragment) is B }
        return launched.screen(main, R.id.main_host_fragment)
    }
}
