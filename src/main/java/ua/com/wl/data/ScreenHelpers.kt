package ua.com.wl.data

import android.content.Context
import androidx.fragment.app.Fragment
import app.auth.core.Toggleable
import com.afollestad.materialdialogs.MaterialDialog

/** Whether the screen is shown now (attached, not hidden, with its view on screen). */
fun Toggleable.isAlwaysVisible(): Boolean = (this as Fragment).isVisible

/** A message dialog with only a closing (negative) button, as the offer screens show it. */
fun showMessageDialog(
    windowContext: Context,
    title: String?,
    message: String?,
    cancelable: Boolean,
    cancelOnTouchOutside: Boolean,
    negativeButton: String?
): MaterialDialog = app.extensions.showMessageDialog(
    windowContext, title, message, cancelable, cancelOnTouchOutside, negativeButtonText = negativeButton
)
