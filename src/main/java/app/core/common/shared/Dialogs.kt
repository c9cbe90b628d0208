package app.core.common.shared

import android.content.Context
import androidx.annotation.LayoutRes
import app.extensions.showDialog
import com.afollestad.materialdialogs.MaterialDialog

/**
 * The ordering screen's dialogs in the form that screen calls them: each is the app's dialog helper
 * of app.extensions with the window context as its receiver.
 */
fun Context.showSingleChoiceDialog(
    title: String?,
    checkedItem: Int,
    items: List<String>,
    onItemSelected: ((MaterialDialog, Int, CharSequence) -> Unit)? = null,
): MaterialDialog = app.extensions.showSingleChoiceDialog(this, title, checkedItem, items, onSelected = onItemSelected)

fun Context.showMessageDialog(
    title: String?,
    text: String?,
    negativeButtonText: String? = null,
    onNegativeButtonClick: ((MaterialDialog) -> Unit)? = null,
    positiveButtonText: String? = null,
    onPositiveButtonClick: ((MaterialDialog) -> Unit)? = null,
): MaterialDialog = app.extensions.showMessageDialog(this, title, text,
    positiveButtonText = positiveButtonText, positiveButtonAction = onPositiveButtonClick,
    negativeButtonText = negativeButtonText, negativeButtonAction = onNegativeButtonClick)

/** A dialog showing the layout [layoutId], closed by its one button. */
fun Context.showDialogSimple(
    @LayoutRes layoutId: Int,
    isCancelable: Boolean = true,
    isCanceledOnTouchOutside: Boolean = true,
    cancelButtonText: String? = null,
): MaterialDialog = showDialog(this, layoutRes = layoutId, cancelable = isCancelable,
    cancelOnTouchOutside = isCanceledOnTouchOutside, negativeButtonText = cancelButtonText)
