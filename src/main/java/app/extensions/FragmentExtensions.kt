@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.LiveData
import app.auth.core.Toggleable
import ua.com.wl.presentation.screens.main.MainActivity
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce

/**
 * The nav controller, only while this fragment's destination [destinationId] is the current one,
 * so a second tap cannot navigate from a screen that is already gone.
 */
fun Fragment.navController(@IdRes destinationId: Int): NavController? =
    findNavController().takeIf { it.currentDestination?.id == destinationId }

/** The back stack entry of the screen now shown. */
fun Fragment.backStackEntryOf(): NavBackStackEntry? = findNavController().currentBackStackEntry

/** The label the navigation graph gives the entry's destination (the toolbar title). */
fun NavBackStackEntry.titleOf(): String? = destination.label?.toString()

fun Fragment.appContext(): Context = requireContext().applicationContext

/**
 * The text of this field as it changes, once it has been still for [timeoutMs] ms; with
 * [emitInitial] the current text comes first.
 */
@OptIn(FlowPreview::class)
fun EditText.debouncedText(timeoutMs: Long = 500L, emitInitial: Boolean = false): Flow<String> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            trySend(s?.toString().orEmpty())
        }
    }
    if (emitInitial) trySend(text?.toString().orEmpty())
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}.debounce(timeoutMs)

fun Toggleable.getMainActivityFlag(): LiveData<Boolean>? {
    return ((this as Fragment).activity as? MainActivity)?.mainActivityFlag
}
