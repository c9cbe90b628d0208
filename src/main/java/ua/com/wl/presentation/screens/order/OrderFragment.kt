/*
 * Shows one order: the view model is created for the rate id from the navigation arguments, and
 * its order data is watched by an OrderObserver that gets this fragment. The receipt and promotion
 * lists, the pull-to-refresh listener and the rating view's click handler are wired in
 * onViewCreated. Promotions arrive as a plain list through submitPromos. Tapping a promotion opens
 * the promo screen, and tapping the rating view opens the rate-order screen.
 */
package ua.com.wl.presentation.screens.order

import app.extensions.backStackEntryOf
import app.extensions.navController
import app.extensions.titleOf
import app.extensions.onClickDebounce
import app.extensions.bindingRestored
import app.extensions.secondsToMillis
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import app.databinding.OrderFragmentBinding
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.model.order.promotion.OrderPromotion
import app.extensions.toolbarContent
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import n.a.a.h.h.order.OrderFragmentArgs
import n.a.a.h.h.order.OrderObserver
import n.a.a.h.h.order.OrderPromosAdapter
import n.a.a.h.h.order.OrderReceiptAdapter
import n.a.a.h.h.order.OrderRefreshListener
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject

@PerfMonitored
class OrderFragment : BaseDataBindingFragment<OrderFragmentBinding, OrderFragmentVM>(), MenuProvider {

    companion object {
        const val DEFAULT_ID = 0
    }

    @Inject
    internal lateinit var viewModelFactories: ViewModelCreator

    override fun getLayoutId(): Int = R.layout.fragment_order

    override fun getViewModelId(): Int = BR.viewModel

    private val args by navArgs<OrderFragmentArgs>()

    val detailsAdapter = OrderReceiptAdapter()
    /**
     * A tapped promotion opens the promo destination with its id and the shop id from the current
     * order. The shop id falls back to 0 when the view model, the order or its shop is null. Cart
     * and pre-order are both passed as false.
     */
    private val promotionsAdapter = OrderPromosAdapter().apply {
        onPromoClick = { promotion ->
            (this@OrderFragment).navController(R.id.orderFragment)?.navigate(
                R.id.promo,
                Bundle().apply {
                    putInt("promotion_id", promotion.id)
                    putInt("shop_id", viewModel?.orderData?.value?.shop?.id ?: 0)
                    putBoolean("is_cart_enabled", false)
                    putBoolean("is_pre_order_allowed", false)
                },
            )
        }
    }

    /**
     * The factory gets a bundle holding args.rateId under "rate_id". Because the ViewModelProvider
     * is scoped to this fragment, later calls return the same instance.
     */
    override fun createViewModel(savedInstanceState: Bundle?, binding: OrderFragmentBinding): OrderFragmentVM =
        ViewModelProvider(this, viewModelFactories.createDefault(Bundle().apply { putInt("rate_id", args.rateId) }))[OrderFragmentVM::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.refreshLayout?.setOnRefreshListener(OrderRefreshListener(this))
        // Taps are debounced over one second in lifecycleScope, then open the rate-order
        // destination with the same rate id.
        binding?.ratingView?.let { ratingView ->
            ratingView.onClickDebounce(secondsToMillis(1), scope = this.lifecycleScope) {
                (this@OrderFragment).navController(R.id.orderFragment)?.navigate(
                    R.id.rateOrder,
                    Bundle().apply { putInt("rate_id", args.rateId) },
                )
            }
        }
        // Adapters and the observer are attached only when the binding is not restored, so a
        // restored view does not register them again.
        if (bindingRestored.not()) {
            binding?.commentsList?.adapter = detailsAdapter
            binding?.reviewsList?.adapter = promotionsAdapter
            viewModel?.orderData?.observe(viewLifecycleOwner, OrderObserver(this))
        }
    }

    /**
     * submitData suspends, so callers need a coroutine. PagingData.from turns the whole list into
     * one static page.
     */
    suspend fun submitPromos(promos: List<OrderPromotion>) {
        promotionsAdapter.submitData(PagingData.from(promos))
    }

    override fun getConfig(): MenuItemConfig = toolbarContent {
        setTitleRes { R.drawable.ic_nav_back }
        // The title comes from the current back stack entry and is left null when there is none.
        setTitle { (this@OrderFragment).backStackEntryOf()?.let { it.titleOf() } }
        setClickListener { View.OnClickListener { findNavController().navigateUp() } }
    }
}
