/*
 * Shows a Material dialog whose body is inflated from a layout resource, with an optional title
 * and up to two buttons. Each optional part is added only when its text is non-null. The
 * file-level annotations put this function into the AppExtensions class, which Java callers share
 * with the other extension files.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

fun showDialog(
    windowContext: Context,
    title: String? = null,
    @LayoutRes layoutRes: Int,
    cancelable: Boolean = true,
    cancelOnTouchOutside: Boolean = true,
    positiveButtonText: String? = null,
    positiveButtonAction: ((MaterialDialog) -> Unit)? = null,
    negativeButtonText: String? = null,
    negativeButtonAction: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = MaterialDialog(windowContext).show {
    // Only a context that is also a LifecycleOwner, such as an activity, ties the dialog to a
    // lifecycle; a plain context skips this step.
    if (windowContext is LifecycleOwner) lifecycleOwner(windowContext)

    title?.let { title(text = it) }

    // The layout takes the place of the message text used by showMessageDialog.
    customView(layoutRes)

    cancelable(cancelable)
    cancelOnTouchOutside(cancelOnTouchOutside)

    positiveButtonText?.let { text ->
        positiveButton(text = text, click = positiveButtonAction)
    }

    negativeButtonText?.let { text ->
        negativeButton(text = text, click = negativeButtonAction)
    }
}
