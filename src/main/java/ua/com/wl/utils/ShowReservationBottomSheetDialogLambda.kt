package ua.com.wl.utils

import android.app.Activity
import app.extensions.vibrate

/**
 * Guest item callback of the reservation bottom sheet: vibrates briefly,
 * then passes the selected value on to [guestItemHandler].
 */
internal class ShowReservationBottomSheetDialogLambda(
    private val activity: Activity,
    private val guestItemHandler: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(guest: String) {
        // The vibration comes before the handler so feedback is given even if the handler throws.
        activity.vibrate(20)
        guestItemHandler(guest)
    }
}
