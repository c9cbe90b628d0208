/*
 * When a dialog closes while the checkDismiss flag is still true, passes the shop status's guests
 * count, or null when there is no status, to dismissHandler.
 */
package app.model

import android.content.DialogInterface
import app.cart.Shop
import kotlin.jvm.internal.Ref

class DialogDismissListener(
    private val checkDismiss: Ref.BooleanRef,
    private val dismissHandler: (String?) -> Unit,
    private val viewModel: Shop
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        if (checkDismiss.element) {
            val status = viewModel.status
            dismissHandler(status?.guestsCount)
        }
    }
}
