/*
 * Confirms a bottom-sheet booking choice by reporting the time and server-format date at the two
 * pickers' selected indices, then closing the dialog.
 */
package app.model

import android.view.View
import app.ui.binding.BookTimeBindingBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class ConfirmClickListener(
    private val checkDismiss: Ref.BooleanRef,
    private val confirmHandler: (String, String) -> Unit,
    private val times: Array<String>,
    private val binding: BookTimeBindingBase,
    private val serverFormatDates: Array<String>,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Cleared before dismiss() so that a dismiss listener reading this same flag skips its own
        // handler.
        checkDismiss.element = false
        val time = times[binding.timePicker.value]
        confirmHandler(time, serverFormatDates[binding.datePicker.value])
        dialog.dismiss()
    }
}
