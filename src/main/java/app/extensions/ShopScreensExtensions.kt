@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

/**
 * Hands [value] back to the screen below this one under [key] (its back stack entry's saved
 * state), where that screen observes the key, as the map does the city picked in the filter.
 */
fun <T> Fragment.setNavigationResult(key: String, value: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}

/** The result a screen above handed back under [key] (see [setNavigationResult]), as live data. */
fun <T> Fragment.getNavigationResultLiveData(key: String): MutableLiveData<T>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)

/** Drops the result under [key] once it has been taken, so it is not delivered again. */
fun Fragment.clearNavigationResult(key: String) {
    findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>(key)
}
