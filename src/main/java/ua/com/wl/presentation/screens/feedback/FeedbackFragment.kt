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
import app.databinding.FeedbackFragmentBindingBase
import app.extensions.AppExtensions.showToast
import app.extensions.toolbarContent
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import ua.com.wl.presentation.screens.feedback2.FeedbackState
import ua.com.wl.presentation.screens.feedback2.FeedbackStateObserver
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.perf.util.E1
import com.google.firebase.perf.util.K4
import com.google.firebase.perf.util.S1
import com.google.firebase.perf.util.Y2
import com.google.firebase.perf.util.Z
import com.google.firebase.perf.util.a0
import com.google.firebase.perf.util.b2
import com.google.firebase.perf.util.d2
import com.google.firebase.perf.util.e2
import com.google.firebase.perf.util.n2
import com.google.firebase.perf.util.y2
import io.uployal.barleyandhops.R
import kotlinx.coroutines.flow.collect

@PerfMonitored
class FeedbackFragment : BaseDataBindingFragment(), MenuProvider {
    /**
     * This is null when viewModel is not a FeedbackFragmentVM, so every use goes through a safe
     * call.
     */
    private val vm: FeedbackFragmentVM?
        get() = viewModel as FeedbackFragmentVM?

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutId: Int
        get() = R.layout.fragment_feedback

    override val viewModelId: Int
        get() = 8

    override fun createViewModel(args: Bundle?, binding: ViewDataBinding): FragmentLifecycleViewModel = ViewModelProvider(this, viewModelFactory).get(FeedbackFragmentVM::class.java)

    override fun getToolbarContent(): MenuItemConfig = toolbarContent {
        titleRes { R.drawable.ic_nav_back }
        title { this@FeedbackFragment.E1()?.b2() }
        clickListener { View.OnClickListener { NavHostFragment.findNavController(this@FeedbackFragment).navigateUp() } }
    }

    override fun onViewCreated(view: View, args: Bundle?) {
        super.onViewCreated(view, args)

        d2().Y2 {
            (binding as FeedbackFragmentBindingBase?)?.let {
                it.nameEditText?.K4(500, false)?.collect {
                    vm?.eventState?.value = FeedbackState.EmailState(it)
                }
            }
        }

        d2().Y2 {
            (binding as FeedbackFragmentBindingBase?)?.let {
                it.messageEditText?.K4(500, false)?.collect {
                    vm?.eventState?.value = FeedbackState.PhoneState(it)
                }
            }
        }

        d2().Y2 {
            (binding as FeedbackFragmentBindingBase?)?.let {
                it.emailEditText?.K4(500, false)?.collect {
                    vm?.eventState?.value = FeedbackState.MessageState(it)
                }
            }
        }

        (binding as FeedbackFragmentBindingBase?)?.emailEditText?.n2(inputActionType = EditorInfo.IME_ACTION_DONE, true) {
            (binding as FeedbackFragmentBindingBase?)?.sendButton?.isEnabled?.takeIf { it }?.let {
                // The keyboard Done action sends only while the send button is enabled, so it
                // cannot start a second send while one is running.
                performSend {
                    (binding as FeedbackFragmentBindingBase?)?.sendButton?.Z(false)
                }
            }
        }
        (binding as FeedbackFragmentBindingBase?)?.sendButton?.a0(throttle = true, coroutineScope = d2()) {
          // No onSend is passed here, so this path does not disable the button itself before
          // sending.
          performSend()
        }

        // The feedback flow is observed only when the binding was not restored.
        if (this.bindingRestored.not()) {
            vm?.let { it.feedbackFlow.asLiveData(it.e2()).observe(this, FeedbackStateObserver(this)) }
        }

    }

    private var toast: Toast? = null

    // Sends only when a connection is available; otherwise shows a toast and re-enables the button
    private fun performSend(onSend: (() ->Unit)? = null){
        if (S1().y2()) {
            // onSend runs before the request starts, so on the keyboard path the button is
            // disabled before vm.send() begins.
            onSend?.invoke()
            val job = d2().Y2 { vm?.send() }
            // invokeOnCompletion fires whether the job finishes, fails or is cancelled, so the
            // button is always re-enabled after an attempt.
            job.invokeOnCompletion {
                (binding as FeedbackFragmentBindingBase?)?.sendButton?.Z(true)
            }
        } else {
          // The toast is kept so that d0 can cancel it. Each failed attempt replaces it with the
          // value showToast returns.
          toast = toast.showToast(requireContext(), getString(R.string.alert_network_connection_error))
          (binding as FeedbackFragmentBindingBase?)?.sendButton?.Z(true)

        }

    }

    private var alertDialog: MaterialDialog? = null

    fun showSuccessAlert() {
        // The dialog is kept so dismissAlert can close it later. Its button navigates back out of
        // this screen.
        alertDialog = context?.createDialog(R.string.alert_title, R.string.alert_feedback_description, R.string.ok) {
            NavHostFragment.findNavController(this@FeedbackFragment).navigateUp()
        }
    }

    fun dismissAlert() {
        alertDialog?.dismiss()
    }

    /**
     * Cancel any visible toast before the base teardown runs.
     */
    override fun d0() {
        toast?.cancel()
        super.d0()
    }

    companion object{
        const val defaultCode = 0
    }
}
