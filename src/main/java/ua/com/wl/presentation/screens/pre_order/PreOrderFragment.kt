/*
 * Shows one pre-order's receipt and lets the user open its offers or pay for it. The pre-order id
 * from the navigation arguments goes into the view model factory. The view model's pre-order live
 * data then feeds the receipt list through an observer, and clicks read the shop id, id and
 * payment URL from it. Tapping a receipt row opens the offer screen with cart and pre-ordering
 * turned off, and the pay button opens a payment web view for a result.
 */
package ua.com.wl.presentation.screens.pre_order

import app.extensions.backStackEntryOf
import app.extensions.navController
import app.extensions.titleOf
import app.extensions.onClickDebounce
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.extensions.secondsToMillis
import app.extensions.bindingRestored
import androidx.lifecycle.lifecycleScope
import pre_order.ui.PreOrderFragmentArgs
import pre_order.ui.PreOrderReceiptObserver
import pre_order.ui.PreOrderRefreshListener
import pre_order.ui.ReceiptAdapter
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.extensions.toolbarContent
import app.databinding.PreOrderFragmentBinding
import app.auth.core.MenuProvider
import app.common.state.StateEvent
import ua.com.wl.presentation.screens.web_view.WayForPayWebView

@PerfMonitored
class PreOrderFragment : BaseDataBindingFragment<PreOrderFragmentBinding, PreOrderFragmentVM>(), MenuProvider {

    @Inject
    lateinit var viewModelFactories: ViewModelCreator

    private val navArgs: PreOrderFragmentArgs by navArgs()

    /**
     * Built with the fragment, before any view model exists, so the listener reads the view model
     * only when a row is clicked.
     */
    @JvmField val receiptAdapter = ReceiptAdapter().apply {
        itemClickListener = { offerId ->
            (this@PreOrderFragment).navController(R.id.preOrderFragment)?.navigate(
                R.id.offer,
                Bundle().apply {
                    putInt("offer_id", offerId)
                    putInt(
                        "shop_id",
                        viewModel
                            ?.preOrderLiveData
                            ?.value
                            ?.shop
                            ?.id
                            ?: ZERO_VALUE
                    )
                    putBoolean("is_cart_enabled", false)
                    putBoolean("is_pre_order_allowed", false)
                }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result with request code 120 pushes a Back state event into the view model, whatever
        // the result code or data.
        if (requestCode == 120) {
            viewModel?.stateEvent?.value = StateEvent.Back.INSTANCE
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun createViewModel(savedState: Bundle?, binding: PreOrderFragmentBinding): PreOrderFragmentVM {
        // The factory gets the navigation argument's pre-order id under the key pre_order_id.
        val factory = viewModelFactories.createDefault(
            Bundle().apply { putInt("pre_order_id", navArgs.preOrderId) }
        )
        return ViewModelProvider(this, factory).get(PreOrderFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.swipeRefreshLayout?.setOnRefreshListener(PreOrderRefreshListener(this))
        binding?.payButton?.let {
            // the trailing 6 is the default-arguments mask of the click helper
            it.onClickDebounce(secondsToMillis(1), 0L, false, this.lifecycleScope, {
                // Nothing opens until the pre-order has loaded, and a null payment URL is passed
                // as an empty string.
                viewModel?.preOrderLiveData?.value?.let { preOrder ->
                    WayForPayWebView.startForResult(
                        this,
                        preOrder.id,
                        preOrder.paymentUrl.orEmpty()
                    )
                }
            })
        }
        // When bindingRestored is set, this step is skipped, so the adapter and observer are not
        // attached a second time.
        if (!bindingRestored) {
            binding?.productsRecyclerView?.adapter = receiptAdapter
            viewModel?.preOrderLiveData?.observe(this, PreOrderReceiptObserver(this))
        }
    }

    override fun getLayoutId() = R.layout.fragment_pre_order

    // data binding variable id of the view model
    override fun getViewModelId() = BR.viewModel

    override fun getConfig() =
        toolbarContent {
            setTitleRes { R.drawable.ic_nav_back }
            setTitle { (this@PreOrderFragment).backStackEntryOf()?.let { it.titleOf() } }
            setClickListener {
                // Toolbar back taps navigate up through the nav host's controller.
                View.OnClickListener { NavHostFragment.findNavController(this@PreOrderFragment).navigateUp() }
            }
        }

    companion object {
        const val ZERO_VALUE = 0
    }

}
