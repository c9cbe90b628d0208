package ua.com.wl.presentation.screens

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import app.databinding.OtherFragmentBinding2
import app.ui.binding.ProfileFragmentBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * From the launcher: the profile's first-name row, tapped, edits the name, which the stand-in saves and the row
 * shows; an invalid e-mail typed into the e-mail row's editor is refused and the row keeps the saved one. The toolbar's
 * up icon goes back to More.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val launched = LaunchedApp()

    @After
    fun tearDown() = launched.close()

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun editedNameIsSavedAndABadEmailRefused() {
        val main = launched.signIn()
        val nav = main.liveNavController.value!!
        launched.tap(main.binding!!.bottomNavigation.findViewById(R.id.otherFragment))
        launched.waitFor { nav.currentDestination?.id == R.id.otherFragment }
        launched.tap(launched.screen<OtherFragmentBinding2>(main, R.id.main_host_fragment).mRootLayout)
        launched.waitFor { nav.currentDestination?.id == R.id.profileFragment }
        val profile = launched.screen<ProfileFragmentBinding>(main, R.id.main_host_fragment)
        launched.waitFor { profile.firstNameText.text.toString() == "Olena" }

        edit(profile.firstNameLayout, "Olga")
        launched.waitFor { profile.firstNameText.text.toString() == "Olga" }

        edit(profile.emailLayout, "not-an-email")
        launched.waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.let { it.isShowing && texts(it.view).contains(main.getString(R.string.profile_title_invalid_email)) } == true }
        assertEquals("olena@example.com", profile.emailText.text.toString())

        // The dialog closed, the toolbar's up icon (the profile's back icon) leads back to More.
        launched.tap((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE))
        val toolbar = main.binding!!.secondaryToolbar
        launched.tap((0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton })
        launched.waitFor { nav.currentDestination?.id == R.id.otherFragment }
    }

    /** The profile row [row] tapped, [text] typed into its editor in place of the value, and OK tapped. */
    private fun edit(row: View, text: String) {
        launched.tap(row)
        launched.waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getInputField().text!!.clear()
        launched.type(dialog.getInputField(), text)
        launched.tap(dialog.getActionButton(WhichButton.POSITIVE))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
