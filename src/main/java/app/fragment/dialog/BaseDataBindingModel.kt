package app.fragment.dialog

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs (BaseBindingDialogFragment, image and barcode dialogs).
 */
abstract class BaseDataBindingModel : DialogFragment()
