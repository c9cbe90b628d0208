/*
 * Handles the dialog's positive button: records the checkbox choice from its custom view, then
 * requests location permissions once the fragment is active.
 */
package ua.com.wl.presentation.screens.establishments.map

import app.establishments.map.MapFragment
import app.model.PermissionHelper
import com.afollestad.materialdialogs.MaterialDialog
import app.extensions.runWhenActive
import com.afollestad.materialdialogs.customview.getCustomView

internal fun MapFragment.onLocationPermissionDialogPositive(dialog: MaterialDialog) {
    dontShowDialogAgain(dialog.getCustomView())
    runWhenActive {
        PermissionHelper.requestPermissions(this, 157, PermissionHelper.LOCATION_PERMISSIONS)
    }
}
