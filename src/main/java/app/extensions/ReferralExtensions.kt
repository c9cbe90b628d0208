@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/** The application context of the fragment's host. */
val Fragment.appContext: Context get() = appContext()

/** Whether the device has a network that is connected or connecting. */
val Context.isOnline: Boolean get() = isNetworkAvailable(this)

fun <T> MutableLiveData<T>.set(value: T) {
    this.value = value
}

/** Enables or disables the view's clicks. */
fun View.setActive(active: Boolean) = enableClicks(active)

/**
 * [onClickDebounce] under the names the dialogs give its arguments: clicks closer than
 * [onClickInterval] ms are ignored, and with [disableOnClick] the view stays disabled until enabled.
 */
fun View.setOnClickListener(
    onClickInterval: Long = 0L,
    disableOnClick: Boolean = false,
    coroutineScope: CoroutineScope,
    block: suspend () -> Unit
) = onClickDebounce(onClickInterval, 0L, disableOnClick, coroutineScope, block)
