/*
 * Shows one promotion: its details go through an HTML adapter, and its offers through a paged
 * adapter whose taps open the offer screen and whose long-press and action taps change pre-order
 * counts. The view model is built from the navigation arguments and later looked up through
 * getViewModel, so the arguments, view model and click handlers all use the same promotion, shop
 * and cart flags. Click handlers and the progress observer are set up on every view creation.
 * Adapters and the paging and details observers are attached only when the binding is fresh. A
 * long-press can also check the shop's schedule and show a warning dialog, gated per shop by the
 * schedule data store.
 */
package ua.com.wl.presentation.screens.promotion

import app.extensions.backStackEntryOf
import app.extensions.navController
import app.extensions.titleOf
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.Analytics
import app.ui.fragment.BaseDataBindingFragment
import app.extensions.getViewModel
import app.model.CoroutineDispatchers
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import app.extensions.toLiveState
import app.auth.core.Marker
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.auth.core.Toggleable
import promotion.ui.PromotionDetailsObserver
import promotion.ui.PromotionFragmentArgs
import promotion.ui.PromotionPagingObserver
import promotion.ui.PromotionProgressObserver
import promotion.ui.PromotionRefreshListener
import app.ui.adapters.HtmlAdapter
import app.ui.binding.PromotionFragmentBinding
import app.extensions.toolbarContent
import app.extensions.getCurrentDayStatus
import app.extensions.getMainActivityFlag
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import n.a.a.f.d.c.c.shop.schedule.WorkingHours
import app.extensions.openUrl
import app.extensions.showMessageDialog
import com.afollestad.materialdialogs.MaterialDialog
import app.extensions.bindingRestored
import app.extensions.pagingScope
import app.extensions.addRecyclerDivider
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.presentation.screens.offers.OffersAdapter

@PerfMonitored
class PromotionFragment : BaseDataBindingFragment<PromotionFragmentBinding, PromotionFragmentVM>(), MenuProvider, Marker, Toggleable {
    @Inject
    lateinit var viewModelFactories: ViewModelCreator

    @Inject
    lateinit var warnScheduleDataStore: WarnScheduleDataStore

    @Inject
    lateinit var offersAdapter: OffersAdapter

    @Inject
    lateinit var analytics: Analytics
    /**
     * Holds the dialog currently shown, so a new schedule warning cancels the previous one instead
     * of stacking on top of it.
     */
    var warningDialog: MaterialDialog? = null

    @JvmField var isInitialLoading = true
    @JvmField var isPagingObserved = false

    /**
     * Links tapped in the rendered HTML open through openUrl with requireContext, so the fragment
     * must be attached when a link is tapped.
     */
    val linkAdapter = HtmlAdapter().apply {
        listener = object : HtmlAdapter.OnLinkClickListener {
            override fun onLinkClick(url: String) {
                openUrl(requireContext(), url)
            }
        }
    }

    /**
     * navArgs reads the fragment's arguments bundle on first access, so getArgs needs the
     * arguments to be set by then.
     */
    val argsDelegate: Lazy<PromotionFragmentArgs> = navArgs<PromotionFragmentArgs>()

    fun getArgs(): PromotionFragmentArgs = argsDelegate.value

    override fun getLayoutId(): Int = R.layout.fragment_promotion
    override fun getViewModelId(): Int = BR.viewModel

    /**
     * ViewModelProvider scoped to this fragment calls the factory only when no view model exists
     * yet, so after recreation the existing instance is returned and the new bundle is not used.
     */
    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: PromotionFragmentBinding
    ): PromotionFragmentVM {
        val args = getArgs()
        val params = bundleOf(
            "promotion_id" to args.promotionId,
            "shop_id" to args.shopId,
            "is_cart_enabled" to args.isCartEnabled,
            "is_pre_order_allowed" to args.isPreOrderAllowed
        )
        return ViewModelProvider(
            this,
            viewModelFactories.createDefault(params)
        ).get(PromotionFragmentVM::class.java)
    }

    /**
     * The toggle state follows the cart flag from the navigation arguments.
     */
    override fun isEnabled(): Boolean = getArgs().isCartEnabled

    fun observeOffers() {
        // Collection runs in the view lifecycle scope and stops when the view is destroyed, and
        // collectLatest cancels a submitData still in progress when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel<PromotionFragmentVM>()?.offersFlow?.collectLatest {
                offersAdapter.submitData(it)
            }
        }
    }

    override fun getConfig(): MenuItemConfig = toolbarContent {
        setTitleRes { R.drawable.ic_nav_back }
        // The title comes from the back stack entry, and the lambda yields null if there is none.
        setTitle { (this@PromotionFragment).backStackEntryOf()?.let { it.titleOf() } }
        setClickListener {
            View.OnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        binding?.refreshLayout?.setOnRefreshListener(PromotionRefreshListener(this))

        // Tapping an offer opens the offer screen with the offer id plus this screen's shop and
        // cart flags.
        offersAdapter.onItemClick = { offer ->
            this.navController(R.id.promotionFragment)?.navigate(
                R.id.offer,
                bundleOf(
                    "offer_id" to offer.id,
                    "shop_id" to getArgs().shopId,
                    "is_cart_enabled" to getArgs().isCartEnabled,
                    "is_pre_order_allowed" to getArgs().isPreOrderAllowed
                )
            )
        }

        // Each long-press removes earlier businessData observers before adding a new one, so
        // repeated presses do not stack them. Every emission with deliveryConfig true starts a
        // schedule check. The counter increment and analytics below run at once and do not wait
        // for that check.
        offersAdapter.onItemLongClick = { offer ->
            val viewModel = getViewModel<PromotionFragmentVM>()
            viewModel?.businessData?.removeObservers(viewLifecycleOwner)
            viewModel?.businessData?.observe(viewLifecycleOwner) { dataModel ->
                if (dataModel.deliveryConfig) {
                    // This runs in the fragment's own lifecycleScope, not the view's, so it
                    // outlives the view while the fragment lives.
                    lifecycleScope.launch {
                        // The check stops if there is no view model or fetchShop returns null.
                        val shop = getViewModel<PromotionFragmentVM>()?.fetchShop() ?: return@launch
                        // Only a ScheduleWarning status for the current day goes on; any other
                        // status casts to null and ends the coroutine.
                        val warning = shop.getCurrentDayStatus() as? WorkingHours.ScheduleWarning
                        if (warning == null) return@launch
                        // canWarn gates by shop id. The last-warn time is written on the IO
                        // dispatcher before the dialog appears.
                        if (warnScheduleDataStore.canWarn(shop.shopId)) {
                            // remember that the warning was shown for this shop
                            withContext(CoroutineDispatchers.ioDispatcher) {
                                warnScheduleDataStore.updateShopPreOrderScheduleLastWarn(shop.shopId)
                            }
                            // show dialog
                            warningDialog?.cancel()
                            // The dialog cannot be cancelled and has only a close button. Its
                            // message includes the warning's display text.
                            warningDialog = showMessageDialog(requireContext(),
                                title = getString(R.string.work_schedule_warning),
                                message = getString(
                                    R.string.work_schedule_message,
                                    warning.toDisplayString(requireContext())
                                ),
                                cancelable = false,
                                false,
                                negativeButtonText = getString(R.string.action_close)
                            )
                        }
                    }
                }
            }
            viewModel?.incOfferPreOrderCounter(offer.id, offer.weightUnit)

            // track pre order add to cart event
            if (offer.sortOrder == ZERO_INDEX) {
                // The added event is tracked only when sortOrder equals ZERO_INDEX (0), and a null
                // name is replaced before sending.
                analytics.trackPreOrderAdded(offer.id, offer.name ?: "")
            }
        }

        // An action tap decrements the pre-order counter. The removal event is tracked only when
        // sortOrder is 1, whereas the added event uses 0.
        offersAdapter.onItemActionClick = { offer ->
            getViewModel<PromotionFragmentVM>()?.decOfferPreOrderCounter(
                offer.id,
                offer.weightUnit
            )

            // track pre order remove from cart event
            if (offer.sortOrder == 1) {
                analytics.trackPreOrderRemoved(offer.id, offer.name ?: "")
            }
        }

        // This observer is tied to the view lifecycle, so it is removed with the view and added
        // again on each onViewCreated.
        getMainActivityFlag()?.observe(
            viewLifecycleOwner,
            PromotionProgressObserver(this)
        )

        // For a restored binding, the divider, adapter and observer setup below is skipped, while
        // the listeners above are still reassigned every time.
        if (bindingRestored) return

        binding?.categoriesList?.let {
            // The divider is added only on a fresh binding, so a restored list does not get a
            // second one.
            it.addRecyclerDivider(R.drawable.shape_divider_small, true)
        }
        // The HTML adapter goes into offersList, and the paged offers adapter goes into
        // categoriesList.
        binding?.offersList?.adapter = linkAdapter
        binding?.categoriesList?.adapter = offersAdapter

        // Paging states and promotion details are observed with the fragment as owner, so these
        // observers outlive the view. The bindingRestored check above keeps them from being added
        // twice.
        offersAdapter.toLiveState(pagingScope()).observe(
            this,
            PromotionPagingObserver(this)
        )
        getViewModel<PromotionFragmentVM>()?.promotionData?.observe(
            this,
            PromotionDetailsObserver(this)
        )
    }

    companion object {
        /**
         * The sortOrder value that triggers the pre-order added event.
         */
        private const val ZERO_INDEX = 0
    }
}
