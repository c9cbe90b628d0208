/*
 * Runs the second account-deletion step, where the user types a password and confirms. Typed text
 * is debounced and written into the view model's events as CodeEntered, and the button writes
 * EmptyEvent.INSTANCE to the same events holder. The view model's state flow is turned into
 * LiveData and handed to DeleteAccountStateObserver together with this fragment. Soft input mode
 * is switched to resize when the view is created and back to pan in onPause, and the password
 * field takes focus with the keyboard shown.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.perf.monitor.PerfMonitored
import app.auth.core.Marker
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.other.OtherEvent
import profile.ui.delete.DeleteAccountStateObserver
import app.extensions.backStackEntryOf
import app.ui.binding.DeleteAccountSecondStepBinding
import app.extensions.toolbarContent
import app.extensions.debouncedText
import app.extensions.onClickDebounce
import app.extensions.titleOf
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@PerfMonitored
class DeleteAccountSecondStepFragment :
    BaseDataBindingFragment<DeleteAccountSecondStepBinding, DeleteAccountSecondStepFragmentVM>(),
    MenuProvider,
    Marker {

    /**
     * Must be injected before createViewModel runs, or the lateinit read throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField var progressDialog: MaterialDialog? = null
    @JvmField var toast: Toast? = null

    override fun getConfig(): MenuItemConfig =
        toolbarContent {
            setTitle { this@DeleteAccountSecondStepFragment.backStackEntryOf()?.titleOf() }
            setSubtitleRes { R.menu.menu_close }
            onSelected = {
                when (it.itemId) {
                    // The result of navigateUp is dropped and true is returned, so the close item
                    // counts as handled; any other id returns false.
                    R.id.menu_item_close -> findNavController().navigateUp().let { true }
                    else -> false
                }
            }
        }

    override fun getLayoutId(): Int = R.layout.fragment_delete_account_second_step
    override fun getViewModelId(): Int = BR.viewModel

    /**
     * The provider is scoped to this fragment, so it returns the same instance for as long as the
     * fragment's view model store lives.
     */
    override fun createViewModel(savedInstanceState: Bundle?, binding: DeleteAccountSecondStepBinding): DeleteAccountSecondStepFragmentVM =
        ViewModelProvider(this, viewModelFactory).get(
            DeleteAccountSecondStepFragmentVM::class.java
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called before super.onViewCreated so the window already resizes for the keyboard when
        // the field is focused below.
        setSoftInputAdjust(false)
        super.onViewCreated(view, savedInstanceState)
        // Password text is sent after 500 ms without typing; a repeated equal value is still sent
        // again.
        lifecycleScope.launch {
            // If debouncedText returns null, nothing is collected; otherwise collection lasts as
            // long as the fragment's lifecycleScope.
            binding?.passwordField?.let { editText ->
                editText.debouncedText(500L)?.collect { text ->
                    viewModel
                        ?.events?.value = OtherEvent.CodeEntered(text)
                }
            }
        }
        binding?.button?.let { button ->
        button.onClickDebounce(disableOnClick = true, scope = lifecycleScope) {
            viewModel
                ?.events?.value = OtherEvent.EmptyEvent.INSTANCE
        }}
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed,
        // even if the view model lives on.
        viewModel?.let { vm ->
            vm.state
                .asLiveData(vm.viewModelScope.coroutineContext)
                .observe(viewLifecycleOwner, DeleteAccountStateObserver(this))
        }

        context?.let { context ->
            val input = binding?.passwordField
            // Throws when there is no binding; the keyboard is shown
            // only when focus was actually taken.
            if (input!!.requestFocus()) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * Does nothing while progressDialog is null.
     */
    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    // false resizes the window for the keyboard, true pans it
    fun setSoftInputAdjust(enable: Boolean) {
        val mode: Int
        if (!enable) {
            mode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            activity?.window?.setSoftInputMode(mode)
        } else {
            mode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            activity?.window?.setSoftInputMode(mode)
        }
    }

    override fun onPause() {
        // Pan is set before super.onPause, undoing the resize set in onViewCreated for the rest of
        // the activity.
        setSoftInputAdjust(true)
        super.onPause()
    }

    companion object {
        const val NO_FLAGS = 0
    }

}
