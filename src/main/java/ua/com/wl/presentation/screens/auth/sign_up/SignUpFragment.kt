/*
 * Runs a sign-up screen that builds its view model from the phone number in the navigation
 * arguments and feeds it typed SMS codes and names as SignUpIntent events through uiEvents.
 * Sign-up and SMS-code requests go through the same pattern: check the network, launch in
 * lifecycleScope, then re-enable the button when the job ends or when the network is missing. The
 * fragment keeps at most one toast, snackbar and alert dialog in fields, and clears them in
 * onDestroyView. The SMS retriever starts once the view exists, and its receiver is registered in
 * onStart and removed in onStop. Its public methods are for the listener and observer objects that
 * receive this fragment.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import app.extensions.appContext
import app.extensions.isNetworkAvailable
import app.extensions.debouncedText
import app.extensions.builderContext
import app.extensions.enableClicks
import app.extensions.onClickDebounce
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import app.extensions.onTextLength
import app.work.enqueueUniqueWork
import app.work.getWorkInfoLiveData
import app.databinding.SignUpFragmentBinding
import app.extensions.enableClicks
import app.extensions.onClickDebounce
import app.extensions.showMessageDialog
import app.extensions.showProgressDialog
import app.extensions.showToast
import app.extensions.registerSmsReceiver
import app.extensions.startSmsRetriever
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.viewModelScope
import app.intent.SmsBroadcastReceiver
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import app.ui.fragment.BaseDataBindingFragment
import app.signup.listeners.CitiesLoadedObserver
import app.signup.listeners.CityDropdownDismissListener
import app.signup.listeners.CityItemClickListener
import app.signup.listeners.SignUpFragmentArgs
import app.signup.listeners.SignUpIntent
import app.signup.listeners.SignUpStateObserver
import app.signup.listeners.SignUpTermsListener
import app.signup.listeners.SmsCodeFocusObserver
import app.signup.listeners.SmsRetrieverResultCallback
import app.signup.listeners.SnackbarDismissListener
import app.signup.listeners.WorkInfoObserver
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ua.com.wl.data.workers.ConsumerSyncWorker
import java.util.concurrent.TimeUnit

@PerfMonitored
class SignUpFragment : BaseDataBindingFragment<SignUpFragmentBinding, SignUpFragmentVM>() {
    /**
     * Must be injected before createViewModel runs, because the view model factory comes from it.
     */
    @Inject lateinit var viewModelFactories: ViewModelCreator

    /**
     * Holds the last toast shown, so the next one can be handed to showToast and onDestroyView can
     * cancel it.
     */
    @JvmField var toast: Toast? = null
    private var snackbar: Snackbar? = null
    private var alertDialog: MaterialDialog? = null

    /**
     * One receiver instance is reused across every start and stop cycle, because it is registered
     * in onStart and unregistered in onStop.
     */
    private val smsReceiver = SmsBroadcastReceiver()
    /**
     * Registered while the fragment is being constructed, because the Activity Result API does not
     * allow registration after the fragment is created.
     */
    private val resultLauncher = registerForActivityResult(StartActivityForResult(), SmsRetrieverResultCallback(this))

    private val navArgs: SignUpFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_sign_up
    override fun getViewModelId(): Int = BR.viewModel

    override fun createViewModel(args: Bundle?, binding: SignUpFragmentBinding): SignUpFragmentVM {
        // The phone number from the navigation arguments goes to the factory under the key
        // "phone_number".
        val factory = viewModelFactories.createDefault(Bundle().apply {
            putString("phone_number", navArgs.phoneNumber)
        })
        // Scoping the provider to this fragment returns the same view model instance after the
        // view is recreated, as long as the fragment lives.
        return ViewModelProvider(this, factory).get(SignUpFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vm = viewModel
        // Stores the data string of the activity's launching intent, which is null when the intent
        // carries no data.
        vm?.deepLinkUrl?.let { it.value = activity?.intent?.dataString }
        val binding = binding
        val rootView: View? = binding?.root

        // The snackbar is built only when the binding and its root view exist, so every later step
        // on it is null-checked. It is indefinite, so it stays until its close action or
        // onDestroyView dismisses it.
        val mSnackbar: Snackbar? = if (binding != null && rootView != null) {
            Snackbar.make(
                rootView.rootView,
                getString(R.string.sign_up_snackbar_message_sms_code_sent),
                Snackbar.LENGTH_INDEFINITE).also { created ->
                val color1 = ContextCompat.getColor(requireActivity(), R.color.colorTextCaptionLight)
                ((created.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(color1)
            }
        } else {
            null
        }
        // Lifts the snackbar 110 pixels above its normal position.
        mSnackbar?.view?.translationY = -110f
        /* Show snackbar as soon as it is created */
        mSnackbar?.show()
        // The action is added after show(). Its text colour is set after setAction, because the
        // action view is only configured by that call.
        if (mSnackbar != null) {
            // Listener for snackbar dismiss
            mSnackbar.setAction(getString(R.string.sign_up_snackbar_action_close),
                SnackbarDismissListener(mSnackbar))
            // Apply new colour for action text on snackbar after setting the action
            val color2 = ContextCompat.getColor(requireActivity(), R.color.colorAccent)
            ((mSnackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color2)
        }
        snackbar = mSnackbar

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        vm?.email?.observe(viewLifecycleOwner, SmsCodeFocusObserver(this))

        /* Sms code processor block */
        // Not debounced: the code reaches the view model as it is typed, so its sixth digit sends the one just typed.
        lifecycleScope.launch {
            binding?.passwordField?.let { it.debouncedText(0L, false) }?.collect { smsCode ->
                viewModel?.uiEvents?.value =
                    SignUpIntent.SmsCodeEntered(smsCode)
            }
        }

        /* Name field processor block */
        lifecycleScope.launch {
            // The text of phoneInput is sent as a NameEntered intent. The call passes 500L, where
            // the SMS code field passes 0L.
            binding?.phoneInput?.let { it.debouncedText(500L, false) }?.collect { fullName ->
                viewModel?.uiEvents?.value =
                    SignUpIntent.NameEntered(fullName)
            }
        }

        /* UI event listeners block */
        binding?.apply {
            passwordField?.let { field ->
                field.onTextLength(6, true) {
                    val currentBinding = this@SignUpFragment.binding
                    // The button's state is rebound on the next frame; it is brought up to the code now.
                    currentBinding?.executePendingBindings()
                    if (currentBinding?.signUpButton?.isEnabled == true) performContinue {
                        // This onLaunch block runs inside the sign-up coroutine before signUp().
                        // It blocks further taps until performContinue re-enables the button.
                        this@SignUpFragment.binding?.signUpButton?.let { button ->
                            button.enableClicks(false)
                        }
                    }
                }
            }

            citiesSpinner?.onItemClickListener = CityItemClickListener(this@SignUpFragment)

            termsCheckBox?.setOnCheckedChangeListener(SignUpTermsListener(this@SignUpFragment))

            // Sign up button
            signUpButton?.let { button ->
                button.onClickDebounce(0L, 0L, true, this@SignUpFragment.lifecycleScope) {
                    // No onLaunch action is passed for a tap. Clicks come back on through
                    // performContinue in both the offline and online cases.
                    performContinue(null)
                }
            }

            // Get SMS code button
            sendCodeButton?.let { button ->
                button.onClickDebounce(0L, 0L, true, this@SignUpFragment.lifecycleScope) {
                    if (isNetworkAvailable((this@SignUpFragment).appContext())) {
                        val job = this@SignUpFragment.lifecycleScope.launch {
                            // updateState = true is passed on every tap of this button.
                            viewModel?.requestSmsCode(updateState = true)
                        }
                        // invokeOnCompletion fires on normal completion, failure and cancellation
                        // alike, so the button is never left disabled after a request.
                        job.invokeOnCompletion {
                            this@SignUpFragment.binding?.sendCodeButton?.let { codeButton ->
                                codeButton.enableClicks(true)
                            }
                        }
                    } else {
                        showNetworkError()
                        this@SignUpFragment.binding?.sendCodeButton?.let { codeButton ->
                            codeButton.enableClicks(true)
                        }
                    }
                }
            }

            // Close sign up button
            closeSignUpButton?.let { button ->
                button.onClickDebounce(0L, 0L, true, this@SignUpFragment.lifecycleScope) {
                    NavHostFragment.findNavController(this@SignUpFragment).navigateUp()
                }
            }
        }

        vm?.cities?.observe(viewLifecycleOwner, CitiesLoadedObserver(this))
        binding?.citiesSpinner?.setOnDismissListener(CityDropdownDismissListener(this))
        vm?.let {
            // The view model's state is turned into LiveData in the view model's coroutine
            // context. It is observed only while the view lifecycle is active.
            it.state.asLiveData(it.viewModelScope.coroutineContext).observe(viewLifecycleOwner, SignUpStateObserver(this))
        }

        // Runs on each view creation, after every listener and observer above has been attached.
        startSmsRetriever(this@SignUpFragment.requireActivity())
    }

    private fun performContinue(onLaunch: (() -> Unit)?) {
        // The network check is made before launching. When offline, the error toast replaces the
        // request and the button is re-enabled right away.
        if (isNetworkAvailable(this.appContext())) {
            val job = lifecycleScope.launch {
                onLaunch?.invoke()
                viewModel?.signUp()
            }
            job.invokeOnCompletion {
                binding?.signUpButton?.let { it.enableClicks(true) }
            }
        } else {
            showNetworkError()
            binding?.signUpButton?.let { it.enableClicks(true) }
        }
    }

    private fun showNetworkError() {
        val errorMsg = getString(R.string.alert_network_connection_error)
        // The previous toast is handed to showToast, and the returned toast is kept for the next
        // call and for onDestroyView.
        toast = showToast(toast, requireContext(), errorMsg)
    }

    // Enqueues a one-time consumer sync and observes its progress
    fun startSyncWorker() {
        val context = requireContext()
        // For example, the step ALL becomes the input value "work_step" = "ALL" and also the
        // request's tag.
        val workStep = ConsumerSyncWorker.WorkStep.ALL
        val inputData = Data.Builder()
            .putString("work_step", workStep.name)
            .build()
        val workRequest = OneTimeWorkRequestBuilder<ConsumerSyncWorker>()
            .apply {
                addTag(workStep.name)
                setInputData(inputData)
                setConstraints(Constraints.NONE)
                // With linear backoff, each retry waits 10 s times the attempt count: 10 s, then
                // 20 s, then 30 s.
                setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            }
            .build()
        // The unique-work name is the worker's simple class name, so every enqueue from this
        // screen shares one name.
        enqueueUniqueWork(context, ConsumerSyncWorker::class.java.simpleName, workRequest)
        // The request is observed by its own id and only for the lifetime of the view.
        getWorkInfoLiveData(requireContext(), workRequest.id).observe(viewLifecycleOwner, WorkInfoObserver(this))
    }

    fun dismissAlertDialog() {
        alertDialog?.dismiss()
    }

    fun showErrorDialog(errorMsg: String,
                        buttonLeftText: String?,
                        buttonRightText: String?,
                        clickListener: ((MaterialDialog) -> Unit)?) {
        // The current dialog is dismissed first, so the alertDialog field only ever refers to the
        // dialog on screen.
        dismissAlertDialog()
        alertDialog = showMessageDialog(
            requireContext(),
            getString(R.string.alert_error),
            errorMsg,
            // Without labels (a failed sign-up), a Close that closes it, as the other error dialogs have.
            negativeButtonText = buttonLeftText ?: getString(R.string.action_close),
            positiveButtonText = buttonRightText,
            positiveButtonAction = clickListener
        )
    }

    fun showWaitDialog() {
        dismissAlertDialog()
        // Replaces any open dialog in the same way as showErrorDialog, so a wait dialog and an
        // error dialog never stack.
        alertDialog = showProgressDialog(
            windowContext = requireContext(),
            message = getString(R.string.alert_wait)
        )
    }

    override fun onDestroyView() {
        // The snackbar, toast and dialog are all closed before super, while the view they are
        // attached to still exists.
        snackbar?.dismiss()
        toast?.cancel()
        dismissAlertDialog()
        alertDialog = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Any intent the receiver delivers is launched through resultLauncher, whose callback gets
        // this fragment.
        registerSmsReceiver(requireView(), requireActivity(), smsReceiver) { intent ->
            resultLauncher.launch(intent, null)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so the receiver is only registered while the
        // fragment is started.
        activity?.unregisterReceiver(smsReceiver)
    }
}
