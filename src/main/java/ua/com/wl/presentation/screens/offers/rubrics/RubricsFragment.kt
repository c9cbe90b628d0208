/*
 * Shows an establishment's offer rubrics as swipeable tabs, with a toolbar and bottom sheets for
 * its takeaway and delivery details. The view model comes from the injected factory. Debounced
 * clicks then either open the login prompt, when isRefreshing is true, or navigate using the view
 * model's shopDetails. Each time the rubrics LiveData emits, a coroutine collects the shopId flow
 * and rebuilds the ViewPager2 adapter and TabLayoutMediator for that shop, clearing the old ones
 * first. Two MainActivity flows drive the header and tab motion layouts, and every activity access
 * casts to MainActivity, so any other host throws ClassCastException.
 */
package ua.com.wl.presentation.screens.offers.rubrics

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import androidx.lifecycle.lifecycleScope
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import app.analytics.Analytics
import app.fragment.BaseDataBindingFragment
import app.viewmodel.ObservableViewModel
import app.perf.monitor.PerfMonitored
import app.databinding.RubricsFragmentBinding
import app.extensions.deliveryPriceRanges
import app.extensions.showLoginDialog
import app.extensions.toolbarContent
import app.model.DismissDialogClickListener
import app.model.DismissListener
import app.model.DismissSheetClickListener
import app.model.LiveDataDismissListener
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import ua.com.wl.presentation.screens.offers.listeners.rubrics.RubricTabConfigurator
import ua.com.wl.presentation.screens.offers.listeners.rubrics.RubricsLoginObserver
import ua.com.wl.presentation.screens.offers.listeners.rubrics.RubricsPagerAdapter
import shop.screen.ShopDeliveryPriceAdapter
import ua.com.wl.data.properties.Configurator
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.main.MainActivity
import app.extensions.bindingRestored
import app.extensions.dimen
import app.extensions.navController
import app.extensions.onClickDebounce
import app.extensions.secondsToMillis
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import app.extensions.setupRecyclerView
import app.extensions.backNavigationClickListener
import app.extensions.menuItemClickListener
import app.extensions.subtitle
import app.extensions.visibility

/**
 * Injected fields must be set before getConfig or onViewCreated run, because both read them
 * directly and an unset lateinit throws UninitializedPropertyAccessException.
 */
@PerfMonitored
class RubricsFragment : BaseDataBindingFragment(), MenuProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configurator: Configurator

    @Inject
    lateinit var analytics: Analytics

    /**
     * Kept between rebuilds so restoreRecyclerViewState can detach the previous mediator before a
     * new one is attached to the same tabs and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Holds the single coroutine that collects shopId for the latest rubrics list; it is cancelled
     * and replaced on every rubrics emission, so only one collector rebuilds the pager at a time.
     */
    private var rubricsJob: Job? = null
    private val shopDeliveryPriceAdapter = ShopDeliveryPriceAdapter()

    companion object Params {
        // Page selected, without smooth scrolling, after every pager rebuild.
        const val DEFAULT_INDEX = 0

        /** The unset index the Java observers read (they ignore it). */
        @JvmField val UNSET_VALUE = -1
    }

    override fun getLayoutId(): Int = R.layout.fragment_rubrics

    override fun getViewModelId(): Int = BR.viewModel

    /**
     * The cast throws ClassCastException if the base class inflated a different binding type.
     * Because the provider is scoped to this fragment, the same RubricsFragmentVM instance is
     * returned across configuration changes.
     */
    override fun createViewModel(savedInstanceState: Bundle?, binding: ViewDataBinding): ObservableViewModel {
        binding as RubricsFragmentBinding
        return ViewModelProvider(this, viewModelFactory)[RubricsFragmentVM::class.java]
    }

    override fun getConfig(): MenuItemConfig = toolbarContent {
        // When shop chains are supported the toolbar entry is made visible; otherwise it shows the
        // app logo icon instead.
        when (configurator.isShopChainSupported) {
            true -> visibility { true }
            false -> icon { R.drawable.ic_app_logo_toolbar }
        }

        subtitle { R.menu.menu_offers }

        backNavigationClickListener {
            View.OnClickListener {
                // Goes up through the navigation graph of the NavHostFragment that hosts this
                // fragment.
                NavHostFragment.findNavController(this@RubricsFragment)
                    .navigateUp()
            }
        }

        menuItemClickListener = { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_item_search -> {
                    // When isRefreshing is true the search tap opens the login prompt instead of
                    // searching. Otherwise a LiveData observer delivers the current shopDetails at
                    // once if it is set, or waits for the first value.
                    if ((viewModel as RubricsFragmentVM?)?.isRefreshing?.value == true) {
                        showLoginWithoutDialog()
                    } else {
                        (viewModel as RubricsFragmentVM?)?.shopDetails?.observe(this@RubricsFragment) { shop ->
                            // One search per tap: the observer goes once it has navigated.
                            (viewModel as RubricsFragmentVM?)?.shopDetails?.removeObservers(this@RubricsFragment)
                            navController(R.id.rubricsFragment)?.navigate(
                                R.id.searchOffers,
                                Bundle().apply {
                                    // A null shop gives shop id 0 in the search arguments.
                                    putInt("shop_id", shop?.shopId ?: 0)
                                    putBoolean("is_cart_enabled", true)
                                }
                            )
                        }
                    }
                    // The click counts as handled even when navigation waits for shopDetails or
                    // the login prompt opens instead.
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Sets the activity's isRubricsScreenActive flag to true whenever this fragment pauses,
     * including when it is left for another screen.
     */
    override fun onPause() {
        super.onPause()
        (activity as MainActivity).isRubricsScreenActive.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again each time the view is recreated, for example on return from the
        // back stack, so the opening is tracked once per view.
        analytics.trackRubricsOpened()

        (viewModel as RubricsFragmentVM?)?.isRefreshing?.value = (activity as MainActivity).isGuest

        (binding as RubricsFragmentBinding?)?.cartCardView?.let { cartCardView ->
            cartCardView.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope) {
                (activity as MainActivity).isRubricsScreenActive.value = null
                // The flag is cleared to null just before the cart is opened.
                navController(R.id.rubricsFragment)
                    ?.navigate(R.id.action_global_cart, null)
            }
        }

        (binding as RubricsFragmentBinding?)?.establishmentAddressTextView?.let { addressTextView ->
            addressTextView.onClickDebounce(secondsToMillis(2), 0L, false, lifecycleScope) {
                // Uses the same login guard as search. Otherwise it only navigates if shopDetails
                // already holds a value, so a tap before the shop has loaded does nothing.
                if ((viewModel as RubricsFragmentVM?)?.isRefreshing?.value == true) {
                    showLoginWithoutDialog()
                } else {
                    (viewModel as RubricsFragmentVM?)
                        ?.shopDetails
                        ?.value
                        ?.also { shop ->
                            val shopId = shop.shopId
                            navController(R.id.rubricsFragment)
                                ?.navigate(R.id.shop, Bundle().apply { putInt("shop_id", shopId) })
                        }
                }
            }
        }

        (binding as RubricsFragmentBinding?)?.restaurantTakeAwaySetting?.let { takeAwayView ->
            takeAwayView.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope) {
                (viewModel as RubricsFragmentVM?)?.isEmptyVisible?.value = false
                (viewModel as RubricsFragmentVM?)
                    ?.shopDetails
                    ?.value
                    ?.name
                    ?.also { establishmentName ->
                        (viewModel as RubricsFragmentVM?)?.isEmptyVisible?.also { isEmptyVisible ->
                            val activity = requireActivity()
                            // Theme 0 leaves the dialog to resolve its bottom sheet theme from the
                            // activity. isEmptyVisible is set to false before the shop name is
                            // checked, so the flag changes even when no sheet opens because
                            // shopDetails or its name is null.
                            val dialog = BottomSheetDialog(activity, 0)
                            // Inflated without a parent because setContentView later places the
                            // view inside the dialog.
                            val dialogView = activity.layoutInflater
                                .inflate(R.layout.takeaway_bottom_sheet_dialog, null)

                            dialogView.findViewById<MaterialTextView>(R.id.establishment_name)
                                .text =
                                establishmentName
                            dialogView.findViewById<LinearLayoutCompat>(R.id.takeaway_bottom_sheet)
                                .setOnClickListener(DismissSheetClickListener(dialog))

                            dialog.setContentView(dialogView)
                            dialog.show()
                            // The listener receives the isEmptyVisible LiveData itself, not its
                            // value. Registering it after show() is enough, since it only fires
                            // later, on dismissal.
                            dialog.setOnDismissListener(DismissListener(isEmptyVisible))
                        }
                    }
            }
        }

        (binding as RubricsFragmentBinding?)?.paymentTypeSetting?.let { deliveryView ->
            deliveryView.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope) {
                (viewModel as RubricsFragmentVM?)?.isPagingVisible?.value = false
                (viewModel as RubricsFragmentVM?)?.shopDetails?.value?.also { shop ->
                    val deliveryPricesRanges = shop.deliveryPriceRanges()
                    // isPagingVisible has already been set to false, so a missing shop name leaves
                    // the flag false without showing a sheet.
                    shop.name?.also { establishmentName ->
                        (viewModel as RubricsFragmentVM?)?.isPagingVisible?.also { isPagingVisible ->
                            val activity = requireActivity()
                            val isEmpty = deliveryPricesRanges.isEmpty()
                            // Runs only for a non-empty list. It builds a fresh
                            // ShopDeliveryPriceAdapter for this dialog's list, sets up spacing
                            // from the 0, 0 and 16 dp dimens, and appends the computed ranges.
                            val handler = { recyclerView: RecyclerView ->
                                val shopDeliveryPriceAdapter = ShopDeliveryPriceAdapter()
                                recyclerView.adapter = shopDeliveryPriceAdapter
                                recyclerView.setupRecyclerView(
                                    requireContext().dimen(R.dimen.unit_dp_0),
                                    requireContext().dimen(R.dimen.unit_dp_0),
                                    requireContext().dimen(R.dimen.unit_dp_16)
                                )
                                shopDeliveryPriceAdapter.appendItems(deliveryPricesRanges)
                            }

                            val dialog = BottomSheetDialog(activity, 0)
                            val dialogView = activity.layoutInflater
                                .inflate(R.layout.delivery_bottom_sheet_dialog, null)
                            // Both views come from the delivery layout, and exactly one of them
                            // stays visible.
                            val deliveryPricesRecyclerView: RecyclerView =
                                dialogView.findViewById(R.id.delivery_prices_recycler_view)
                            val deliveryFreeTextView: MaterialTextView =
                                dialogView.findViewById(R.id.delivery_free_text_view)

                            dialogView.findViewById<MaterialTextView>(R.id.establishment_name).text =
                                establishmentName

                            dialogView.findViewById<LinearLayoutCompat>(R.id.delivery_bottom_sheet)
                                .setOnClickListener(DismissDialogClickListener(dialog))

                            // For example, a shop with no delivery price ranges shows only the
                            // free delivery text, while one with two ranges hides that text and
                            // lists both rows.
                            when {
                                isEmpty -> {
                                    deliveryFreeTextView.visibility = View.VISIBLE
                                    deliveryPricesRecyclerView.visibility = View.GONE
                                }

                                else -> {
                                    deliveryFreeTextView.visibility = View.GONE
                                    deliveryPricesRecyclerView.visibility = View.VISIBLE
                                    handler(deliveryPricesRecyclerView)
                                }
                            }

                            dialog.setContentView(dialogView)
                            dialog.show()
                            // The listener receives the isPagingVisible LiveData that was set to
                            // false when the click began.
                            dialog.setOnDismissListener(LiveDataDismissListener(isPagingVisible))
                        }
                    }
                }
            }
        }

        (binding as RubricsFragmentBinding?)?.selectShopLayout?.let { selectShopLayout ->
            selectShopLayout.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope) {
                // Opens shop selection with an empty bundle. The rubrics pager is rebuilt later,
                // when shopId emits.
                navController(R.id.rubricsFragment)
                    ?.navigate(R.id.action_global_select_shop, Bundle())
            }
        }

        // launchWhenStarted suspends collection while the fragment is below STARTED. collectLatest
        // drops unfinished handling of an older value. True snaps the header motion layout back to
        // its start, false animates it to its end, and null leaves it as it is.
        lifecycleScope.launchWhenStarted {
            (activity as MainActivity).invertRubricsCollapseState.collectLatest { state: Boolean? ->
                when (state) {
                    true -> (binding as RubricsFragmentBinding?)?.restaurantMainMotionLayout?.progress = 0.0f
                    false -> (binding as RubricsFragmentBinding?)?.restaurantMainMotionLayout?.transitionToEnd()
                    else -> Unit
                }
            }
        }

        // Same mapping as the header collector, applied to the tab layout's motion layout from the
        // activity's product collapse flow.
        lifecycleScope.launchWhenStarted {
            (activity as MainActivity).invertProductsCollapseState.collectLatest { state: Boolean? ->
                when (state) {
                    true -> (binding as RubricsFragmentBinding?)?.offersTabLayoutMotionLayout?.progress = 0.0f
                    false -> (binding as RubricsFragmentBinding?)?.offersTabLayoutMotionLayout?.transitionToEnd()
                    else -> Unit
                }
            }
        }

        // The pager setup and observers are wired only when bindingRestored is false. Turning off
        // isSaveEnabled stops ViewPager2 from restoring its own saved page state, and its first
        // child, the internal RecyclerView, loses the overscroll glow.
        if (!bindingRestored) {
            (binding as RubricsFragmentBinding?)?.viewPager?.isSaveEnabled = false
            (binding as RubricsFragmentBinding?)?.viewPager?.let { viewPager ->
                (viewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            }

            (binding as RubricsFragmentBinding?)?.let { rubricsBinding ->
                (viewModel as RubricsFragmentVM?)?.rubrics?.observe(this) { rubrics ->
                    rubricsJob?.cancel()
                    // collectLatest restarts this block for each shopId value, so picking a new
                    // shop tears down and rebuilds the tabs for it.
                    rubricsJob = lifecycleScope.launchWhenStarted {
                        (viewModel as RubricsFragmentVM?)?.shopId?.let { shopIdFlow ->
                            shopIdFlow.collectLatest { selectedShopId: Int? ->
                                // Without a selected shop id, fall back to the shop loaded by the view model
                                val shopId = selectedShopId
                                    ?: (viewModel as RubricsFragmentVM?)?.fetchShop()?.shopId

                                // With no id available from the flow or from fetchShop, the pager
                                // and tabs are only cleared and stay empty.
                                if (shopId == null) {
                                    restoreRecyclerViewState(rubricsBinding)
                                } else {
                                    // Clears the old mediator, adapter and tabs before new ones
                                    // are installed for this shop.
                                    restoreRecyclerViewState(rubricsBinding)

                                    // Keeps one page built on each side of the current one.
                                    rubricsBinding.viewPager.offscreenPageLimit = 1
                                    // The adapter is given the rubrics list, the resolved shop id
                                    // and this fragment as its host.
                                    rubricsBinding.viewPager.adapter = RubricsPagerAdapter(
                                        rubrics,
                                        shopId,
                                        this@RubricsFragment
                                    )

                                    // The mediator fills one tab per pager page through
                                    // RubricTabConfigurator. attach() must come after the adapter
                                    // is set, because it reads the adapter to build the tabs.
                                    tabLayoutMediator = TabLayoutMediator(
                                        rubricsBinding.tabLayout,
                                        rubricsBinding.viewPager,
                                        RubricTabConfigurator(rubrics)
                                    ).apply {
                                        attach()
                                    }

                                    // Done last, so the new tabs and pager both start on the first
                                    // rubric.
                                    rubricsBinding.viewPager.setCurrentItem(DEFAULT_INDEX, false)
                                }
                            }
                        }
                    }
                }
                (viewModel as RubricsFragmentVM?)?.isRefreshing
                    ?.observe(viewLifecycleOwner, RubricsLoginObserver(this))
            }
        }
    }

    // Detaches the tab mediator and clears the pager adapter and the tabs
    private fun restoreRecyclerViewState(binding: RubricsFragmentBinding) {
        // Detaching first unregisters the old mediator's callbacks from the tabs and pager, so it
        // cannot react to the adapter being cleared or to the next mediator.
        tabLayoutMediator?.let { mediator ->
            if (mediator.isAttached) {
                mediator.detach()
            }
        }
        binding.viewPager.adapter = null
        binding.tabLayout.removeAllTabs()
    }

    /**
     * The callback handed to showLoginDialog finishes the current activity and then starts
     * AuthActivity, so login replaces this screen instead of stacking on top of it.
     */
    private fun showLoginWithoutDialog() {
        requireActivity().showLoginDialog {
            activity?.finish()
            startActivity(Intent(activity, AuthActivity::class.java))
        }
    }
}
