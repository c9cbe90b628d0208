package ua.com.wl.core.extensions.widgets

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.SendChannel

class FlowableTextWatcher<T>(
    private val channel: SendChannel<T>,
    private val transformFunction: (String) -> T,
) : TextWatcher {

    /**
     * Only the final text is sent; the before and on-change hooks do nothing.
     */
    override fun afterTextChanged(editable: Editable?) {
        try {
            // trySend does not suspend; when the channel cannot take the value right away, this
            // change is not delivered.
            channel.trySend(transformFunction(editable.toString()))
        } catch (e: Exception) {
            // A failed transform or a closed channel drops this change
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
