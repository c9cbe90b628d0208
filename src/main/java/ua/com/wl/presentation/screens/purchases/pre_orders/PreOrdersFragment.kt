/*
 * Shows pre-orders in a paged recycler list, opens a pre-order's screen on click, and offers a
 * login button that replaces the host activity with the auth screen. onViewCreated wires the
 * swipe-refresh and login button on every call, but attaches the adapter and starts data
 * collection only when the binding was not restored. Collection also depends on the view model's
 * isRefreshing flag.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders

import app.extensions.navController
import app.extensions.onClickDebounce
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.extensions.pagingScope
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.perf.monitor.PerfMonitored
import app.extensions.toLiveState
import app.extensions.bindingRestored
import app.extensions.secondsToMillis
import app.purchases.preorders.PreOrdersAdapter
import app.purchases.preorders.PreOrdersRefreshListener
import app.purchases.preorders.PreOrdersStateObserver
import app.model.CoroutineDispatchers
import app.ui.fragment.BaseDataBindingFragment
import app.databinding.PreOrdersFragmentBindingBase
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.main.MainActivity
import app.ui.recycler.loadstate.LoadStateAdapter

@PerfMonitored
class PreOrdersFragment : BaseDataBindingFragment<PreOrdersFragmentBindingBase, PreOrdersFragmentVM>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getLayoutId() = R.layout.fragment_pre_orders
    // data binding variable id of the view model
    override fun getViewModelId() = BR.viewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField var isPagingInitialized = false

    /**
     * Built once per fragment instance; a click navigates through the nav controller found for
     * purchasesFragment, passing the item id under pre_order_id, and does nothing if no controller
     * is found.
     */
    @JvmField val adapter = PreOrdersAdapter().apply {
        onPreOrderClick = { item ->
            (this@PreOrdersFragment).navController(R.id.purchasesFragment)?.navigate(R.id.preOrder, bundleOf("pre_order_id" to item.id))
        }
    }

    @JvmField var pendingScrollToTop = true

    override fun createViewModel(bundle: Bundle?, binding: PreOrdersFragmentBindingBase) =
        ViewModelProvider(this, viewModelFactory).get(PreOrdersFragmentVM::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires MainActivity as host; a guest gets isRefreshing true, which stops the pre-order
        // collection below.
        viewModel?.isRefreshing?.value = (activity as MainActivity).isGuest
        binding?.swipeRefresh?.setOnRefreshListener(PreOrdersRefreshListener(this@PreOrdersFragment))
        binding?.loginStub?.root?.let { button ->
            button.onClickDebounce(secondsToMillis(1), 0L, false, (this@PreOrdersFragment).lifecycleScope, {
                activity?.finish()
                startActivity(Intent(activity, AuthActivity::class.java))
            })
        }
        // Skipped on a restored binding, so the adapter and observer are not attached twice.
        if (!bindingRestored) {
            binding?.recyclerView?.adapter = adapter.withLoadStateFooter(LoadStateAdapter())
            adapter.toLiveState(pagingScope()).observe(this@PreOrdersFragment, PreOrdersStateObserver(this@PreOrdersFragment))
            // Pages are collected on the IO dispatcher but submitted on the main one;
            // collectLatest cancels a pending submit when newer data arrives.
            if (viewModel?.isRefreshing?.value == false) lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) { viewModel?.preOrders?.collectLatest { value -> withContext(CoroutineDispatchers.mainDispatcher.immediate) { adapter.submitData(value) } } }
        }
    }
}
