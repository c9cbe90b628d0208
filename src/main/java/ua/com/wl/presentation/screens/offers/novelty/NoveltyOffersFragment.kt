package ua.com.wl.presentation.screens.offers.novelty

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.analytics.Analytics
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.auth.core.Toggleable
import n.a.a.f.d.c.c.shop.schedule.WorkingHours
import app.datastore.WarnScheduleDataStore
import app.extensions.addDivider
import app.extensions.awaitLoad
import app.extensions.currentBackStackEntry
import app.extensions.findNavControllerOrNull
import app.extensions.getCurrentDayStatus
import app.extensions.getCurrentTitle
import app.extensions.loadStateScope
import app.extensions.navigateBack
import app.extensions.prepareAdapter
import app.extensions.progressLiveData
import app.extensions.showMessageDialog
import app.extensions.toolbarContent
import app.extensions.viewLifecycleScope
import app.model.CoroutineDispatchers
import app.paging.state.toLiveState
import app.perf.monitor.PerfMonitored
import app.ui.binding.NoveltyOffersFragmentBinding
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.ui.recycler.loadstate.OffersLoadStateAdapter
import b.a.a.c_2
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.presentation.screens.offers.OffersAdapter
import ua.com.wl.presentation.screens.offers.listeners.novelty.NoveltyPagingStateObserver
import ua.com.wl.presentation.screens.offers.listeners.novelty.NoveltyProgressObserver
import ua.com.wl.presentation.screens.offers.listeners.novelty.NoveltyRefreshListener

@PerfMonitored
class NoveltyOffersFragment : BaseDataBindingFragment(), MenuProvider, Toggleable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var adapter: OffersAdapter
    @Inject
    lateinit var warnScheduleDataStore: WarnScheduleDataStore
    @Inject
    lateinit var analytics: Analytics

    private var isSetUp: Boolean = false
    private var warningDialog: c_2? = null

    private var shouldAutoLoad = true

    override val layoutId: Int
        get() = R.layout.fragment_novelty_offers
    override val viewModelId: Int
        get() = 8

    override fun getToolbarContent(): MenuItemConfig {
        return toolbarContent {
            setNavigationIcon { R.drawable.ic_nav_back }
            setTitle { currentBackStackEntry?.let { getCurrentTitle(it) } }
            setClickListener {
                View.OnClickListener {
                    NavHostFragment.findNavController(this@NoveltyOffersFragment).navigateUp()
                }
            }
        }
    }

    /**
     * Handles the toggle by navigating back and always reports true.
     */
    override fun isEnabled(): Boolean {
        navigateBack()
        return true
    }

    override fun createViewModel(arguments: Bundle?, binding: ViewDataBinding): FragmentLifecycleViewModel {
        val fragmentBinding = binding as NoveltyOffersFragmentBinding
        return ViewModelProvider(this, viewModelFactory).get(NoveltyOffersFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding as NoveltyOffersFragmentBinding?) {
            this?.refreshLayout?.setOnRefreshListener(NoveltyRefreshListener(this@NoveltyOffersFragment))
        }

        progressLiveData?.observe(viewLifecycleOwner, NoveltyProgressObserver(this))

        adapter.onItemClick = { offer ->
            lifecycleScope.launchWhenStarted {
                // Returns without navigating when no controller is found for
                // R.id.noveltyOffersFragment, so a click does nothing instead of failing.
                val navController =
                    findNavControllerOrNull(
                        this@NoveltyOffersFragment,
                        R.id.noveltyOffersFragment
                    ) ?: return@launchWhenStarted
                // The shop id stays UNSET_VALUE (0) when the view model is null or fetchShop
                // returns nothing, so the offer screen gets shop_id 0 rather than no key.
                val offerId = offer.id
                var shopId = UNSET_VALUE
                (viewModel as NoveltyOffersFragmentVM?)?.fetchShop()?.let { shop ->
                    shopId = shop.shopId
                }
                val arguments = Bundle()
                arguments.putInt("offer_id", offerId)
                arguments.putInt("shop_id", shopId)
                arguments.putBoolean("is_cart_enabled", true)
                arguments.putBoolean("is_pre_order_allowed", true)
                navController.navigate(R.id.offer, arguments)
            }
        }
        adapter.onItemLongClick = { offer ->
            // Show the work schedule warning when it is due for the current shop
            viewLifecycleScope.launch {
                val shop = (viewModel as NoveltyOffersFragmentVM?)?.fetchShop() ?: return@launch
                val status = shop.getCurrentDayStatus() as? WorkingHours.ScheduleWarning ?: return@launch
                // The warning shows only when the current day is a ScheduleWarning and the store
                // says it is due for this shop; loading it on the default dispatcher keeps that
                // work off the main thread.
                if (!warnScheduleDataStore.isScheduleWarningDue(shop.shopId)) return@launch
                withContext(CoroutineDispatchers.defaultDispatcher) {
                    warnScheduleDataStore.loadScheduleWarning(shop.shopId)
                }
                // Dismisses any open warning first so that only one dialog is kept in
                // warningDialog at a time.
                warningDialog?.dismiss()
                warningDialog = showMessageDialog(
                    context = requireContext(),
                    title = getString(R.string.work_schedule_warning),
                    message = getString(
                        R.string.work_schedule_message,
                        status.toDisplayString(requireContext())
                    ),
                    cancelable = false,
                    cancelOnTouchOutside = false,
                    actionTitle = getString(R.string.action_close)
                )
            }
            (viewModel as NoveltyOffersFragmentVM?)?.incOfferPreOrderCounter(
                offer.id,
                offer.weightUnit
            )
            if (offer.preOrderCount == 0) {
                analytics.trackPreOrderAdd(offer.id, offer.name.orEmpty())
            }
        }
        adapter.onItemActionClick = { offer ->
            (viewModel as NoveltyOffersFragmentVM?)?.decOfferPreOrderCounter(
                offer.id,
                offer.weightUnit
            )
            if (offer.preOrderCount == 1) {
                analytics.trackPreOrderRemove(offer.id, offer.name.orEmpty())
            }
        }
        // When the binding is restored, the divider, adapter, footer and collection are already in
        // place; running them again would stack another divider and start a second collector.
        if (!bindingRestored) {
            (binding as NoveltyOffersFragmentBinding?)?.offersList?.addDivider(
                resId = R.drawable.shape_divider_small,
                showLast = true
            )

            prepareAdapter(adapter)

            (binding as NoveltyOffersFragmentBinding?)?.offersList?.apply {
                // The footer adapter wraps the injected adapter, so paging load states show below
                // the list.
                adapter = this@NoveltyOffersFragment.adapter.withLoadStateFooter(OffersLoadStateAdapter())
            }

            // Observes with the fragment as owner, not viewLifecycleOwner, matching the one-time
            // setup under bindingRestored.
            adapter.toLiveState(loadStateScope)
                .observe(this, NoveltyPagingStateObserver(this))

            // Collection starts on the default dispatcher, but submitData must run on the main
            // thread; the immediate dispatcher skips a repost when already there.
            lifecycleScope.launch(CoroutineDispatchers.defaultDispatcher) {
                (viewModel as NoveltyOffersFragmentVM?)
                    ?.itemsFlow
                    ?.collect {
                        withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                            adapter.submitData(it)
                        }
                    }
            }
        }
    }

    /**
     * Suspends until the adapter finishes loading, for callers that must wait for data.
     */
    suspend fun awaitAdapterLoad() {
        adapter.awaitLoad()
    }

    companion object {
        /**
         * Zero marks that no shop was found when opening an offer.
         */
        private const val UNSET_VALUE = 0
    }
}
