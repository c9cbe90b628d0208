/*
 * Fills the location-permission dialog's custom layout with its message and do-not-show checkbox
 * label from string resources.
 */
package ua.com.wl.presentation.screens.establishments.map

import app.establishments.map.MapFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import io.uployal.barleyandhops.R

internal fun MapFragment.setLocationPermissionDialogTexts(dialog: MaterialDialog) {
    dialog.getCustomView().run {
        // The ?. lets a layout lacking either view skip that text rather than throw.
        findViewById<MaterialTextView>(R.id.message_text_view)?.text = getString(R.string.establishments_location_permissions_alert_message)
        findViewById<MaterialCheckBox>(R.id.check_box)?.text = getString(R.string.establishments_location_permissions_choice_do_not_show)
    }
}
