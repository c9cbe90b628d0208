/*
 * Each input of the sheet is turned into an OrderRateEvent and written as the latest value of the
 * view model's stateFlow, and the view model's uiState is handed to an observer bound to the
 * view's lifecycle. The view model is built from a factory given a Bundle that carries the
 * navigation argument rateId under "rate_id". Because all calls on binding and viewModel are
 * null-safe, wiring done while either is missing does nothing and raises no error.
 */
package ua.com.wl.presentation.screens.order.rate

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.databinding.OrderRateFragmentBinding
import app.extensions.debouncedText
import app.extensions.onClickDebounce
import app.extensions.secondsToMillis
import app.order.rate.BottomSheetShowListener
import app.order.rate.OrderRateEvent
import app.order.rate.OrderRateFragmentArgs
import app.order.rate.OrderRateObserver
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import app.ui.base.binding.BaseBindingDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The order rating sheet: the stars and the comment go to the view model as they change, submit
 * sends the rating, and the result is shown by OrderRateObserver.
 */
@PerfMonitored
class OrderRateFragment : BaseBindingDialogFragment<OrderRateFragmentBinding, OrderRateFragmentVM>() {

    /**
     * Read by createViewModel; as a lateinit it throws if injection has not set it by then.
     */
    @Inject
    internal lateinit var viewModelFactories: ViewModelCreator

    /**
     * navArgs reads the fragment's arguments lazily, on the first use in createViewModel.
     */
    private val args by navArgs<OrderRateFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_order_rate

    // data binding variable id of the view model
    override fun getViewModelId(): Int = BR.viewModel

    /**
     * For example, rateId 42 becomes a Bundle with rate_id=42. ViewModelProvider keyed on this
     * fragment returns the instance already in its store on later calls instead of building
     * another.
     */
    override fun createViewModel(savedInstanceState: Bundle?, binding: OrderRateFragmentBinding): OrderRateFragmentVM =
        ViewModelProvider(this, viewModelFactories.createDefault(Bundle().apply { putInt("rate_id", args.rateId) }))[OrderRateFragmentVM::class.java]

    // Opened fully expanded.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext()).apply { setOnShowListener(BottomSheetShowListener.INSTANCE) }

    /**
     * The inputs are wired first and the state observed last, each through the view model created
     * by the base class.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each star change sends a Rating event at once, with no delay.
        binding?.ratingView?.setOnRatingChangeListener { rating ->
            viewModel?.stateFlow?.value = OrderRateEvent.Rating(rating)
        }
        // The collection runs in the fragment's lifecycleScope rather than the view's, so it ends
        // when the fragment is destroyed, not when only its view is.
        lifecycleScope.launch {
            binding?.commentInput?.debouncedText(500L, false)?.collect { comment ->
                viewModel?.stateFlow?.value = OrderRateEvent.Comment(comment)
            }
        }
        // The debounce window is one second converted by secondsToMillis, and the handler runs in
        // the fragment's lifecycleScope.
        binding?.submitButton?.onClickDebounce(secondsToMillis(1), scope = lifecycleScope) {
            viewModel?.stateFlow?.value = OrderRateEvent.Submit.INSTANCE
        }
        // With viewLifecycleOwner the observer is dropped when the view is destroyed, so a
        // re-created view registers one fresh observer.
        viewModel?.uiState?.observe(viewLifecycleOwner, OrderRateObserver(this))
    }

    /**
     * requireContext throws when the fragment is detached, so this is only usable while attached.
     */
    fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
