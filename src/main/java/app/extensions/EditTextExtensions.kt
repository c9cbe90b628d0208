@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Runs [action] each time the text reaches [length] characters, first hiding the keyboard if asked. */
fun EditText.onTextLength(length: Int, hideKeyboard: Boolean, action: () -> Unit) {
    doAfterTextChanged {
        if (it?.length == length) {
            if (hideKeyboard) hideKeyboard()
            action()
        }
    }
}
