@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.app.Application
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.navigation.fragment.findNavController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.ui.fragment.BaseDataBindingFragment
import io.uployal.barleyandhops.R
import kotlinx.coroutines.CoroutineScope

/**
 * One debounced click handler for a row and the edit button inside it: a tap on either runs [block].
 */
fun View.onClicksDebounce(
    button: View,
    interval: Long = 0L,
    delay: Long = 0L,
    disableOnClick: Boolean = false,
    scope: CoroutineScope,
    block: suspend () -> Unit
) {
    onClickDebounce(interval, delay, disableOnClick, scope, block)
    button.onClickDebounce(interval, delay, disableOnClick, scope, block)
}

/** This date text read with [pattern] as a calendar. */
fun String.toCalendar(pattern: String): Calendar? =
    SimpleDateFormat(pattern, Locale.getDefault()).parse(this)?.let { date -> Calendar.getInstance().apply { time = date } }

/** A string of the app's resources, read by a view model. */
fun AndroidViewModel.getStringRes(@StringRes res: Int): String = getApplication<Application>().getString(res)

/** The binding of a fragment whose view exists (read between onCreateView and onDestroyView). */
val <B : ViewDataBinding> BaseDataBindingFragment<B, *>.requiredBinding: B
    get() = binding!!

/**
 * Whether the view reuses a binding made before; the base fragment inflates a new binding for every
 * view, so list adapters and observers are always attached afresh.
 */
val BaseDataBindingFragment<*, *>.bindingRestored: Boolean
    get() = false

@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> BaseDataBindingFragment<*, *>.getBinding(): T? = binding as T?

@Suppress("UNCHECKED_CAST")
fun <T> BaseDataBindingFragment<*, *>.getViewModel(): T? = viewModel as T?

/** How a booking's guests are seated, as its share text tells it: together at one table or not. */
fun Boolean?.withAdaptiveGuestsCount(context: Context): String =
    context.getString(if (this == true) R.string.booking_text_guests_single_table else R.string.booking_text_guests)

/** Leaves the screen shown, as the toolbar's back arrow does. */
fun Fragment.navigateBack(): Boolean = findNavController().navigateUp()
