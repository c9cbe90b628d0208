package app.fragment

import androidx.fragment.app.Fragment

/**
 * Base of the screens that build their view themselves (no view model of their own).
 */
abstract class ViewFragment : Fragment()
