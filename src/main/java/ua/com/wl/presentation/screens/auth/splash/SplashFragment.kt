/*
 * Runs the splash screen. Unless it is skipped, it watches the app's connection status and the
 * view model's auth state through observer objects that are handed this fragment. After a
 * configurable delay it asks the view model to authenticate. A consumer sync can be enqueued as
 * unique work, and its progress feeds another observer. Once a fetched profile has a non-empty
 * full name, the task stack is finished and the main activity starts with the launch intent's
 * extras and data string. scheduleSplash cancels any pending run, so repeated calls leave a single
 * delayed authentication.
 */
package ua.com.wl.presentation.screens.auth.splash

import app.extensions.navController
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.afollestad.materialdialogs.MaterialDialog
import app.work.enqueueUniqueWork
import app.work.getWorkInfoLiveData
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.splash.AuthStateObserver
import app.splash.NetworkStatusObserver
import app.splash.SplashFragmentArgs
import app.splash.WorkInfoObserver
import ua.com.wl.core.App
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.system.NetworkHelper
import ua.com.wl.data.workers.ConsumerSyncWorker
import app.extensions.onClickDebounce
import app.extensions.secondsToMillis
import app.perf.monitor.PerfMonitored
import ua.com.wl.presentation.screens.main.MainActivity
import app.ui.binding.SplashFragmentBinding
import app.ui.fragment.BaseDataBindingFragment
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@PerfMonitored
internal class SplashFragment : BaseDataBindingFragment<SplashFragmentBinding, SplashFragmentVM>() {

    override fun getLayoutId(): Int = R.layout.fragment_splash

    // Data binding variable id of the view model
    override fun getViewModelId(): Int = BR.viewModel

    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject internal lateinit var configurator: Configurator

    override fun createViewModel(savedInstanceState: Bundle?, binding: SplashFragmentBinding): SplashFragmentVM =
        ViewModelProvider(this, viewModelFactory).get(SplashFragmentVM::class.java)

    private val navArgs by navArgs<SplashFragmentArgs>()

    private var splashJob: Job? = null

    @JvmField var dialog: MaterialDialog? = null

    override fun onStart() {
        super.onStart()
        // With skipSplash set, no connection observer is attached and navigation goes straight to
        // authentication with an empty bundle.
        if (navArgs.skipSplash) {
            navController(R.id.splashFragment)?.navigate(R.id.authentication, Bundle())
        } else {
            (requireActivity().application as App).connectionStatus.removeObservers(viewLifecycleOwner)
            (requireActivity().application as App).connectionStatus.observe(viewLifecycleOwner, NetworkStatusObserver(this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the launch intent's data URI string to the view model; it is null when the
        // activity has no intent or no data.
        viewModel?.deepLinkUrl?.value = activity?.intent?.dataString
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Taps are debounced with a one second window, and a tap only reschedules the splash when
        // the last reported connection status is AVAILABLE; otherwise it is ignored.
        binding?.retryButton?.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope) {
            if ((requireActivity().application as App).connectionStatus.value == NetworkHelper.Status.AVAILABLE) {
                scheduleSplash()
            }
        }
        // The auth state flow is converted to LiveData in the view model's scope and observed for
        // the view's lifetime.
        viewModel?.let { vm ->
            vm.authState.asLiveData(vm.viewModelScope.coroutineContext)
                .observe(viewLifecycleOwner, AuthStateObserver(this))
        }
    }

    // Opens the main screen once the synced profile has a name
    suspend fun openMainIfProfileReady() {
        val profile = viewModel?.fetchProfile()
        // Because of the null-safe chain, a missing view model, a null profile or an empty name
        // all leave the user on this screen.
        if (!profile?.fullName().isNullOrEmpty()) {
            activity?.finishAffinity()
            // All launch extras are copied first, so the later data_string entry overrides any
            // extra with that key.
            val argsBundle = bundleOf().also { bundle -> activity?.intent?.extras?.let { bundle.putAll(it) } }
            argsBundle.putString("data_string", activity?.intent?.dataString)
            startActivity(Intent(activity, MainActivity::class.java).also { it.putExtras(argsBundle) })
        }
    }

    fun scheduleSplash() {
        splashJob?.cancel()
        // Runs in the fragment's lifecycle scope, so a pending authentication is cancelled if the
        // fragment is destroyed.
        splashJob = lifecycleScope.launch {
            // The delay in milliseconds is read from the configurator, falling back to 2000.
            val delay = configurator.getLong(SPLASH_SCREEN_DURATION_KEY, 2000L)
            delay(delay)
            viewModel?.authentication()
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes the no-limits window flag that onViewCreated added.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * Loader and root layout are toggled in opposite directions, so only one of them shows.
     */
    fun setLoadingState(isLoading: Boolean) {
        view?.findViewById<View>(R.id.loader)?.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding?.rootLayout?.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Unlike setLoadingState, this only hides the loader and leaves the root layout's visibility
     * unchanged.
     */
    fun hideLoader(showSplash: Boolean) {
        view?.findViewById<View>(R.id.loader)?.visibility = View.GONE
        if (showSplash) scheduleSplash()
    }

    // Starts a full consumer sync and observes the state of the started work
    fun scheduleConsumerSync() {
        // The ALL step name serves both as the tag and as the work_step input, and retries back
        // off linearly from 10 seconds.
        val workStep = ConsumerSyncWorker.WorkStep.ALL
        val workRequest = OneTimeWorkRequestBuilder<ConsumerSyncWorker>()
            .addTag(workStep.name)
            .setInputData(workDataOf("work_step" to workStep.name))
            .setConstraints(Constraints.NONE)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .build()
        val context = requireContext()
        // The work is enqueued under the worker's simple class name as its unique name, and is
        // then observed by this request's own id.
        enqueueUniqueWork(context, ConsumerSyncWorker::class.java.simpleName, workRequest)
        getWorkInfoLiveData(requireContext(), workRequest.id).observe(viewLifecycleOwner, WorkInfoObserver(this))
    }

    // Dialog action that restarts the consumer sync
    class ObserveWorkerCallback(private val fragment: SplashFragment) : (MaterialDialog) -> Unit {
        /**
         * Ignores the dialog passed in and starts a fresh sync.
         */
        override fun invoke(loaded: MaterialDialog) {
            fragment.scheduleConsumerSync()
        }
    }

    companion object {

        /**
         * Configurator key for the splash delay in milliseconds.
         */
        private const val SPLASH_SCREEN_DURATION_KEY = "DLP_SPLASH_SCREEN_DURATION_MILLIS"
    }
}
