/*
 * Shows a paged list of orders and opens the order detail or rating screen when an item is tapped.
 * On a fresh view the fragment attaches the adapter with a load-state footer and observes its
 * paging state through OrdersPagingObserver. Unless the view model's refreshing flag is set, it
 * collects the view model's orders flow and submits each result to the adapter on the main thread.
 * Pull-to-refresh reloads the adapter, and the login stub leads to AuthActivity.
 */
package ua.com.wl.presentation.screens.purchases.orders

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.OrdersFragmentBindingBase
import app.model.CoroutineDispatchers
import app.extensions.toLiveState
import app.perf.monitor.PerfMonitored
import app.purchases.orders.OrdersAdapter
import app.purchases.orders.OrdersPagingObserver
import app.extensions.onClickDebounce
import app.extensions.navController
import app.extensions.refreshAndAwait
import app.extensions.secondsToMillis
import app.extensions.pagingScope
import app.extensions.bindingRestored
import app.ui.fragment.BaseDataBindingFragment
import app.ui.recycler.loadstate.LoadStateAdapter
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.main.MainActivity

@PerfMonitored
class OrdersFragment : BaseDataBindingFragment<OrdersFragmentBindingBase, OrdersFragmentVM>() {

    override fun getLayoutId() = R.layout.fragment_orders
    override fun getViewModelId() = BR.viewModel

    @JvmField var pendingScrollToTop = true
    @JvmField var isPagingInitialized = false
    /**
     * Both handlers pass an id under the "rate_id" key. Order clicks take it from the clicked
     * item's id, while rating changes pass the received value as is.
     */
    @JvmField val adapter = OrdersAdapter().apply {
        onOrderClick = {
            navController(R.id.purchasesFragment)?.navigate(
                R.id.order,
                Bundle().apply { putInt("rate_id", it.id) }
            )
        }
        onRatingChange = {
            navController(R.id.purchasesFragment)?.navigate(
                R.id.rateOrder,
                Bundle().apply { putInt("rate_id", it) }
            )
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun createViewModel(savedInstanceState: Bundle?, binding: OrdersFragmentBindingBase): OrdersFragmentVM {
        return ViewModelProvider(this, viewModelFactory).get(OrdersFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds isRefreshing from the host's isGuest value, so the cast requires the host to be
        // MainActivity.
        viewModel?.isRefreshing?.value = (activity as MainActivity).isGuest

        attachListeners()

        // Adapter wiring, observation and collection only happen when the binding was not
        // restored.
        if (!bindingRestored) {
            binding?.ordersList?.adapter = adapter.withLoadStateFooter(LoadStateAdapter())

            adapter.toLiveState(pagingScope()).observe(this, OrdersPagingObserver(this))

            // True only when isRefreshing is exactly false. For example, isGuest true gives
            // isRefreshing true and no collection, and a null view model or value also skips it.
            val isLoading = (viewModel?.isRefreshing?.value == false)
            if (isLoading) {
                lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
                    // collectLatest cancels a still-running submitData when newer paging data
                    // arrives, and the immediate main dispatcher avoids a re-post when already on
                    // the main thread.
                    viewModel?.orders?.collectLatest { data ->
                        withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                            adapter.submitData(data)
                        }
                    }
                }
            }
        }
    }

    private fun attachListeners() {
        binding?.refreshLayout?.setOnRefreshListener {
            lifecycleScope.launch {
                adapter.refreshAndAwait()
            }
        }

        // Clicks are debounced by one second in the view lifecycle scope, and the current activity
        // is finished before AuthActivity starts.
        binding?.loginStub?.root?.onClickDebounce(secondsToMillis(1), scope = viewLifecycleOwner.lifecycleScope) {
            activity?.finish()
            startActivity(Intent(activity, AuthActivity::class.java))
        }
    }

    companion object {
        const val initialPosition = 0
    }
}
