/*
 * Shows a paged list of promotions and routes taps to the detail and filter screens. When the
 * binding is not restored, onViewCreated attaches the adapter with a load-state footer, observes
 * its paging state and starts collecting the view model's promotion pages. That collection runs on
 * the IO dispatcher and switches to the main dispatcher for each submit. Swipe-to-refresh reloads
 * the adapter, the floating button opens the filter screen with the current filter, and the chosen
 * filter returns as the "promotion_filter" navigation result.
 */
package ua.com.wl.presentation.screens.promotions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.fragment.BaseDataBindingFragment
import app.perf.monitor.PerfMonitored
import app.extensions.toLiveState
import app.model.CoroutineDispatchers
import app.databinding.PromotionsFragmentBindingBase as FragmentPromotionsBinding
import app.extensions.titleOf
import app.extensions.bindingRestored
import app.extensions.navController
import app.extensions.getNavigationResultLiveData
import app.extensions.backStackEntryOf
import app.extensions.pagingScope
import app.extensions.refreshAndAwait
import app.extensions.onClickDebounce
import app.extensions.secondsToMillis
import app.extensions.toolbarContent
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.ui.recycler.loadstate.LoadStateAdapter
import promotions.screen.PromotionsAdapter
import promotions.screen.PromotionsFilterObserver
import promotions.screen.PromotionsPagingObserver
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter

@PerfMonitored
class PromotionsFragment : BaseDataBindingFragment<FragmentPromotionsBinding, PromotionsFragmentVM>(), MenuProvider {

    @JvmField var hasLoaded: Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_promotions
    override fun getViewModelId(): Int = BR.viewModel

    override fun createViewModel(bundle: Bundle?, binding: FragmentPromotionsBinding): PromotionsFragmentVM =
        binding.run {
            ViewModelProvider(this@PromotionsFragment, viewModelFactory).get(PromotionsFragmentVM::class.java)
        }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created with the fragment rather than the view, so every onViewCreated call reuses this same
     * instance.
     */
    @JvmField val adapter = PromotionsAdapter().apply {
        onItemClick = { promotion ->
            lifecycleScope.launchWhenStarted {
                // Stops without navigating when no controller is found for this destination.
                val navController = navController(R.id.promotionsFragment)
                    ?: return@launchWhenStarted
                navController.navigate(
                    R.id.promotion,
                    bundleOf(
                        "promotion_id" to promotion.id,
                        "shop_id" to (viewModel?.fetchShop()?.shopId ?: 0),
                        "is_cart_enabled" to true,
                        "is_pre_order_allowed" to true
                    )
                )
            }
        }
    }

    @JvmField var isLoading = false

    /**
     * Toolbar with a back icon and a title taken from the current back stack entry; tapping it
     * navigates up.
     */
    override fun getConfig(): MenuItemConfig = toolbarContent {
        setTitleRes { R.drawable.ic_nav_back }
        setTitle { this@PromotionsFragment.backStackEntryOf()?.titleOf() }
        setClickListener {
            View.OnClickListener { findNavController().navigateUp() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.swipeRefresh?.setOnRefreshListener {
            lifecycleScope.launch {
                // Refreshes the paged data and awaits it inside the fragment's lifecycle scope, so
                // the wait is cancelled once that scope ends.
                adapter.refreshAndAwait()
            }
        }

        // Uses a one-second debounce bound to the view lifecycle, so taps are no longer handled
        // after the view is destroyed.
        binding?.floatingButton?.onClickDebounce(
            secondsToMillis(1),
            scope = viewLifecycleOwner.lifecycleScope
        ) {
            attachListenersFilter()
        }

        getNavigationResultLiveData<PromotionsFilter>("promotion_filter")?.observe(
            viewLifecycleOwner,
            PromotionsFilterObserver(this)
        )

        // Skipped when the binding is restored, which avoids attaching a second footer, a second
        // paging observer and a duplicate collector.
        if (!bindingRestored) {
            binding?.recyclerView?.adapter =
                adapter.withLoadStateFooter(LoadStateAdapter())

            adapter.toLiveState(pagingScope())
                .observe(this, PromotionsPagingObserver(this))

            lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
                observeViewModel()
            }
        }
    }

    private suspend fun attachListenersFilter() {
        val viewModel = this.viewModel ?: return
        // Opens nothing until the view model holds a filter value.
        val filter = viewModel.filterState?.value ?: return

        navController(R.id.promotionsFragment)?.navigate(
            R.id.filter,
            bundleOf("filter" to filter)
        )
    }

    private suspend fun observeViewModel() {
        val viewModel = this.viewModel ?: return

        // collectLatest cancels an unfinished submit when a newer PagingData arrives. submitData
        // must run on the main thread, and the immediate dispatcher skips a re-post when the
        // caller is already on it.
        viewModel.promotionsFlow?.collectLatest { value ->
            withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                adapter.submitData(value)
            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
