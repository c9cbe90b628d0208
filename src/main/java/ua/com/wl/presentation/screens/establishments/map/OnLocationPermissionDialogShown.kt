/*
 * When the permission dialog is shown, passes its custom view to dontShowDialogAgain, as the
 * positive handler does.
 */
package ua.com.wl.presentation.screens.establishments.map

import app.establishments.map.MapFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView

internal fun MapFragment.onLocationPermissionDialogShown(dialog: MaterialDialog) {
    dontShowDialogAgain(dialog.getCustomView())
}
