package ua.com.wl.presentation.screens.referral.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.getSystemService
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.auth.core.MenuProvider
import app.extensions.showToast
import app.extensions.toolbarContent
import app.perf.monitor.PerfMonitored
import app.referral.invite.InviteObserver
import app.ui.binding.ReferralInviteBinding
import app.fragment.BaseDataBindingFragment
import app.viewmodel.ObservableViewModel

@PerfMonitored
class InviteFragment : BaseDataBindingFragment(), MenuProvider {

  /**
   * Holds the snackbar last shown for a copied link, so its close action and onDestroyView can
   * dismiss it; each link tap replaces it.
   */
  private var snackbar: Snackbar? = null
  /**
   * The toast returned by showToast is stored and passed back in on the next network error.
   */
  @JvmField var toast: Toast? = null

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Tells the base data-binding fragment which layout variable receives the view model from
   * obtainViewModel.
   */
  override fun getViewModelId(): Int = BR.viewModel

  override fun getLayoutId(): Int = R.layout.fragment_invite

  override fun obtainViewModel(
      savedInstanceState: Bundle?,
      binding: ViewDataBinding
  ): ObservableViewModel {
    binding as ReferralInviteBinding
    // Scoped to this fragment, the provider returns the same InviteFragmentVM instance for as long
    // as the fragment's view model store lives, including across configuration changes.
    return ViewModelProvider(this, viewModelFactory)[InviteFragmentVM::class.java]
  }

  override fun onDestroyView() {
    // Dismissed before the view is torn down, so the snackbar does not stay attached to the
    // destroyed coordinatorLayout.
    snackbar?.dismiss()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (binding as ReferralInviteBinding?)?.run {
      // Link taps pass through throttleInterval(1) before copying the shown link text to the
      // clipboard and confirming with a snackbar.
      inviteLink.clicks(throttleInterval(1), lifecycleScope = lifecycleScope) {
        (binding as ReferralInviteBinding?)?.textViewLink?.let { code ->
          val context = code.context
          // If the clipboard service is unavailable nothing is copied, yet the snackbar below is
          // still shown.
          context.getSystemService<ClipboardManager>()?.setPrimaryClip(
              ClipData.newPlainText(null, code.text)
          )
        }
        // The duration is a custom length in milliseconds: TimeUnit turns 2 seconds into 2000.
        snackbar = Snackbar
            .make(
                (binding as ReferralInviteBinding).coordinatorLayout,
                getString(R.string.invite_tip_code_was_copied),
                TimeUnit.SECONDS.toMillis(2L).toInt()
            )
            .setAction(getString(R.string.action_close)) {
              snackbar?.dismiss()
            }
        snackbar?.show()
      }
    }
    // The referral code line opens the dialog that enters or scans a friend's code.
    (binding as ReferralInviteBinding?)?.descriptionText?.clicks(throttleInterval(1), lifecycleScope = lifecycleScope) {
      findNavController().navigate(R.id.referral)
    }
    (binding as ReferralInviteBinding?)?.btnActivateCode?.run {
      clicks(shouldFilter = true, lifecycleScope = lifecycleScope) {
        // With no connection no coroutine runs, so the else branch must re-enable the button
        // itself.
        val isConnectedInet = luckeyCheckInetConnection(connectivityManager())
        if (isConnectedInet) {
          // invokeOnCompletion runs whether activation finishes normally, fails or is cancelled,
          // so the profile reload and the button re-enable happen in every case.
          lifecycleScope.launch {
            (viewModel as InviteFragmentVM?)?.activateInviteCode()
          }.invokeOnCompletion {
            lifecycleScope.launch {
              (viewModel as InviteFragmentVM?)?.consumerInteractor?.loadProfile()
            }
            // The button is disabled on click; make it usable again
            (binding as ReferralInviteBinding?)?.btnActivateCode?.enable(true)
          }
        } else {
          toast = showToast(
              toast = toast,
              context = requireContext(),
              message = getString(R.string.alert_network_connection_error)
          )
          (binding as ReferralInviteBinding?)?.btnActivateCode?.enable(true)
        }
      }
    }
    (viewModel as InviteFragmentVM?)?.let { vm ->
      vm.activationState
          .asLiveData(vm.viewModelScope.coroutineContext)
          .observe(viewLifecycleOwner, InviteObserver(this))
    }
  }

  /**
   * The toolbar shows a back icon, takes its title from the current destination and navigates up
   * when clicked.
   */
  override fun getConfig() = toolbarContent {
    icon { R.drawable.ic_nav_back }
    setTitle { currentDestination()?.destinationTitle() }
    setClickListener {
      View.OnClickListener {
        findNavController().navigateUp()
      }
    }
  }

  companion object {
    const val DEFAULT_FLAG: Int = 0
  }
}
