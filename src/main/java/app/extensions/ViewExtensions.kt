@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import android.net.Uri
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Null, blank or non-numeric text gives 0 instead of throwing.
 */
fun String?.parseFloatOrZero(): Float = try {
    this?.trim()?.toFloat() ?: 0f
} catch (e: Exception) {
    0f
}

/** Null or non-numeric text gives 0. */
fun String?.parseIntOrZero(): Int = this?.trim()?.toIntOrNull() ?: 0

/** The value of query parameter [name] in [url], or null when the link has none. */
fun getUrlParam(url: String, name: String): String? = Uri.parse(url).getQueryParameter(name)

fun secondsToMillis(seconds: Int): Long = seconds * 1000L

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Shows or hides the view with a short fade. */
fun View.fadeVisibility(visible: Boolean) {
    animate().cancel()
    if (visible) {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).start()
    } else {
        animate().alpha(0f).withEndAction { visibility = View.GONE }.start()
    }
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun Context.dimen(@DimenRes dimenRes: Int): Float = resources.getDimension(dimenRes)

/** Sets the value only when it differs, so observers see no repeated value. */
fun <T> MutableLiveData<T>.updateValue(value: T) {
    if (this.value != value) this.value = value
}

/** The context for `liveData {}` / `asLiveData()` builders of this view model. */
fun ViewModel.builderContext(): CoroutineContext = viewModelScope.coroutineContext

/**
 * Click listener that ignores clicks closer than [interval] ms to the last accepted one; the
 * [block] runs in [scope] after [delay] ms. With [disableOnClick] the view stays disabled
 * until enabled again.
 */
fun View.onClickDebounce(
    interval: Long = 0L,
    delay: Long = 0L,
    disableOnClick: Boolean = false,
    scope: CoroutineScope,
    block: suspend () -> Unit
) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < interval) return@setOnClickListener
        lastClick = now
        if (disableOnClick) isEnabled = false
        scope.launch {
            if (delay > 0) delay(delay)
            block()
        }
    }
}

/** [onClickDebounce] whose [block] is handed the click's scope and view (the home screen's form). */
fun View.onClickDebounce(
    interval: Long,
    delay: Long,
    disableOnClick: Boolean,
    scope: CoroutineScope,
    block: suspend (CoroutineScope, View) -> Unit
) = onClickDebounce(interval, delay, disableOnClick, scope) { block(scope, this) }

/** Enables or disables clicks on the view (a click with disableOnClick leaves it disabled). */
fun View.enableClicks(enabled: Boolean) {
    isEnabled = enabled
}

fun Context.resolveThemeAttribute(@AttrRes attributeColor: Int, resolveRefs: Boolean = true): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attributeColor, typedValue, resolveRefs)
    return typedValue.data
}

/** Puts [drawable] before the text (a null one clears it). */
fun TextView.setStartDrawable(drawable: Drawable?) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
