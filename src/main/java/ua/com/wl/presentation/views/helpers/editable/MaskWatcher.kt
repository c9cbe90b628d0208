/*
 * Keeps an EditText's content in the shape of inputMask, where the prefix character marks each
 * empty slot and maskPrefix is a fixed lead. beforeTextChanged saves the old text, and
 * onTextChanged turns a single typed or deleted character into a full rewrite through applyMask.
 * That rewrite puts the character in the first empty slot or restores the mask character, then
 * places the cursor past separators. afterTextChanged stores the result for resume and reports it
 * to the listener. setEditText must be called first, because it supplies the view and resolves the
 * two span colours.
 */
package ua.com.wl.presentation.views.helpers.editable

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.extensions.hideKeyboard

class MaskWatcher(
    private val prefix: Char,
    private val inputMask: String,
    private val maskPrefix: String,
    private val textColorsRes: Pair<Int, Int>
) : TextWatcher, LifecycleObserver {

    /**
     * Both colours stay 0 until setEditText resolves them from a context.
     */
    private var primaryColor: Int = 0
    private var secondaryColor: Int = 0
    /**
     * Restored by resume, and it always holds the full masked text, placeholders included.
     */
    private var currentText = inputMask
    /**
     * The deletion branch reads the removed character from here.
     */
    private var previousText = inputMask
    private var editText: AppCompatEditText? = null
    var listener: MaskListener? = null

    /** The field this watcher masks, as a touch listener focuses it. */
    val targetView: AppCompatEditText?
        get() = editText

    interface MaskListener {
        fun onTextMasked(text: String)
    }

    /**
     * Runs only when the watcher is registered with a lifecycle; it repaints the saved text and
     * moves the cursor back to the first empty slot.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        applyMask(currentText)
        moveCursorToInput()
    }

    /** Reapplies the mask after a touch and puts the cursor back on the first placeholder. */
    fun updateMask() = resume()

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Edits that break the fixed lead reset the whole field to the empty mask, with the cursor
        // placed just after the lead.
        if (!text.toString().startsWith(maskPrefix)) {
            applyMask(inputMask)
            editText?.setSelection(maskPrefix.length)
            return
        }

        // Typing one character inserts it, so the first placeholder is removed to keep the length;
        // for example, with mask "(___)" and '5' typed at index 1, "(5___)" becomes "(5__)" and
        // the cursor moves to 2.
        if (before == 0 && count == 1) {
            val empty: StringBuilder = StringBuilder(text)
            val index: Int = text.toString().indexOf(prefix)
            // With no placeholder left, the mask is full, so the text is cut to the mask length,
            // which drops the extra character.
            if (index == -1) {
                val restoredText = text.toString().substring(0, inputMask.length)
                applyMask(restoredText)
                editText?.setSelection(restoredText.length)
                return
            }
            empty.deleteCharAt(index)
            applyMask(empty.toString())
            var editPosition = start + 1
            when {
                (editPosition < empty.length) -> {
                    val c = empty[editPosition]
                    // The cursor skips a separator so that it lands on the next slot.
                    if ('-' == c || ')' == c) {
                        editPosition++
                    }
                    editText?.setSelection(editPosition)
                }
                else -> {
                    // Reaching the end of the mask hides the keyboard.
                    editText?.hideKeyboard()
                    if (editPosition == empty.length) {
                        editText?.setSelection(empty.length)
                    }
                    return
                }
            }
        }
        // On a single deletion, if the removed character was a separator, the step moves back so
        // the digit before it is cleared as well; for example, deleting ')' from "(12)" gives "(1"
        // plus "_)" from the mask, which is "(1_)".
        if (before == 1 && count == 0) {
            var editStart = start
            val c = previousText[editStart]
            if ('-' == c || ')' == c) {
                editStart--
            }
            val t = inputMask.substring(editStart, inputMask.length)
            val empty: StringBuilder = StringBuilder(text.subSequence(0, editStart))
            empty.append(t)
            applyMask(empty.toString())
            val c2 = empty[editStart]
            if ('-' == c2 || ')' == c2) {
                editStart--
            }
            editText?.setSelection(editStart)
        }
    }


    /**
     * The listener receives the masked text with its placeholders, not just the entered
     * characters.
     */
    override fun afterTextChanged(editable: Editable?) {
        currentText = editText?.text.toString()
        listener?.onTextMasked(currentText)
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = sequence.toString()
    }

    fun setEditText(editText: AppCompatEditText?) {
        this.editText = editText
        editText?.context?.let { context ->
            primaryColor = ContextCompat.getColor(context, textColorsRes.first)
            secondaryColor = ContextCompat.getColor(context, textColorsRes.second)
        }
    }

    private fun moveCursorToInput() {
        val text = editText?.text.toString()
        // The cursor goes to the first placeholder, or to the end when every slot is filled.
        val selection = if (text.indexOf(prefix) != -1) text.indexOf(prefix) else text.length
        editText?.setSelection(selection)
    }

    private fun applyMask(string: String) {
        // The filled part, from the first non-placeholder up to the first placeholder, gets
        // secondaryColor, and the rest gets primaryColor; for example, "+1 (2__)" colours 0 to 5
        // secondary and 5 to 8 primary.
        val inputStart = string.indexOfFirst { char -> char != prefix }
        val remainingString = string.substring(maxOf(inputStart, 0), string.length)
        // position is taken from the whole string, not from remainingString
        val inputEnd = remainingString.find { char -> char == prefix }
            ?.let { char -> string.indexOf(char) - 1 } ?: -1
        val spannableString = SpannableString(string)
        if (inputStart > -1 && inputStart < string.length) {
            spannableString.setSpan(
                ForegroundColorSpan(secondaryColor),
                inputStart,
                if (inputEnd == -1) string.length else inputEnd + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (inputEnd > -1 && inputEnd < string.length) {
            spannableString.setSpan(
                ForegroundColorSpan(primaryColor),
                inputEnd + 1,
                string.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Replacing the text resets the selection, which is why each caller sets the cursor again
        // afterwards.
        editText?.setText(spannableString)
    }
}
