package ua.com.wl.utils

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled

/**
 * Text callback of the input field dialog: unless empty input is allowed,
 * the positive button is enabled only while the trimmed text is not empty.
 */
internal class InputFieldTextHandler(
    private val allowEmpty: Boolean,
    private val showDialog: MaterialDialog
) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        // When empty input is allowed the button state is left untouched, so it keeps whatever
        // state the dialog set.
        if (!allowEmpty) showDialog.setActionButtonEnabled(
            WhichButton.POSITIVE,
            text.trim().isNotEmpty()
        )
    }

}
