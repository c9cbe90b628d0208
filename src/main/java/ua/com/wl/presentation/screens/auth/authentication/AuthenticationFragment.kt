/*
 * Runs the phone-number login screen. It focuses the phone field and raises the keyboard, then
 * builds a MaskWatcher from Configurator values so that masked input reaches the view model's
 * uiState through textChangeListener. It also observes authResult through AuthenticationObserver.
 * The login button calls authenticate() only when the network is available and otherwise shows a
 * reused toast. In both cases the button's clicks are enabled again afterwards. A second button
 * closes the activity and opens MainActivity without logging in.
 */
package ua.com.wl.presentation.screens.auth.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.authentication.AuthenticationEvent
import app.auth.authentication.AuthenticationObserver
import app.extensions.appContext
import app.extensions.enableClicks
import app.extensions.onClickDebounce
import app.extensions.isNetworkAvailable
import app.extensions.showToast
import app.perf.monitor.PerfMonitored
import app.presentation.touch.MaskTouchListener
import app.ui.binding.AuthenticationBindingBase
import app.ui.fragment.BaseDataBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import ua.com.wl.data.properties.Configurator
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.views.helpers.editable.MaskWatcher

@PerfMonitored
class AuthenticationFragment : BaseDataBindingFragment<AuthenticationBindingBase, AuthenticationFragmentVM>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configurator: Configurator

    private var toast: Toast? = null
    /**
     * A plain public field. dismissDialog() closes whatever dialog is held here, and nothing in
     * this class assigns it.
     */
    @JvmField var dialog: MaterialDialog? = null

    private val textChangeListener: MaskWatcher.MaskListener = object : MaskWatcher.MaskListener {
        // Each masked text change is sent to the view model as a PhoneNumber event.
        override fun onTextMasked(text: String) {
            viewModel?.uiState?.value = AuthenticationEvent.PhoneNumber(text)
        }
    }

    /**
     * Kept across view recreations so onViewCreated can detach the previous watcher before
     * building a new one.
     */
    private var maskWatcher: MaskWatcher? = null

    override fun createViewModel(savedInstanceState: Bundle?, binding: AuthenticationBindingBase): AuthenticationFragmentVM {
        return ViewModelProvider(this, viewModelFactory).get(AuthenticationFragmentVM::class.java)
    }

    override fun getViewModelId(): Int {
        return 8
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_authentication
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        binding?.phoneField?.apply {
            val imm = this@AuthenticationFragment.context?.let { ContextCompat.getSystemService(it, InputMethodManager::class.java) }
            requestFocus()
            isFocusableInTouchMode = true
            // The field was focused first, so the forced keyboard types into it. If there is no
            // context, imm is null and no keyboard is shown.
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }

        binding?.loginButton?.onClickDebounce(0L, 0L, true, lifecycleScope) {
            if (isNetworkAvailable(appContext())) {
                // invokeOnCompletion also runs when authenticate() fails or is cancelled, so the
                // button is enabled again in every outcome.
                lifecycleScope.launch { viewModel?.authenticate() }.invokeOnCompletion {
                    binding?.loginButton?.enableClicks(true)
                }
            } else {
                // showToast receives the previous toast and its result is stored back, so
                // onDestroyView can cancel the latest one.
                toast = showToast(
                    toast,
                    requireContext(),
                    getString(R.string.alert_network_connection_error)
                )
                binding?.loginButton?.enableClicks(true)
            }
        }

        binding?.loginWithoutRegistration?.onClickDebounce(
            0L,
            0L,
            true,
            lifecycleScope,
            block = {
                val activity = activity
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(requireView().windowToken, 0)
                activity?.finish()

                startActivity(Intent(activity, MainActivity::class.java).apply {
                    putExtra("LOGIN_WITHOUT_REGISTRATION", true)
                })
            }
        )

        // Clears the old watcher's EditText and listener so it stops sending text from a previous
        // view.
        maskWatcher?.let { watcher ->
            watcher.setEditText(null)
            watcher.listener = null
            viewLifecycleOwner.lifecycle.removeObserver(watcher)
        }

        // Falls back to '_' when the configured mask char is missing or not a single character
        var maskChar = '_'
        try {
            // Any failure (key absent, or a string that is empty or longer than one character)
            // throws here and leaves the '_' default in place.
            maskChar = configurator.getString("DLP_AUTH_PHONE_MASK_CHAR", "").single()
        } catch (e: Exception) {
        }

        // The default mask and prefix share the '+38(0' start. The mask's nine '_' slots match the
        // default mask char.
        maskWatcher = MaskWatcher(
            maskChar,
            configurator.getString("DLP_AUTH_PHONE_MASK_INPUT", "+38(0__)___-__-__"),
            configurator.getString("DLP_AUTH_PHONE_MASK_PREFIX", "+38(0"),
            Pair(R.color.colorTextCaptionLight, R.color.colorTextCaptionPrimary)
        ).apply {
            // The mask itself is written on ON_RESUME (resume()), after the text listener is added.
            val phoneField = binding!!.phoneField
            // The EditText is attached before the watcher is registered as its text listener.
            setEditText(phoneField)
            listener = this@AuthenticationFragment.textChangeListener
            phoneField.addTextChangedListener(this)
            // Touches on the field are routed through the watcher via MaskTouchListener.
            phoneField.setOnTouchListener(MaskTouchListener(this))
            // Binds the watcher to the view lifecycle. The binding!! above throws if the view has
            // no binding.
            viewLifecycleOwner.lifecycle.addObserver(this)
        }

        // Observing with viewLifecycleOwner stops delivery of results once this view is destroyed.
        viewModel?.let { vm ->
            vm.authResult.asLiveData(vm.viewModelScope.coroutineContext)
                .observe(viewLifecycleOwner, AuthenticationObserver(this))
        }
    }

    fun dismissDialog() {
        // Does nothing when no dialog is set.
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        // Cancelled before super so the last toast does not stay on screen after the view is gone.
        toast?.cancel()
        super.onDestroyView()
    }
}
