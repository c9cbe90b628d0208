/*
 * Shows an offer screen whose OfferFragmentVM is built from the navigation arguments and bound
 * into the data-binding layout. onViewCreated wires debounced clicks: the price text bumps the
 * shop's pre-order counter and, when business data has delivery config, runs the schedule check,
 * and the subtitle lowers the counter. The overlap layout resets the bonuses state when online and
 * shows a toast when offline. Rendering is handed to helper observer classes.
 * checkShopWorkSchedule shows a warning dialog only when warnScheduleDataStore allows it.
 * onDestroyView undoes the loading observer and dialog set up earlier.
 */
package ua.com.wl.presentation.screens.offer

import app.extensions.backStackEntryOf
import app.extensions.navController
import app.extensions.titleOf
import app.extensions.onClickDebounce
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.ui.fragment.BaseDataBindingFragment
import app.extensions.toolbarContent
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import n.a.a.f.d.c.c.shop.schedule.WorkingHours
import app.extensions.getCurrentDayStatus
import app.extensions.getMainActivityFlag
import app.extensions.openUrl
import app.extensions.showMessageDialog
import app.extensions.showToast
import app.model.CoroutineDispatchers
import app.databinding.OfferFragmentBinding
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.auth.core.Toggleable
import app.common.state.StateEvent
import offer.ui.OfferDetailsObserver
import offer.ui.OfferDialogObserver
import offer.ui.OfferFragmentArgs
import offer.ui.OfferPromosAdapter
import offer.ui.OfferPromosObserver
import offer.ui.OfferRefreshListener
import offer.ui.OfferState
import offer.ui.OfferVisibilityObserver
import app.ui.adapters.HtmlAdapter

import com.afollestad.materialdialogs.MaterialDialog

import app.extensions.appContext
import app.extensions.bindingRestored
import app.extensions.isNetworkAvailable
import app.extensions.secondsToMillis

import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ua.com.wl.presentation.screens.main.MainActivity

@PerfMonitored
class OfferFragment : BaseDataBindingFragment<OfferFragmentBinding, OfferFragmentVM>(), MenuProvider, Toggleable {

    /**
     * Lateinit: must be assigned before createViewModel runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactories: ViewModelCreator

    private val args: OfferFragmentArgs by navArgs()

    /**
     * Lateinit like the factory; it is read only inside checkShopWorkSchedule.
     */
    lateinit var warnScheduleDataStore: WarnScheduleDataStore

    /**
     * Held so showToast receives the previous toast on each offline click, and so onDestroyView
     * can cancel whatever is still showing.
     */
    private var toast: Toast? = null
    /**
     * Holds the current schedule dialog so a new warning can dismiss the old one first; it is
     * cleared in onDestroyView.
     */
    @JvmField
    var messageDialog: MaterialDialog? = null

    @JvmField
    val htmlAdapter = HtmlAdapter().apply {
        // requireContext throws if the fragment is detached, so link clicks only work while
        // attached.
        listener = object : HtmlAdapter.OnLinkClickListener {
            override fun onLinkClick(url: String) {
                openUrl(requireContext(), url)
            }
        }
    }
    val offerPromosAdapter = OfferPromosAdapter().apply {
        clickListener = { promo ->
            // Returns a controller only for the given destination
            (this@OfferFragment).navController(R.id.offerFragment)?.navigate(
                R.id.promotion,
                Bundle().apply {
                    // The promotion id is force-unwrapped, so a promotion reaching this listener
                    // without an id throws NullPointerException.
                    putInt("promotion_id", promo.id!!)
                    // The shop id and cart and pre-order flags come from this screen's arguments,
                    // so the promotion opens in the same shop context.
                    putInt("shop_id", args.shopId)
                    putBoolean("is_cart_enabled", args.isCartEnabled)
                    putBoolean("is_pre_order_allowed", args.isPreOrderAllowed)
                }
            )
        }
    }

    /**
     * The factory receives the navigation arguments as a bundle; ViewModelProvider scoped to this
     * fragment returns the same instance after a configuration change.
     */
    override fun createViewModel(savedInstanceState: Bundle?, binding: OfferFragmentBinding): OfferFragmentVM =
        ViewModelProvider(this, viewModelFactories.createDefault(args.toBundle()))
            .get(OfferFragmentVM::class.java)

    override fun getConfig(): MenuItemConfig =
        toolbarContent {
            setTitleRes { R.drawable.ic_nav_back }
            setTitle { (this@OfferFragment).backStackEntryOf()?.let { it.titleOf() } }
            setClickListener {
                View.OnClickListener { findNavController().navigateUp() }
            }
        }

    /**
     * The toggle follows the cart-enabled argument, which is fixed for the life of this screen.
     */
    override fun isEnabled(): Boolean = args.isCartEnabled

    override fun onStart() {
        super.onStart()

        // Runs on every start, so whatever collects bonusesFlow gets Retry again each time the
        // screen returns to the foreground.
        viewModel?.bonusesFlow?.value = StateEvent.Retry.INSTANCE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binds this fragment as a layout variable (the pre-order count observes the cart through it)
        binding?.setVariable(2, this)

        // observeForever is not tied to a lifecycle, so onDestroyView must remove it. The cast
        // throws ClassCastException if the host is not MainActivity.
        viewModel?.isLoading?.observeForever((activity as MainActivity).loadingObserver)

        binding?.refreshLayout?.setOnRefreshListener(OfferRefreshListener(this))
        // Click handlers run as coroutines in the fragment's lifecycle scope
        binding?.priceText?.let { priceText ->
            priceText.onClickDebounce(scope = lifecycleScope) {
                // This observer is registered each time the price text is clicked, so repeated
                // clicks replace the earlier one and each data change runs the schedule check once.
                viewModel?.businessData?.removeObservers(viewLifecycleOwner)
                viewModel?.businessData?.observe(viewLifecycleOwner) { info ->
                    if (info.deliveryConfig) {
                        checkShopWorkSchedule()
                    }
                }

                // With no shop id the counter is left unchanged.
                viewModel?.let { vm ->
                    vm.getShopId()?.let { vm.incOfferPreOrderCounter(it) }
                }
            }
        }
        binding?.subtitleText?.let { subtitleText ->
            subtitleText.onClickDebounce(scope = lifecycleScope) {
                viewModel?.let { vm ->
                    vm.getShopId()?.let { vm.decOfferPreOrderCounter(it) }
                }
            }
        }

        // One-second debounce on this layout; the price and subtitle texts use the default.
        binding?.overlapLayout?.let { overlapLayout ->
            overlapLayout.onClickDebounce(secondsToMillis(1), scope = lifecycleScope) {
                // Network availability check
                if (isNetworkAvailable((this@OfferFragment).appContext())) {
                    // Replaces the bonuses state with the default one; offline, the state is left
                    // as it was.
                    viewModel?.bonusesFlow?.value = OfferState.OfferStateDefault.INSTANCE
                } else {
                    toast = showToast(toast, requireContext(), getString(R.string.alert_network_connection_error))
                }
            }
        }

        getMainActivityFlag()?.observe(viewLifecycleOwner, OfferVisibilityObserver(this))

        // offer and uiState are observed with the fragment as owner, which outlives the view.
        // Registering them again on a restored binding would stack duplicate observers.
        if (!bindingRestored) {
            binding?.offersList?.adapter = htmlAdapter
            binding?.relatedList?.adapter = offerPromosAdapter

            viewModel?.offer?.observe(this,
                OfferDetailsObserver(this)
            )

            viewModel?.uiState?.observe(this,
                OfferDialogObserver(this)
            )
        }

        // Tied to the view lifecycle, so it is registered on every view creation and dropped when
        // the view is destroyed.
        viewModel?.offerDetails?.observe(viewLifecycleOwner,
            OfferPromosObserver(this)
        )
    }

    private fun checkShopWorkSchedule() {
        lifecycleScope.launch {
            // A null view model gives a null shop, which ends the check below.
            val shop = viewModel?.fetchShop()
            val workingHours: WorkingHours? = shop?.getCurrentDayStatus()
            // Only a ScheduleWarning status goes on; the type check also smart-casts workingHours
            // for toDisplayString below.
            if (shop == null || workingHours !is WorkingHours.ScheduleWarning) {
                return@launch
            }
            // The store decides per shop id whether another warning may be shown now.
            if (!warnScheduleDataStore.canWarn(shop.shopId)) {
                return@launch
            }
            // The warning time is saved on the IO dispatcher before the dialog appears, so the
            // next canWarn call already sees it.
            withContext(CoroutineDispatchers.ioDispatcher) {
                warnScheduleDataStore.updateShopPreOrderScheduleLastWarn(shop.shopId)
            }

            dismissMessageDialog()
            // Not cancelable by back press or outside touch, so only the close button dismisses
            // it.
            messageDialog = showMessageDialog(
                requireContext(),
                getString(R.string.work_schedule_warning),
                getString(
                    R.string.work_schedule_message,
                    workingHours.toDisplayString(requireContext())
                ),
                cancelable = false,
                cancelOnTouchOutside = false,
                negativeButtonText = getString(R.string.action_close)
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_offer
    override fun getViewModelId(): Int = BR.viewModel

    /**
     * Does nothing when no dialog is held.
     */
    fun dismissMessageDialog() {
        messageDialog?.dismiss()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Cleanup runs before super so the activity observer and dialog are released while the view
     * still exists.
     */
    override fun onDestroyView() {
        toast?.cancel()
        dismissMessageDialog()
        messageDialog = null
        viewModel?.isLoading?.removeObserver((activity as MainActivity).loadingObserver)
        super.onDestroyView()
    }
}
