/*
 * Reaches the settings screen from the More tab, then finds its SettingsFragment as the navigation
 * host's primary fragment, polling until its view exists. It checks the two bonus switches'
 * starting states, taps each switch's row once, and then reads the stored values through
 * PreferenceStore.
 */
package ua.com.wl.presentation.screens

import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceGroup
import androidx.preference.SwitchPreferenceCompat
import app.databinding.OtherFragmentBinding
import app.prefs.PreferenceStore
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.wl.presentation.screens.settings.SettingsFragment

/**
 * From the launcher: the More menu's settings row opens the bonus sound and vibration switches; a tap on
 * each stores the choice where the bonus receiver reads it.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val launched = LaunchedApp()

    @After
    fun tearDown() = launched.close()

    @Test
    fun switchesStartAtTheirDefaultsAndStoreTheChoice() {
        val main = launched.signIn()
        launched.tap(main.binding!!.bottomNavigation.findViewById(R.id.otherFragment))
        launched.tap(launched.screen<OtherFragmentBinding>(main, R.id.main_host_fragment).mContentLayout)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        var screen: SettingsFragment? = null
        // The safe cast keeps polling while another destination is still primary, and the view
        // check waits until the preference list exists.
        launched.waitFor { screen = host.childFragmentManager.primaryNavigationFragment as? SettingsFragment; screen?.view != null }
        val fragment = screen!!

        val sound = fragment.findPreference<SwitchPreferenceCompat>("bonuses_sound")!!
        val vibration = fragment.findPreference<SwitchPreferenceCompat>("bonuses_vibration")!!
        assertEquals(true, sound.isChecked)
        assertEquals(false, vibration.isChecked)

        for (key in listOf("bonuses_sound", "bonuses_vibration")) {
            // The preference adapter maps each key to its row position, and the wait is needed
            // because that row's view holder exists only once the list has laid it out.
            val position = (fragment.listView.adapter as PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(key)
            launched.waitFor { fragment.listView.findViewHolderForAdapterPosition(position) != null }
            launched.tap(fragment.listView.findViewHolderForAdapterPosition(position)!!.itemView)
        }
        val stored = PreferenceStore(main).preferences
        // Each default is the opposite of the expected value, so a key that was never stored fails
        // the check: sound read as absent gives true, not the expected false.
        assertEquals(false, stored.getBoolean("bonuses_sound", true))
        assertEquals(true, stored.getBoolean("bonuses_vibration", false))
    }
}
