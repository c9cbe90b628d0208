/*
 * Gathers a feedback form and sends it. Debounced text from three edit fields is written into the
 * view model's events, and the view model's state is observed through FeedbackStateObserver. A
 * send starts from either the send button or the keyboard Done action on the email field, and both
 * paths go through performSend. performSend checks the network before it launches sendFeedback in
 * the lifecycle scope. The toast and the alert dialog are kept in fields so they can be cancelled
 * or dismissed later.
 */
package ua.com.wl.presentation.screens.feedback

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.NavHostFragment
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.perf.monitor.PerfMonitored
import app.extensions.bindingRestored
import app.databinding.FeedbackFragmentBindingBase
import app.extensions.showToast
import app.extensions.toolbarContent
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import ua.com.wl.presentation.screens.feedback2.FeedbackState
import ua.com.wl.presentation.screens.feedback2.FeedbackStateObserver
import com.afollestad.materialdialogs.MaterialDialog
import androidx.lifecycle.lifecycleScope
import app.extensions.appContext
import app.extensions.backStackEntryOf
import app.extensions.builderContext
import app.extensions.debouncedText
import app.extensions.enableClicks
import app.extensions.isNetworkAvailable
import app.extensions.onClickDebounce
import app.extensions.setOnEditorActionListener
import app.extensions.showMessageDialog
import app.extensions.titleOf
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@PerfMonitored
class FeedbackFragment : BaseDataBindingFragment<ViewDataBinding, FragmentLifecycleViewModel>(), MenuProvider {
    /**
     * This is null only when viewModel is null, and every use goes through a safe call, so a
     * missing view model skips the work silently.
     */
    private val vm: FeedbackFragmentVM?
        get() = viewModel as FeedbackFragmentVM?

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int = R.layout.fragment_feedback

    override fun getViewModelId(): Int = BR.viewModel

    override fun createViewModel(args: Bundle?, binding: ViewDataBinding): FragmentLifecycleViewModel = ViewModelProvider(this, viewModelFactory).get(FeedbackFragmentVM::class.java)

    override fun getConfig(): MenuItemConfig = toolbarContent {
        setTitleRes { R.drawable.ic_nav_back }
        // The title is read from this fragment's back stack entry and may be null.
        setTitle { this@FeedbackFragment.backStackEntryOf()?.titleOf() }
        setClickListener { View.OnClickListener { NavHostFragment.findNavController(this@FeedbackFragment).navigateUp() } }
    }

    override fun onViewCreated(view: View, args: Bundle?) {
        super.onViewCreated(view, args)

        // Each field gets its own coroutine, because collect suspends until the lifecycle scope is
        // cancelled.
        lifecycleScope.launch {
            (binding as FeedbackFragmentBindingBase?)?.let {
                // The name field's text is sent as FeedbackState.PhoneState, passing 500 and false
                // to debouncedText.
                it.nameEditText?.debouncedText(500, false)?.collect {
                    vm?.events?.value = FeedbackState.PhoneState(it)
                }
            }
        }

        lifecycleScope.launch {
            (binding as FeedbackFragmentBindingBase?)?.let {
                it.messageEditText?.debouncedText(500, false)?.collect {
                    vm?.events?.value = FeedbackState.MessageState(it)
                }
            }
        }

        lifecycleScope.launch {
            (binding as FeedbackFragmentBindingBase?)?.let {
                it.emailEditText?.debouncedText(500, false)?.collect {
                    vm?.events?.value = FeedbackState.EmailState(it)
                }
            }
        }

        (binding as FeedbackFragmentBindingBase?)?.emailEditText?.setOnEditorActionListener(inputActionType = EditorInfo.IME_ACTION_DONE, true) {
            (binding as FeedbackFragmentBindingBase?)?.sendButton?.isEnabled?.takeIf { it }?.let {
                performSend {
                    (binding as FeedbackFragmentBindingBase?)?.sendButton?.enableClicks(false)
                }
            }
        }
        (binding as FeedbackFragmentBindingBase?)?.sendButton?.onClickDebounce(disableOnClick = true, scope = lifecycleScope) {
          performSend()
        }

        // The state observer is attached only when the binding was not restored, so a restored
        // binding gets no new observer here.
        if (this.bindingRestored.not()) {
            vm?.let { it.state.asLiveData(it.builderContext()).observe(this, FeedbackStateObserver(this)) }
        }

    }

    private var toast: Toast? = null

    // Sends only when a connection is available; otherwise shows a toast and re-enables the button
    private fun performSend(onSend: (() ->Unit)? = null){
        // When the network is available, onSend runs first, and then sendFeedback runs in the
        // lifecycle scope. The completion handler turns the button's clicks back on after success,
        // failure or cancellation.
        if (isNetworkAvailable(appContext())) {
            onSend?.invoke()
            val job = lifecycleScope.launch { vm?.sendFeedback() }
            job.invokeOnCompletion {
                (binding as FeedbackFragmentBindingBase?)?.sendButton?.enableClicks(true)
            }
        } else {
          // The toast is kept so that onDestroyView can cancel it. Each failed attempt replaces it with the
          // value showToast returns.
          toast = showToast(toast, requireContext(), getString(R.string.alert_network_connection_error))
          (binding as FeedbackFragmentBindingBase?)?.sendButton?.enableClicks(true)

        }

    }

    @JvmField var alertDialog: MaterialDialog? = null

    /**
     * If the context is null, alertDialog becomes null and no dialog is shown. Pressing the
     * positive button navigates up.
     */
    fun showSuccessAlert() {
        alertDialog = context?.let {
            showMessageDialog(it, getString(R.string.alert_title), getString(R.string.alert_feedback_description), positiveButtonText = getString(R.string.ok), positiveButtonAction = {
                NavHostFragment.findNavController(this@FeedbackFragment).navigateUp()
            })
        }
    }

    fun dismissAlertDialog() {
        // This does nothing when no dialog has been shown.
        alertDialog?.dismiss()
    }

    override fun onDestroyView() {
        // The toast is cancelled before super tears the view down, so a pending network-error
        // toast does not outlive the view.
        toast?.cancel()
        super.onDestroyView()
    }

    companion object{
        const val DEFAULT_INT = 0
    }
}
