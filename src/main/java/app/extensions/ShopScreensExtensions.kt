@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Hands [value] back to the screen below this one under [key] (its back stack entry's saved
 * state), where that screen observes the key, as the map does the city picked in the filter.
 */
fun <T> Fragment.setNavigationResult(key: String, value: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}
