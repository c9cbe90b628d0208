package app.fragment.dialog

import androidx.fragment.app.Fragment

/**
 * Base of the binding screens (BaseBindingFragment): a plain fragment.
 */
abstract class ScreenDialog : Fragment()
