@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import androidx.appcompat.widget.AppCompatEditText
import app.ui.ime.ImeActionListener

/** Runs [block] when the keyboard action [inputActionType] is pressed, then hides the keyboard if asked. */
fun AppCompatEditText.setOnEditorActionListener(inputActionType: Int, hideKeyboard: Boolean, block: () -> Unit) {
    setOnEditorActionListener(ImeActionListener(inputActionType, block, hideKeyboard, this))
}
