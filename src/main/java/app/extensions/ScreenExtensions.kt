@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.app.Application
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.state.LoadState
import app.paging.state.LoadStatesKt
import androidx.navigation.fragment.findNavController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.ui.fragment.BaseDataBindingFragment
import io.uployal.barleyandhops.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlin.coroutines.CoroutineContext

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

/** Draws the image with [saturation] (1 full colour, 0 greyscale). */
fun ImageView.setSaturation(saturation: Float) {
    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(saturation) })
}

/** Whether the list adapter holds no items. */
fun RecyclerView.Adapter<*>.isEmpty(): Boolean = itemCount == 0

/** Shows the list from its first item again (after a first load or a refresh). */
fun RecyclerView.scrollToTop() {
    scrollToPosition(0)
}

/** Whether no list load has been reported to the screen yet. */
fun LiveData<LoadState>?.isIdle(): Boolean = this?.value == null || this.value is LoadState.Idle

/** The load states of this adapter as the app's [LoadState], collected in [context]. */
fun PagingDataAdapter<*, *>.toLiveState(context: CoroutineContext): LiveData<LoadState> =
    LoadStatesKt.toLiveState(this, context)

/** The context a screen's paging states are collected in: its view's lifecycle. */
fun Fragment.pagingScope(): CoroutineContext = viewLifecycleOwner.lifecycleScope.coroutineContext

/** Reloads the list from its first page and waits until that load has ended. */
suspend fun PagingDataAdapter<*, *>.refreshAndAwait() {
    refresh()
    loadStateFlow.drop(1).first { it.refresh !is androidx.paging.LoadState.Loading }
}

/**
 * Runs [submit], this adapter's submitData, so that the list is told of every row paging presents. Paging 3.3.6 gives
 * the adapter a refresh's rows before it announces them to the list; the next PagingData cancelling the submit while
 * they are diffed would leave them unannounced, so a cancelled submit tells the list its data changed.
 */
suspend fun PagingDataAdapter<*, *>.announcingRows(submit: suspend () -> Unit) {
    try {
        submit()
    } catch (e: CancellationException) {
        notifyDataSetChanged()
        throw e
    }
}

/** Runs [block] only while the fragment is attached to its screen (a late result is dropped). */
fun Fragment.runWhenActive(block: () -> Unit) {
    if (isAdded) block()
}
