package ua.com.wl.presentation.screens2

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.SwitchPreferenceCompat
import app.prefs.PreferenceStore
import io.uployal.barleyandhops.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.presentation.screens.settings.SettingsFragment

/** The settings screen shows the bonus sound and vibration switches and stores them where the bonus receiver reads them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreenTest {

    @Test
    fun switchesStartAtTheirDefaultsAndStoreTheChoice() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val sound = fragment.findPreference<SwitchPreferenceCompat>("bonuses_sound")!!
        val vibration = fragment.findPreference<SwitchPreferenceCompat>("bonuses_vibration")!!
        assertEquals(true, sound.isChecked)
        assertEquals(false, vibration.isChecked)

        sound.isChecked = false
        vibration.isChecked = true
        val stored = PreferenceStore(activity).preferences
        assertEquals(false, stored.getBoolean("bonuses_sound", true))
        assertEquals(true, stored.getBoolean("bonuses_vibration", false))
    }
}
