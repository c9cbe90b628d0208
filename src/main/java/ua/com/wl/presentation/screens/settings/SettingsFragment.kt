/*
 * Shows the preference screen built from the settings XML resource and supplies the toolbar setup:
 * the ic_nav_back drawable, a title taken from the current back-stack entry, and a click that
 * navigates up.
 */
package ua.com.wl.presentation.screens.settings

import app.extensions.backStackEntryOf
import app.extensions.titleOf
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.extensions.toolbarContent
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import androidx.preference.PreferenceFragmentCompat
import io.uployal.barleyandhops.R

class SettingsFragment : PreferenceFragmentCompat(), MenuProvider {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)
    }

    override fun getConfig(): MenuItemConfig = toolbarContent {
        setTitleRes { R.drawable.ic_nav_back }
        // When backStackEntryOf returns null, the title lambda yields null instead of throwing.
        setTitle { (this@SettingsFragment).backStackEntryOf()?.let { it.titleOf() } }
        setClickListener { View.OnClickListener { findNavController().navigateUp() } }
    }
}
