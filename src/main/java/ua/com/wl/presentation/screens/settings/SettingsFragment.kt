package ua.com.wl.presentation.screens.settings

import app.extensions.backStackEntryOf
import app.extensions.titleOf
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import app.extensions.toolbarContent
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import d.w.f_2
import d.w.i_2
import io.uployal.barleyandhops.R

class SettingsFragment : f_2(), MenuProvider {

    override fun V0(savedInstanceState: Bundle?, rootKey: String?) {
        // The preference manager only exists once super.onCreate has run, so inflating earlier has
        // nothing to attach to.
        f0 ?: throw RuntimeException("This should be called after super.onCreate.")

        var preferenceScreen: Preference? = null
        val context = r()

        f0.apply {
            // The flag stays set only while the XML is inflated and attached, and is cleared again
            // once pending edits are applied.
            this.e = true
            val activity = i_2(context, this)
            val parser = context.resources.getXml(R.xml.settings)
            preferenceScreen = try {
                activity.c(parser, null)
            } finally {
                parser.close()
            }
            (preferenceScreen as PreferenceScreen).u(this)
            this.d?.apply()
            this.e = false
        }

        if (rootKey != null) {
            // A non-null rootKey narrows the shown screen to that nested entry, which must itself
            // be a screen and not a plain preference.
            preferenceScreen = (preferenceScreen as PreferenceScreen).N(rootKey)
            if (preferenceScreen !is PreferenceScreen) {
                throw IllegalArgumentException("Preference object with key $rootKey is not a PreferenceScreen")
            }
        }

        val screen = preferenceScreen as PreferenceScreen
        val manager = f0
        val current = manager.g
        // Replace the manager's current screen only when it actually changes
        if (screen !== current) {
            // The screen being replaced is handed y() before the manager points at the new one.
            current?.y()
            manager.g = screen
            h0 = true
            // Post message 1 unless one is already queued
            if (i0 && !k0.hasMessages(1)) {
                k0.obtainMessage(1).sendToTarget()
            }
        }
    }

    override fun getToolbarContent(): MenuItemConfig = toolbarContent {
        setTitleRes { R.drawable.ic_nav_back }
        setTitle { (this@SettingsFragment).backStackEntryOf()?.let { it.titleOf() } }
        setClickListener { View.OnClickListener { findNavController().k() } }
    }
}
