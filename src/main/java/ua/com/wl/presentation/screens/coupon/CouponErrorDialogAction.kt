/*
 * A no-argument callable that shows an error dialog for a processed wallet state, built from that
 * state's throwable, and stores the dialog on the fragment.
 */
package ua.com.wl.presentation.screens.coupon

import app.extensions.getErrorMessage
import app.extensions.showMessageDialog
import app.coupon.detail.GPayWallerState
import io.uployal.barleyandhops.R

class CouponErrorDialogAction(
    private val fragment: CouponFragment,
    private val sideState: Any
) : () -> Unit {

    override fun invoke() {
        // The cast throws if the side state is anything other than GPayWallerState.Processed.
        val state = sideState as GPayWallerState.Processed
        val errorMessage = getErrorMessage(fragment.requireContext(), state.throwable)
        // Closing the previous dialog before storing the new one keeps only one error dialog open.
        fragment.errorDialog?.dismiss()
        fragment.errorDialog = showMessageDialog(
            fragment.requireContext(),
            title = fragment.getString(R.string.alert_error),
            message = errorMessage,
            positiveButtonText = fragment.getString(R.string.action_close),
        )
    }
}
