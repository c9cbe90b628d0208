/*
 * Shows a paged news feed in a RecyclerView with a load-state footer, opens an article when an
 * item is tapped and supports swipe-to-refresh. The view model comes from an injected factory that
 * receives the navigation "source" argument. On first view creation the fragment connects the
 * adapter to a paging observer, then follows the view model's selected city. A null city uses the
 * view model's own paging flow; any other city gets a flow built from the interactor, cached in
 * the view model scope.
 */
package ua.com.wl.presentation.screens.news

import app.extensions.backStackEntryOf
import app.extensions.navController
import app.extensions.titleOf
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.cachedIn
import app.extensions.bindingRestored
import app.extensions.pagingScope
import app.extensions.toLiveState
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import app.ui.binding.NewsFeedFragmentBinding
import app.extensions.createLargePagingConfig
import app.extensions.toolbarContent
import app.model.CoroutineDispatchers
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import news.ui.NewsFeedAdapter
import news.ui.NewsFeedFragmentArgs
import news.ui.NewsFeedPagingObserver
import news.ui.NewsFeedRefreshListener
import app.ui.recycler.loadstate.LoadStateAdapter
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import ua.com.wl.presentation.screens.main.MainActivity

@PerfMonitored
class NewsFeedFragment : BaseDataBindingFragment<NewsFeedFragmentBinding, NewsFeedFragmentVM>(), MenuProvider {

    @Inject
    lateinit var viewModelFactories: ViewModelCreator

    /**
     * The adapter belongs to the fragment instance rather than the view, so it keeps its paged
     * items across view recreation; a tap navigates to the article destination with the item's id
     * under "news_item_id".
     */
    @JvmField
    val adapter: NewsFeedAdapter = NewsFeedAdapter().apply {
        clickListener = { news ->
            (this@NewsFeedFragment).navController(R.id.newsFeedFragment)?.let { controller ->
                val actionDest = R.id.article

                val bundle =  bundleOf(
                    "news_item_id" to news.id
                )
                controller.navigate(actionDest, bundle)
            }
        }
    }

    private val navArgs: NewsFeedFragmentArgs by navArgs()

    @JvmField
    var isLoading: Boolean = false

    @JvmField
    var shouldLoad = true

    override fun getLayoutId(): Int = R.layout.fragment_news_feed

    override fun getViewModelId(): Int = BR.viewModel

    override fun createViewModel(
        savedState: Bundle?,
        binding: NewsFeedFragmentBinding
    ): NewsFeedFragmentVM {
        // The provider returns the existing view model on recreation, so the "source" bundle only
        // matters the first time it is created.
        return ViewModelProvider(
            this,
            viewModelFactories.createDefault(
                bundleOf(
                    "source" to navArgs.source
                )
            )
        )[NewsFeedFragmentVM::class.java]
    }

    override fun getConfig(): MenuItemConfig = toolbarContent {
        setTitleRes { R.drawable.ic_nav_back }
        // The title comes from the back stack entry, and is null when there is none.
        setTitle { (this@NewsFeedFragment).backStackEntryOf()?.let { it.titleOf() } }
        // The toolbar click pops the back stack.
        setClickListener { View.OnClickListener { findNavController().popBackStack() } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires MainActivity as host and throws a ClassCastException under any other
        // activity.
        val activity = this@NewsFeedFragment.activity as MainActivity
        if (activity.isGuest) {
            viewModel?.getCityWhenLoginWithoutRegistration()
        }

        // The listener gets the fragment itself.
        binding?.swipeRefresh?.setOnRefreshListener(NewsFeedRefreshListener(this))

        // Skipped when the binding is restored, so the footer, observer and city collection are
        // attached once instead of on every view creation.
        if (!bindingRestored) {
            binding?.recyclerView?.adapter = adapter.withLoadStateFooter(LoadStateAdapter())
            adapter.toLiveState(pagingScope()).observe(this, NewsFeedPagingObserver(this))

            // Collection only runs while the lifecycle is at least STARTED.
            lifecycleScope.launchWhenStarted {
                // Each emitted city id cancels the previous nested collect and starts a new one
                // for that city's paging flow, so the feed switches as soon as the city changes.
                viewModel?.selectedCityId?.collectLatest { cityId ->
                    if (cityId == null) {
                        // With no selected city the feed falls back to the view model's default
                        // paging flow.
                        val fetchFlow = viewModel?.pagingData
                        fetchFlow?.collect { pagingData ->
                            withContext(CoroutineDispatchers.mainDispatcher) {
                                // Paging's submitData must run on the main thread and suspends
                                // while that PagingData is shown, so collectLatest cancelling it
                                // is what lets a new city take over.
                                adapter.submitData(pagingData)
                            }
                        }
                    } else {
                        // Each city id builds a new flow, and cachedIn keeps its loaded pages in
                        // the view model's scope.
                        val fetchFlow = viewModel?.let { vm ->
                            vm.newsFeedInteractor.pagedCards(
                                cityId = cityId,
                                pagingConfig = createLargePagingConfig()
                            ).cachedIn(vm.viewModelScope)
                        }
                        fetchFlow?.collect { pagingData ->
                            withContext(CoroutineDispatchers.mainDispatcher) {
                                adapter.submitData(pagingData)
                            }
                        }
                    }
                }
            }

        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }

}
