/*
 * Drives the SMS-code sign-in screen. The view model is built from the navigation arguments, and
 * the phone text, continue and close buttons are wired to it, while debounced code input and the
 * view model's state go to helper observers. SMS retrieval starts when the view is created, but
 * the broadcast receiver is registered only between onStart and onStop. observeWorker enqueues a
 * consumer sync, and once it succeeds and the profile has a non-empty full name, it clears the
 * task and opens the main activity. One alertDialog field holds whichever error or wait dialog is
 * current.
 */
package ua.com.wl.presentation.screens.auth.sign_in

import app.extensions.appContext
import app.extensions.isNetworkAvailable
import app.extensions.debouncedText
import app.extensions.builderContext
import app.extensions.enableClicks
import app.extensions.onClickDebounce
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import app.auth.signin.SignInFragmentArgs
import app.auth.signin.SignInStateObserver
import app.auth.signin.SmsCodeCompleteObserver
import app.auth.signin.SmsCodeEvent
import app.auth.signin.SmsCodeFocusObserver
import app.auth.signin.SmsResultCallback
import app.extensions.registerSmsReceiver
import app.extensions.startSmsRetriever
import app.extensions.enableClicks
import app.extensions.onClickDebounce
import app.extensions.showMessageDialog
import app.extensions.showProgressDialog
import app.extensions.showToast
import app.intent.SmsBroadcastReceiver
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import app.ui.binding.SignInBindingBase
import app.ui.fragment.BaseDataBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import app.work.enqueueUniqueWork
import app.work.getWorkInfoLiveData
import io.uployal.barleyandhops.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ua.com.wl.data.workers.ConsumerSyncWorker
import ua.com.wl.presentation.screens.main.MainActivity

@PerfMonitored
class SignInFragment : BaseDataBindingFragment<SignInBindingBase, SignInFragmentVM>() {

    companion object {
        const val resultCode: Int = 0
    }

    @Inject lateinit var viewModelFactories: ViewModelCreator
    @JvmField var toast: Toast? = null
    private var alertDialog: MaterialDialog? = null

    private var smsReceiver = SmsBroadcastReceiver()

    private val navArgs by navArgs<SignInFragmentArgs>()
    /**
     * The launcher is registered when the fragment is constructed, because
     * registerForActivityResult must run before the fragment is started; the receiver callback in
     * onStart launches through it.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SmsResultCallback(this))

    /**
     * The factory gets the auth way and phone number under the keys "auth_way" and "phone_number",
     * and ViewModelProvider scoped to this fragment keeps one instance across configuration
     * changes.
     */
    override fun createViewModel(savedInstanceState: Bundle?, binding: SignInBindingBase): SignInFragmentVM =
        ViewModelProvider(this, viewModelFactories.createDefault(Bundle().apply {
            this.putString("auth_way", navArgs.authWay)
            this.putString("phone_number", navArgs.phoneNumber)
        })).get(SignInFragmentVM::class.java)

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_in
    }

    override fun getViewModelId(): Int {
        return 8
    }

    // Enqueues the consumer sync and opens the main screen once it has finished
    fun observeWorker() {
        val context = requireContext()
        // The step's name serves as both the request tag and the "work_step" input value, so the
        // worker receives ALL.
        val workStep = ConsumerSyncWorker.WorkStep.ALL
        val tag: String? = workStep.name
        val inputData = Data.Builder()
            .putString("work_step", workStep.name)
            .build()
        val workRequest = OneTimeWorkRequestBuilder<ConsumerSyncWorker>()
            .apply {
                if (tag != null) {
                    addTag(tag)
                }
                setInputData(inputData)
                setConstraints(Constraints.NONE)
                // Retries back off linearly, starting from 10000 ms, which is 10 seconds.
                setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            }
            .build()
        // The unique work name is the worker's simple class name, so every call, including the
        // retry from the failure alert, enqueues under that one name.
        enqueueUniqueWork(context, ConsumerSyncWorker::class.java.simpleName, workRequest)

        // Observing by this request's id ignores other work, and tying the observer to
        // viewLifecycleOwner stops it when the view is destroyed.
        getWorkInfoLiveData(requireContext(), workRequest.id).observe(viewLifecycleOwner, Observer { workInfo ->
            when (workInfo?.state) {
                WorkInfo.State.SUCCEEDED -> lifecycleScope.launch {
                    // This is true only when the view model exists, fetchProfile returns a
                    // profile, and its fullName is non-null and non-empty; otherwise the screen
                    // stays open and nothing else happens.
                    val isProfileReady: Boolean = viewModel?.let { vm ->
                        vm.fetchProfile()?.let { it.fullName()?.isNotEmpty() == true }
                    } == true

                    if (isProfileReady) {
                        dismissAlert()
                        // finishAffinity closes this activity and the ones below it in the task,
                        // so the main activity starts without this screen behind it.
                        activity?.finishAffinity()
                        val extras = bundleOf()
                        // The main activity receives the launching intent's extras plus its data
                        // string under "data_string"; with no intent, an empty bundle is copied
                        // instead.
                        extras.putAll(activity?.intent?.extras ?: bundleOf())
                        extras.putString("data_string", activity?.intent?.dataString)
                        startActivity(Intent(activity, MainActivity::class.java).apply {
                            putExtras(extras)
                        })
                    }
                }
                // A failed sync shows an error alert with default texts, and its positive button
                // calls observeWorker again, which enqueues a new request.
                WorkInfo.State.FAILED -> showErrorAlert(null, null, null) { observeWorker() }
                else -> Unit
            }
        })
    }

    override fun onDestroyView() {
        // Any toast still showing is cancelled so it does not outlive the view.
        toast?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // deepLink receives the activity's intent data string, which is null when the intent
        // carries no data.
        viewModel?.deepLink?.let { deepLink ->
            deepLink.value = activity?.intent?.dataString
        }

        viewModel?.smsCode?.observe(viewLifecycleOwner, SmsCodeFocusObserver(this))

        // Collecting in the view lifecycle scope stops with the view; each field value that stays
        // unchanged for 500 ms becomes an SmsCode event in uiState.
        viewLifecycleOwner.lifecycleScope.launch {
            binding?.passwordField?.let { field ->
                field.debouncedText(500L, false)?.collect { code ->
                    viewModel?.uiState?.value = SmsCodeEvent.SmsCode(code)
                }
            }
        }

        binding?.phoneTextView?.let { phoneTextView ->
            phoneTextView.onClickDebounce(0L, 0L, true, lifecycleScope) {
                // Both branches end with enableClicks(true): one after the requestSmsCode
                // coroutine completes (normally, by failure or by cancellation), the other right
                // after the offline toast. Either way the view can be clicked again for another
                // attempt.
                if (isNetworkAvailable((this@SignInFragment).appContext())) {
                    lifecycleScope.launch {
                        viewModel?.requestSmsCode(true)
                    }.invokeOnCompletion {
                        binding?.phoneTextView?.let { textView -> textView.enableClicks(true) }
                    }
                } else {
                    showNetworkErrorToast()
                    binding?.phoneTextView?.let { textView -> textView.enableClicks(true) }
                }
            }
        }

        binding?.continueButton?.let { continueButton ->
            continueButton.onClickDebounce(0L, 0L, true, lifecycleScope) {
                // This follows the same pattern as the phone view: signIn runs only when a network
                // is available, and the button is re-enabled once the attempt ends or the offline
                // toast is shown.
                if (isNetworkAvailable((this@SignInFragment).appContext())) {
                    lifecycleScope.launch {
                        viewModel?.signIn()
                    }.invokeOnCompletion {
                        binding?.continueButton?.let { button -> button.enableClicks(true) }
                    }
                } else {
                    showNetworkErrorToast()
                    binding?.continueButton?.let { button -> button.enableClicks(true) }
                }
            }
        }

        // A complete SMS code triggers sign-in automatically, without pressing continue.
        viewModel?.smsCode?.observe(viewLifecycleOwner, SmsCodeCompleteObserver(this))

        binding?.closeButton?.let { closeButton ->
            closeButton.onClickDebounce(0L, 0L, true, lifecycleScope) {
                // Closing navigates up the navigation back stack from this fragment.
                NavHostFragment.findNavController(this@SignInFragment).navigateUp()
            }
        }

        viewModel?.apply {
            // The state flow becomes LiveData using the view model scope's context, so its updates
            // reach the observer only while the view lifecycle is active.
            state.asLiveData(viewModelScope.coroutineContext).observe(
                viewLifecycleOwner,
                SignInStateObserver(this@SignInFragment)
            )
        }

        // Retrieval starts on every view creation, ahead of the receiver registration in onStart.
        startSmsRetriever(requireActivity())
    }

    override fun onStart() {
        super.onStart()

        // The receiver is registered on each start, and the intent it delivers is launched for a
        // result that SmsResultCallback handles.
        registerSmsReceiver(requireView(), requireActivity(), smsReceiver) { intent ->
            startForResult.launch(intent, null)
        }
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the registration in onStart, so the receiver is registered only while
        // the fragment is started.
        activity?.unregisterReceiver(smsReceiver)
    }

    fun dismissAlert() {
        // This does nothing when no dialog has been shown.
        alertDialog?.dismiss()
    }

    fun showErrorAlert(
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        onPositiveClick: ((MaterialDialog) -> Unit)?
    ) {
        // The current dialog is dismissed first, so alertDialog only ever refers to the dialog on
        // screen.
        dismissAlert()
        alertDialog = showMessageDialog(
            windowContext = requireContext(),
            title = getString(R.string.alert_error),
            message = message,
            positiveButtonText = positiveButtonText,
            negativeButtonText = negativeButtonText,
            positiveButtonAction = onPositiveClick
        )
    }

    fun showWaitAlert() {
        dismissAlert()
        // The progress dialog replaces any current dialog and stays until dismissAlert or another
        // alert replaces it.
        alertDialog = showProgressDialog(
            windowContext = requireContext(),
            message = getString(R.string.alert_wait)
        )
    }

    fun showNetworkErrorToast() {
        val message = getString(R.string.alert_network_connection_error)
        // The previous toast is passed in and the returned one is stored, so onDestroyView can
        // cancel the latest toast.
        toast = showToast(toast, requireContext(), message)
    }
}
