/*
 * Shows a paged list of novelty offers under a back-arrow toolbar and routes item taps to
 * navigation, pre-order counters, analytics and a work schedule warning. onViewCreated sets the
 * refresh and progress observers and the adapter's three callbacks. On a fresh binding it also
 * attaches the divider, the load-state footer and the paging state observer, then feeds the view
 * model's offersFlow into the adapter. Tap and long tap both ask the view model for the current
 * shop, to get its id or its schedule status. awaitAdapterLoad lets callers suspend until the
 * adapter reports a load.
 */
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
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import app.extensions.addDivider
import app.extensions.awaitLoad
import app.extensions.backStackEntryOf
import app.extensions.navController
import app.extensions.getCurrentDayStatus
import app.extensions.titleOf
import app.extensions.pagingScope
import app.extensions.navigateBack
import app.extensions.setUp
import app.extensions.getMainActivityFlag
import app.extensions.showMessageDialog
import app.extensions.toolbarContent
import app.extensions.bindingRestored
import app.model.CoroutineDispatchers
import app.extensions.toLiveState
import app.perf.monitor.PerfMonitored
import app.ui.binding.NoveltyOffersFragmentBinding
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.ui.recycler.loadstate.LoadStateAdapter
import com.afollestad.materialdialogs.MaterialDialog
import io.uployal.barleyandhops.BR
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
class NoveltyOffersFragment : BaseDataBindingFragment<NoveltyOffersFragmentBinding, NoveltyOffersFragmentVM>(), MenuProvider, Toggleable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var adapter: OffersAdapter
    @Inject
    lateinit var warnScheduleDataStore: WarnScheduleDataStore
    @Inject
    lateinit var analytics: Analytics

    @JvmField var isSetUp: Boolean = false
    /**
     * Holds the dialog from the last long tap, so the next warning can dismiss it first and at
     * most one stays open.
     */
    private var warningDialog: MaterialDialog? = null

    @JvmField var shouldAutoLoad = true

    override fun getLayoutId(): Int =
        R.layout.fragment_novelty_offers
    override fun getViewModelId(): Int =
        BR.viewModel

    override fun getConfig(): MenuItemConfig {
        return toolbarContent {
            setIconRes { R.drawable.ic_nav_back }
            // The title comes from the current back stack entry and is null when there is none.
            setTitle { backStackEntryOf()?.let { it.titleOf() } }
            setClickListener {
                View.OnClickListener {
                    NavHostFragment.findNavController(this@NoveltyOffersFragment).navigateUp()
                }
            }
        }
    }

    /**
     * The cart button may show over the novelties.
     */
    override fun isEnabled(): Boolean {
        return true
    }

    override fun createViewModel(arguments: Bundle?, binding: NoveltyOffersFragmentBinding): NoveltyOffersFragmentVM {
        // The provider is scoped to this fragment, so repeated calls and recreated views get the
        // same view model instance.
        return ViewModelProvider(this, viewModelFactory).get(NoveltyOffersFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // When binding or refreshLayout is null, no refresh listener is set.
            this?.refreshLayout?.setOnRefreshListener(NoveltyRefreshListener(this@NoveltyOffersFragment))
        }

        getMainActivityFlag()?.observe(viewLifecycleOwner, NoveltyProgressObserver(this))

        adapter.onItemClick = { offer ->
            lifecycleScope.launchWhenStarted {
                val navController =
                    navController(
                        R.id.noveltyOffersFragment
                    ) ?: return@launchWhenStarted
                val offerId = offer.id
                // If the view model or fetchShop yields null, shop_id is sent as UNSET_VALUE, that
                // is 0.
                var shopId = UNSET_VALUE
                viewModel?.fetchShop()?.let { shop ->
                    shopId = shop.shopId
                }
                val arguments = Bundle()
                arguments.putInt("offer_id", offerId)
                arguments.putInt("shop_id", shopId)
                // The offer screen always opens with both the cart and pre-order flags set to
                // true.
                arguments.putBoolean("is_cart_enabled", true)
                arguments.putBoolean("is_pre_order_allowed", true)
                navController.navigate(R.id.offer, arguments)
            }
        }
        // The counter increment and analytics run at once and don't wait for the warning
        // coroutine. For example, an offer with sortOrder 0 adds one to its counter and logs
        // add-to-cart, while sortOrder 2 only adds to the counter.
        adapter.onItemLongClick = { offer ->
            // Show the work schedule warning when it is due for the current shop
            viewLifecycleOwner.lifecycleScope.launch {
                val shop = viewModel?.fetchShop() ?: return@launch
                // Any other status, or a null status, ends the coroutine without a dialog.
                val status = shop.getCurrentDayStatus() as? WorkingHours.ScheduleWarning ?: return@launch
                // The warning shows only when the current day is a ScheduleWarning and the store
                // says it is due for this shop; loading it on the IO dispatcher keeps that
                // work off the main thread.
                if (!warnScheduleDataStore.canWarn(shop.shopId)) return@launch
                withContext(CoroutineDispatchers.ioDispatcher) {
                    // The last-warn time is written before the dialog is shown.
                    warnScheduleDataStore.updateShopPreOrderScheduleLastWarn(shop.shopId)
                }
                warningDialog?.dismiss()
                warningDialog = showMessageDialog(
                    windowContext = requireContext(),
                    title = getString(R.string.work_schedule_warning),
                    message = getString(
                        R.string.work_schedule_message,
                        status.toDisplayString(requireContext())
                    ),
                    cancelable = false,
                    cancelOnTouchOutside = false,
                    negativeButtonText = getString(R.string.action_close)
                )
            }
            viewModel?.incOfferPreOrderCounter(
                offer.id,
                offer.weightUnit
            )
            if (offer.sortOrder == 0) {
                analytics.logAddToCart(offer.id, offer.name.orEmpty())
            }
        }
        // This mirrors the long tap: it decrements the counter and logs remove-from-cart only when
        // sortOrder is 1.
        adapter.onItemActionClick = { offer ->
            viewModel?.decOfferPreOrderCounter(
                offer.id,
                offer.weightUnit
            )
            if (offer.sortOrder == 1) {
                analytics.logRemoveFromCart(offer.id, offer.name.orEmpty())
            }
        }
        // A restored binding already has its divider, footer adapter and running collector, so
        // this setup is skipped to avoid adding them twice.
        if (!bindingRestored) {
            binding?.offersList?.addDivider(
                resId = R.drawable.shape_divider_small,
                showLast = true
            )

            adapter.setUp()

            binding?.offersList?.apply {
                // The list shows the paging adapter with a LoadStateAdapter footer for load
                // progress and errors.
                adapter = this@NoveltyOffersFragment.adapter.withLoadStateFooter(LoadStateAdapter())
            }

            adapter.toLiveState(pagingScope())
                .observe(this, NoveltyPagingStateObserver(this))

            // Collection starts on the IO dispatcher, but submitData must run on the main
            // thread; the immediate dispatcher skips a repost when already there.
            lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
                // If the view model or its flow is null, nothing is collected and the list stays
                // empty.
                viewModel
                    ?.offersFlow
                    ?.collect {
                        withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                            adapter.submitData(it)
                        }
                    }
            }
        }
    }

    suspend fun awaitAdapterLoad() {
        // This suspends until the adapter's awaitLoad returns.
        adapter.awaitLoad()
    }

    companion object {
        /**
         * Stands in as shop_id when no shop could be fetched.
         */
        const val UNSET_VALUE = 0
    }
}
