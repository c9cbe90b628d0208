package ua.com.wl.presentation.screens.order.rate

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.databinding.OrderRateFragmentBinding
import app.extensions.onClickDebounce
import app.extensions.secondsToMillis
import app.order.rate.BottomSheetShowListener
import app.order.rate.OrderRateEvent
import app.order.rate.OrderRateFragmentArgs
import app.order.rate.OrderRateObserver
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.uployal.barleyandhops.R
import javax.inject.Inject

/**
 * The sheet that rates an order (its rate id from the navigation arguments): the rating faces and
 * the comment go to the view model as events, the submit button sends them, and
 * [OrderRateObserver] reports the result.
 */
@PerfMonitored
class OrderRateFragment : BottomSheetDialogFragment() {

    @Inject
    internal lateinit var viewModelFactories: ViewModelCreator

    private val args by navArgs<OrderRateFragmentArgs>()

    private var binding: OrderRateFragmentBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(BottomSheetShowListener.INSTANCE) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: OrderRateFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_rate, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val viewModel = ViewModelProvider(this, viewModelFactories.createDefault(bundleOf("rate_id" to args.rateId)))[OrderRateFragmentVM::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(8, viewModel)
        binding.ratingView.setOnRatingChangeListener { rating -> viewModel.stateFlow.value = OrderRateEvent.Rating(rating) }
        binding.commentInput.doAfterTextChanged { viewModel.stateFlow.value = OrderRateEvent.Comment(it?.toString().orEmpty()) }
        binding.submitButton.onClickDebounce(secondsToMillis(1), scope = viewLifecycleOwner.lifecycleScope) {
            viewModel.stateFlow.value = OrderRateEvent.Submit.INSTANCE
        }
        viewModel.uiState.observe(viewLifecycleOwner, OrderRateObserver(this))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** Once the rating is sent, the sheet closes. */
    fun onRated() {
        dismiss()
    }
}
