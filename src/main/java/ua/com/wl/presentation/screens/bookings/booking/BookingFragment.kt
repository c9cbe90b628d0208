/*
 * Shows one booking and wires its buttons, pull-to-refresh and toolbar to a BookingFragmentVM
 * built from the navigation arguments. The button bound as deleteButton shares the booking's
 * details as text, and editButton starts a confirmed rejection that is pushed into the view
 * model's uiStateFlow. UI state changes come back through BookingStateObserver, which is
 * registered once per fresh binding. When args.toHome is set, both system back and the toolbar
 * arrow go to the home destination instead of popping the stack.
 */
package ua.com.wl.presentation.screens.bookings.booking

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding.BookingFragmentBinding
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.auth.core.MenuProvider
import app.bookings.booking.BookingAction
import app.bookings.booking.BookingFragmentArgs
import app.bookings.booking.BookingRefreshListener
import app.bookings.booking.BookingStateObserver
import app.extensions.appContext
import app.extensions.backStackEntryOf
import app.extensions.bindingRestored
import app.extensions.isNetworkAvailable
import app.extensions.navController
import app.extensions.onClickDebounce
import app.extensions.secondsToMillis
import app.extensions.titleOf
import app.extensions.shareText
import app.extensions.showMessageDialog
import app.extensions.showToast
import app.extensions.toolbarContent
import app.extensions.withAdaptiveGuestsCount
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import com.afollestad.materialdialogs.MaterialDialog
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.launch

@PerfMonitored
class BookingFragment : BaseDataBindingFragment<ViewDataBinding, FragmentLifecycleViewModel>(), MenuProvider {
    /**
     * Supplies the factory that turns the navigation arguments into the view model, so it must be
     * injected before createViewModel runs.
     */
    @Inject
    lateinit var viewModelFactories: ViewModelCreator

    private val args by navArgs<BookingFragmentArgs>()
    /**
     * Kept so the next offline toast can be passed to showToast and the last one cancelled in
     * onDestroyView.
     */
    private var toast: Toast? = null
    private var dialog: MaterialDialog? = null

    /**
     * Created enabled, but it only takes effect while onStart has added it to the dispatcher.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navController(R.id.bookingFragment)?.navigate(R.id.toHomeFragment, null)
        }
    }

    override fun getLayoutId() = R.layout.fragment_booking
    override fun getViewModelId() = BR.viewModel

    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: ViewDataBinding
    ): FragmentLifecycleViewModel {
        (binding as BookingFragmentBinding)
        // The arguments travel to the factory as a Bundle, and ViewModelProvider scopes the
        // resulting BookingFragmentVM to this fragment.
        return ViewModelProvider(this, viewModelFactories.createDefault(args.toBundle()))
            .get(BookingFragmentVM::class.java)
    }

    override fun onStart() {
        super.onStart()

        // Registered without a lifecycle owner, so onStop must remove it by hand, and it is
        // re-added on every start.
        if (args.toHome) requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onStop() {
        if (args.toHome) backPressedCallback.remove()
        super.onStop()
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as BookingFragmentBinding?)?.run {
            refreshLayout?.setOnRefreshListener(BookingRefreshListener(this@BookingFragment))

            // Clicks inside the window built from secondsToMillis(1) are dropped, and the debounce
            // runs in lifecycleScope.
            deleteButton?.onClickDebounce(secondsToMillis(1), scope = lifecycleScope) {
                lifecycleScope.launch scope@{
                    // Leaves the coroutine quietly if the view model is missing or fetchBooking
                    // returns null, so nothing is shared.
                    val booking =
                        (this@BookingFragment.viewModel as BookingFragmentVM? ?: return@scope)
                            .fetchBooking() ?: return@scope
                    val shop = booking.shop
                    shareText(
                        requireActivity(),
                        getString(R.string.booking_action_share),
                        getString(
                            R.string.booking_sharing_payload,
                            shop?.name,
                            booking.dateTimeFrom,
                            booking.guestsCount,
                            booking.isSingleTable.withAdaptiveGuestsCount(requireContext()),
                            shop?.address
                        )
                    )
                }
            }

            editButton?.onClickDebounce(secondsToMillis(1), scope = lifecycleScope) {
                // The connectivity check happens before the dialog. When offline, the returned
                // toast is stored so it can be replaced or cancelled later.
                if (isNetworkAvailable(appContext())) rejectBooking(true)
                else toast = showToast(
                    toast,
                    requireContext(),
                    getString(R.string.alert_network_connection_error)
                )
            }
        }

        // Observes with the fragment itself rather than the view lifecycle, hence the lint
        // suppression. Skipping a restored binding keeps a second BookingStateObserver from being
        // attached.
        if (!bindingRestored) (viewModel as BookingFragmentVM?)?.run {
            uiState?.observe(this@BookingFragment, BookingStateObserver(this@BookingFragment))
        }
    }

    // With flag set, asks for confirmation first; otherwise sends the rejection to the view model.
    private fun rejectBooking(flag: Boolean) {
        // The confirm button calls back into this method with false, so BookingAction.Reject
        // reaches uiStateFlow only after the user agrees. With no view model or flow, the
        // assignment does nothing.
        if (flag) showAlertDialog(
            title = getString(R.string.booking_alert_title_reject),
            message = getString(R.string.booking_alert_message_reject),
            negativeText = getString(R.string.booking_action_reject_cancel),
            positiveText = getString(R.string.booking_action_reject_confirm),
            positiveAction = { rejectBooking(false) }
        ) else (viewModel as BookingFragmentVM?)?.uiStateFlow?.value = BookingAction.Reject.INSTANCE
    }

    fun showAlertDialog(
        title: String? = null,
        message: String? = null,
        negativeText: String? = null,
        negativeAction: ((MaterialDialog) -> Unit)? = null,
        positiveText: String? = null,
        positiveAction: ((MaterialDialog) -> Unit)? = null
    ) {
        // Closes any open dialog first, so the dialog field always refers to the one on screen.
        dismissDialog()
        dialog = showMessageDialog(
            requireContext(),
            title = title,
            message = message,
            negativeButtonText = negativeText,
            negativeButtonAction = negativeAction,
            positiveButtonText = positiveText,
            positiveButtonAction = positiveAction
        )
    }

    /**
     * Exposed as a plain field so code outside this class can set it. dismissProgressDialog closes
     * it but leaves the reference in place.
     */
    @JvmField
    var progressDialog: MaterialDialog? = null

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        toast?.cancel()
        // Both the dismiss and the null are needed so no dialog outlives the view.
        dismissDialog()
        dialog = null
        super.onDestroyView()
    }

    override fun getConfig() = toolbarContent {
        setTitleRes { R.drawable.ic_nav_back }
        setTitle { backStackEntryOf()?.titleOf() }
        setClickListener {
            View.OnClickListener {
                // Matches the system back behaviour when toHome is set; otherwise the arrow just
                // pops the navigation stack.
                if (args.toHome) navController(R.id.bookingFragment)
                    ?.navigate(R.id.toHomeFragment, null) else findNavController().navigateUp()
            }
        }
    }
}
