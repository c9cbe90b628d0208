package ua.com.wl.presentation.screens.establishments.map

import app.establishments.map.MapFragment
import app.model.PermissionHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.google.firebase.perf.util.URLWhitelist

internal fun MapFragment.onLocationPermissionDialogPositive(dialog: MaterialDialog) {
    // The don't-show-again choice is applied before permissions are requested.
    onDontShowAgainClick(R.layout.k(dialog))
    URLWhitelist.l2(this) {
        // 157 is the request code the permission result carries back.
        PermissionHelper.requestPermissions(this, 157, PermissionHelper.LOCATION_PERMISSIONS)
    }
}
