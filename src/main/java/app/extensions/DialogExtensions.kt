/*
 * Builds and shows Material dialogs and a toast. The message, progress and single-choice dialogs
 * follow one pattern: an optional lifecycle binding, an optional title, the content, then buttons
 * and cancel flags. Each returns the shown dialog so the caller can dismiss it later. showToast
 * takes the previous toast in and returns the new one, so a caller keeps a single Toast reference
 * between calls.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import io.uployal.barleyandhops.R

/**
 * A dialog with no title, message or button text shows an empty frame, because every part is
 * optional.
 */
fun showMessageDialog(
    windowContext: Context,
    title: String? = null,
    message: String? = null,
    cancelable: Boolean = true,
    cancelOnTouchOutside: Boolean = true,
    positiveButtonText: String? = null,
    positiveButtonAction: ((MaterialDialog) -> Unit)? = null,
    negativeButtonText: String? = null,
    negativeButtonAction: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = MaterialDialog(windowContext).show {
    // Binding to the lifecycle dismisses the dialog when the owner is destroyed.
    if (windowContext is LifecycleOwner) lifecycleOwner(windowContext)

    title?.let { title(text = it) }

    message?.let { message(text = it) }

    cancelable(cancelable)
    cancelOnTouchOutside(cancelOnTouchOutside)

    positiveButtonText?.let { text ->
        positiveButton(text = text, click = positiveButtonAction)
    }

    negativeButtonText?.let { text ->
        negativeButton(text = text, click = negativeButtonAction)
    }
}

/**
 * Both cancel flags default to false here, so unless the caller passes true, the dialog stays
 * until a button or the caller dismisses it. There is no negative button.
 */
fun showProgressDialog(
    windowContext: Context,
    title: String? = null,
    message: String? = null,
    cancelable: Boolean = false,
    cancelOnTouchOutside: Boolean = false,
    positiveButtonText: String? = null,
    positiveButtonAction: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = MaterialDialog(windowContext).show {
    if (windowContext is LifecycleOwner) lifecycleOwner(windowContext)

    title?.let { title(text = it) }

    if (message != null) {
        // The custom progress view is added only when there is a message.
        customView(R.layout.progress_dialog_item, scrollable = false)

        // getCustomView only works after customView has been set above, so these two steps must
        // keep their order.
        getCustomView().findViewById<AppCompatTextView>(R.id.progress_message_text_view).apply {
            text = message
        }
    }

    positiveButtonText?.let { text ->
        positiveButton(text = text, click = positiveButtonAction)
    }

    cancelable(cancelable)
    cancelOnTouchOutside(cancelOnTouchOutside)
}

/**
 * Cancels the previous toast so messages replace each other instead of queuing. The toast is
 * placed 50 dp above the bottom.
 */
fun showToast(toast: Toast?, context: Context, message: String?): Toast {
    // A null previous toast is allowed; then there is nothing to cancel.
    toast?.cancel()
    return Toast.makeText(context, message, Toast.LENGTH_SHORT).apply {
        // The offset uses the system display density, not the context's resources. At density 2.0
        // the toast sits 50 × 2.0 = 100 px above the bottom.
        setGravity(
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            0,
            (50 * Resources.getSystem().displayMetrics.density).toInt()
        )
        // The toast is already showing when it is returned; store it and pass it back as toast on
        // the next call.
        show()
    }
}

/**
 * With waitForPositiveButton true, onSelected runs when the positive button is pressed rather than
 * on each tap of an item.
 */
fun showSingleChoiceDialog(
    windowContext: Context,
    title: String? = null,
    currentIndex: Int = -1,
    variants: List<String>,
    waitForPositiveButton: Boolean = false,
    onSelected: ((MaterialDialog, Int, CharSequence) -> Unit)? = null,
    cancelable: Boolean = true,
    cancelOnTouchOutside: Boolean = true,
    positiveButtonText: String? = null,
    positiveButtonAction: ((MaterialDialog) -> Unit)? = null,
    negativeButtonText: String? = null,
    negativeButtonAction: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = MaterialDialog(windowContext).show {
    // The lifecycle binding, title and cancel flags work as in showMessageDialog.
    if (windowContext is LifecycleOwner) lifecycleOwner(windowContext)

    title?.let { title(text = it) }

    // currentIndex -1 means nothing is preselected.
    listItemsSingleChoice(
        items = variants,
        initialSelection = currentIndex,
        waitForPositiveButton = waitForPositiveButton,
        selection = onSelected
    )

    cancelable(cancelable)
    cancelOnTouchOutside(cancelOnTouchOutside)
}
