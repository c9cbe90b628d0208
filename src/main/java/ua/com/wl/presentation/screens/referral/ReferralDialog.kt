/*
 * Shows a cancelable dialog where the user types or scans an invite code and submits it through
 * ReferralDialogVM. The keyboard done action and the share button both go through
 * performContinueIfOnline, which checks connectivity, runs performContinue in the lifecycle scope
 * and makes the share button active again afterwards. The cancel button starts a portrait barcode
 * scanner, whose result comes back in onActivityResult and is written into inviteCode. Activation
 * state from the view model is observed with ReferralObserver.
 */
package ua.com.wl.presentation.screens.referral

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.extensions.appContext
import app.extensions.isOnline
import app.extensions.secondsToMillis
import app.extensions.set
import app.extensions.setActive
import app.extensions.setOnClickListener
import app.extensions.setOnEditorActionListener
import app.extensions.showToast
import app.perf.monitor.PerfMonitored
import app.referral.ReferralObserver
import app.ui.activity2.FragmentLauncher
import app.ui.base.binding.BaseBindingDialogFragment
import app.ui.binding.ReferralDialogBinding
import com.google.zxing.integration.android.IntentIntegrator
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import ua.com.wl.presentation.helpers.zxing.CapturePortraitActivity

@PerfMonitored
class ReferralDialog : BaseBindingDialogFragment<ReferralDialogBinding, ReferralDialogVM>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the last network-error toast so showToast can reuse it and onDestroyView can cancel
     * it.
     */
    @JvmField var toast: Toast? = null

    override fun getLayoutId() = R.layout.dialog_view_referral

    // Data binding variable id of the view model
    override fun getViewModelId() = BR.viewModel

    override fun createViewModel(savedInstanceState: Bundle?, binding: ReferralDialogBinding) =
        ViewModelProvider(this, viewModelFactory)[ReferralDialogVM::class.java]

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending toast so it does not stay on screen after the view is gone.
        toast?.cancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.Theme_Dialog).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The done action submits only while the share button is enabled, and it marks the button
        // inactive first. performContinueIfOnline makes it active again later.
        binding?.codeInput?.setOnEditorActionListener(EditorInfo.IME_ACTION_DONE, true) {
            binding?.shareButton?.takeIf { it.isEnabled }?.run {
                performContinueIfOnline {
                    binding?.shareButton?.setActive(false)
                }
            }
        }
        // Gets a one-second click interval in lifecycleScope, so the scanner launch is tied to the
        // fragment's lifecycle.
        binding?.cancelButton?.setOnClickListener(
            onClickInterval = secondsToMillis(1),
            coroutineScope = lifecycleScope
        ) {
            FragmentLauncher(this@ReferralDialog).apply {
                activityClass = CapturePortraitActivity::class.java
                promptMessage = ""
                cameraId = 0
                // The scanner accepts only QR, EAN-13 and Code 128 codes. Camera 0 and an empty
                // prompt are passed as they are.
                allowedFormats = listOf("QR_CODE", "EAN_13", "CODE_128")
            }.launch()
        }
        // The button is disabled on tap and made active again by performContinueIfOnline on both
        // the online and the offline path.
        binding?.shareButton?.setOnClickListener(
            disableOnClick = true,
            coroutineScope = lifecycleScope
        ) {
            performContinueIfOnline()
        }
        viewModel?.run {
            // The flow is turned into LiveData observed with viewLifecycleOwner, so updates stop
            // when the dialog's view is destroyed.
            activationState.asLiveData(viewModelScope.coroutineContext)
                .observe(viewLifecycleOwner, ReferralObserver(this@ReferralDialog))
        }
    }

    /**
     * When online, it runs beforeContinue and then performContinue in a coroutine, and makes the
     * share button active once the job completes, whether it succeeds, fails or is cancelled. When
     * offline, it shows the network error toast, reusing the previous one, and makes the button
     * active at once.
     */
    private fun performContinueIfOnline(beforeContinue: (() -> Unit)? = null) = when {
        appContext.isOnline -> {
            beforeContinue?.invoke()
            lifecycleScope.launch {
                viewModel?.performContinue()
            }.invokeOnCompletion {
                binding?.shareButton?.setActive(true)
            }
        }
        else -> {
            toast = showToast(
                toast = toast,
                context = requireContext(),
                message = getString(R.string.alert_network_connection_error)
            )
            binding?.shareButton?.setActive(true)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // A scan result is used only when the intent is non-null and the view model exists.
            // Other request codes go to super.
            IntentIntegrator.REQUEST_CODE -> intent?.run {
                viewModel?.inviteCode?.run {
                    // A cancelled scan has no contents
                    IntentIntegrator.parseActivityResult(requestCode, resultCode, intent)
                        .contents?.let { set(it) }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
