/*
 * Shows a paged list of offers for one shop and rubric, with pull-to-refresh and per-item click,
 * long-click and action handlers. onCreate reads the shop id from the arguments, and
 * createViewModel keys the view model by the shop and rubric pair. onViewCreated wires the refresh
 * gesture and the adapter callbacks on every view. Only for a fresh binding does it add the
 * divider, attach the adapter with a load-state footer, observe paging state and start the view
 * model observer. onDestroyView cancels refreshJob and sets the activity's visibility flag back to
 * true, and onSaveInstanceState marks the view model's saved state to prefer the cache.
 */
package app.offers.rubric

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import app.model.CoroutineDispatchers
import app.extensions.toLiveState
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import app.ui.binding.RubricOffersFragmentBinding
import app.ui.fragment.BaseDataBindingFragment
import app.ui.recycler.loadstate.LoadStateAdapter
import app.viewmodel.ObservableViewModel
import app.extensions.pagingScope
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.offers.OffersAdapter
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM
import app.extensions.bindingRestored
import app.extensions.setUp
import app.ui.fragment.FragmentLifecycleViewModel
import com.afollestad.materialdialogs.MaterialDialog
import ua.com.wl.extensions.addItemDivider
import ua.com.wl.presentation.screens.offers.rubrics.rubric.OfferClickListener
import ua.com.wl.presentation.screens.offers.rubrics.rubric.OfferDecrementListener
import ua.com.wl.presentation.screens.offers.rubrics.rubric.OfferIncrementListener
import ua.com.wl.presentation.screens.offers.rubrics.rubric.observeViewModel

@PerfMonitored
class RubricOffersFragment : BaseDataBindingFragment<ViewDataBinding, FragmentLifecycleViewModel>() {

    override fun getLayoutId(): Int
        = R.layout.fragment_rubric_offers

    @Inject
    lateinit var viewModelFactories: ViewModelCreator

    @Inject
    lateinit var adapter: OffersAdapter

    @Inject
    lateinit var warnScheduleDataStore: WarnScheduleDataStore

    @Inject
    lateinit var analytics: Analytics

    /**
     * Cancelled in onDestroyView; when it is null there is nothing to cancel.
     */
    var refreshJob: Job? = null

    /**
     * Stays UNSET (0) until onCreate reads it, and keeps that value when the "shop_id" argument is
     * absent.
     */
    var shopId = UNSET

    @JvmField
    var initialLoad = true

    /**
     * Raised by the pull-to-refresh listener just before the adapter reloads; it is not cleared
     * anywhere in this class.
     */
    @JvmField
    var pendingRefresh = false

    var warningDialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        shopId = requireArguments().getInt("shop_id", UNSET)
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(savedInstanceState: Bundle?, binding: ViewDataBinding): FragmentLifecycleViewModel {
        binding as RubricOffersFragmentBinding?

        // One view model instance per shop and rubric pair
        val viewModelId = "${arguments?.getInt("shop_id")} ${arguments?.getInt("rubric_id")}"

        // The key string decides reuse: shop 5 and rubric 12 give "5 12", so the same pair gets
        // back the same instance from this fragment's store. Missing ids read as 0, which gives "0
        // 0".
        return ViewModelProvider(
                this,
                viewModelFactories.create(
                        requireArguments(),
                        this,
                        arguments))
                .get(viewModelId, RubricOffersFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the host is not MainActivity; guests start with
        // isLoading set to true.
        super.onViewCreated(view, savedInstanceState)
        (viewModel as RubricOffersFragmentVM?)?.isLoading?.value = (activity as MainActivity).isGuest

        (binding as RubricOffersFragmentBinding?)?.refreshLayout?.apply {
            setOnRefreshListener {
                pendingRefresh = true
                // Asks the paging adapter to reload its data from the start.
                adapter.refresh()
            }
        }

        // Each callback builds a new listener bound to this fragment and invokes it with the
        // clicked item.
        adapter.apply {
            onItemClick = {
                OfferClickListener(this@RubricOffersFragment)(it)
            }
            onItemLongClick = {
                OfferIncrementListener(this@RubricOffersFragment)(it)
            }
            onItemActionClick = {
                OfferDecrementListener(this@RubricOffersFragment)(it)
            }
        }

        (viewModel as RubricOffersFragmentVM?)?.isLoading?.observe(viewLifecycleOwner) { loading ->
        }

        (binding as RubricOffersFragmentBinding?)?.offersList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        })

        // Runs only when the binding was not restored, so the divider, adapter and observers are
        // not attached a second time to a reused view.
        if (!bindingRestored) {
            (binding as RubricOffersFragmentBinding?)?.offersList?.let {
                it.addItemDivider(R.drawable.shape_divider_small, true)
            }

            adapter.setUp()

            (binding as RubricOffersFragmentBinding?)?.offersList?.adapter = adapter.withLoadStateFooter(LoadStateAdapter())

            val livePaging = adapter.toLiveState(pagingScope())

            // Drops consecutive equal states so the observer is not called again for a repeated
            // value.
            val combinedLiveData = livePaging.distinctUntilChanged()

            // Observes with the fragment's own lifecycle, not the view's, and creates a new
            // RubricPagingObserver for each event.
            combinedLiveData.observe(this) { event ->
                RubricPagingObserver(this).onChanged(event)
            }

            // Runs observeViewModel on the IO dispatcher inside lifecycleScope, so it is cancelled
            // when the fragment is destroyed.
            lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
                observeViewModel()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        refreshJob?.cancel()
        (activity as MainActivity).visibilityFlag.setValue(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Restored screens read from the local cache first
        (viewModel as RubricOffersFragmentVM?)?.savedStateHandle?.set("is_db_cache_preferred", true)
    }

    companion object {

        /**
         * Also the fallback value passed to getInt when "shop_id" is missing.
         */
        private const val UNSET = 0
    }
}
