/*
 * Shows the cart as a list of pre-ordered offers and connects list clicks, the toolbar menu and
 * the checkout button to the view model and navigation. The adapter callbacks are set in the init
 * block, before any view exists, and read viewModel only when they run. onViewCreated wires up
 * checkout and state observation every time, but sets up the list and the cart-items observer only
 * when the binding was not restored. Clearing goes through clearCart twice: first to ask for
 * confirmation, then from the dialog's positive button to clear without asking.
 */
package ua.com.wl.presentation.screens.cart

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.Analytics
import app.extensions.addRecyclerDivider
import app.extensions.toolbarContent
import app.ui.binding.CartFragmentBinding
import app.extensions.backStackEntryOf
import app.extensions.navController
import app.extensions.bindingRestored
import app.extensions.titleOf
import app.extensions.setupRecyclerView
import app.extensions.showMessageDialog
import app.extensions.onClickDebounce
import app.extensions.secondsToMillis
import com.afollestad.materialdialogs.MaterialDialog
import app.perf.monitor.PerfMonitored
import app.ui.fragment.BaseDataBindingFragment
import app.auth.core.FlagChangeListener
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.cart2.CartAdapter
import app.cart2.CartItemsObserver
import app.cart2.CartObserver
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.launch

@PerfMonitored
class CartFragment : BaseDataBindingFragment<CartFragmentBinding, CartFragmentVM>(), MenuProvider {

    companion object {
        /**
         * Sent as shop_id when the view model has no shop to report.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Fetches the cart in the fragment's lifecycleScope and stops if it is null or empty,
         * which includes a null viewModel. With showDialog the cart is left unchanged and only the
         * dialog is shown. Its confirm button calls this method again with false, which fetches
         * the cart a second time before clearing it.
         */
        private fun clearCart(fragment: CartFragment, showDialog: Boolean) {
            fragment.lifecycleScope.launch {
                val viewModel = fragment.viewModel
                val cart = viewModel?.fetchCart()
                if (cart.isNullOrEmpty()) {
                    return@launch
                }
                if (showDialog) {
                    // Any earlier dialog is dismissed first, so repeated taps on the menu item
                    // keep at most one confirmation open.
                    fragment.confirmDialog?.dismiss()
                    fragment.confirmDialog = showMessageDialog(
                        fragment.requireContext(),
                        positiveButtonText = fragment.getString(R.string.action_confirm),
                        negativeButtonText = fragment.getString(R.string.action_close),
                        message = fragment.getString(R.string.cart_text_submit_clear),
                        positiveButtonAction = { clearCart(fragment, false) }
                    )
                } else {
                    // If the activity or its intent is null, this step is skipped and the view
                    // model still clears the cart.
                    fragment.activity?.intent?.removeExtra("data_string")
                    fragment.viewModel?.clearCart()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_cart
    override fun getViewModelId(): Int = BR.viewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: Analytics

    @JvmField val cartAdapter = CartAdapter()
    /**
     * Set in onAttach. It stays null when the attaching context does not implement
     * FlagChangeListener.
     */
    @JvmField var host: FlagChangeListener? = null
    private var confirmDialog: MaterialDialog? = null

    init {
        // launchWhenStarted holds navigation until the fragment is at least started. If
        // navController finds no controller for the cart destination, the tap is dropped.
        cartAdapter.onItemClick = { offer ->
            lifecycleScope.launchWhenStarted {
                val controller = navController(R.id.cartFragment) ?: return@launchWhenStarted
                controller.navigate(
                    R.id.offer,
                    bundleOf(
                        "offer_id" to offer.id,
                        "shop_id" to (viewModel?.fetchShop()?.shopId
                            ?: DEFAULT_VALUE),
                        "is_cart_enabled" to false,
                        "is_pre_order_allowed" to true
                    )
                )
            }
        }
        cartAdapter.onIncrementClick = { offer ->
            viewModel?.incOfferPreOrderCounter(
                offer.id,
                offer.weightUnit
            )
        }
        cartAdapter.onDecrementClick = { offer ->
            if (offer.sortOrder == 1) {
                analytics.logRemoveFromCart(offer.id, offer.name ?: "")
            }
            viewModel?.decOfferPreOrderCounter(
                offer.id,
                offer.weightUnit
            )
        }
    }

    override fun createViewModel(arguments: Bundle?, binding: CartFragmentBinding): CartFragmentVM {
        return ViewModelProvider(this, viewModelFactory).get(CartFragmentVM::class.java)
    }

    override fun getConfig(): MenuItemConfig = toolbarContent {
        setSubtitleRes { R.menu.menu_clear }
        setTitle { backStackEntryOf()?.titleOf() }
        setTitleRes { R.drawable.ic_nav_back }
        setClickListener { View.OnClickListener { findNavController().navigateUp() } }
        // Returns true only for the clear item, so other menu selections are reported as not
        // handled.
        onSelected = {
            when (it.itemId) {
                R.id.menu_item_clear -> {
                    clearCart(this@CartFragment, true)
                    true
                }

                else -> false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logCartView()
        // The handler runs in the view's lifecycle scope with a two-second debounce window, and
        // navigates with an empty Bundle.
        binding?.checkoutButton?.onClickDebounce(
            secondsToMillis(2),
            scope = viewLifecycleOwner.lifecycleScope
        ) {
            navController(R.id.cartFragment)?.navigate(R.id.ordering, Bundle())
        }

        viewModel?.state?.observe(viewLifecycleOwner, CartObserver(this))
        // Recycler padding, divider and adapter are applied once per binding, so a restored
        // binding keeps its existing setup.
        if (!bindingRestored) {
            binding?.cartItemsList?.setupRecyclerView(
                paddingVertical = resources.getDimensionPixelSize(R.dimen.unit_dp_16),
                paddingHorizontal = resources.getDimensionPixelSize(R.dimen.unit_dp_16),
                paddingBottom = resources.getDimensionPixelSize(R.dimen.unit_dp_16)
            )

            binding?.cartItemsList?.addRecyclerDivider(
                R.drawable.shape_divider_small,
                hasLastDivider = true
            )
            binding?.cartItemsList?.adapter = cartAdapter

            // Uses the fragment itself as owner rather than viewLifecycleOwner. This observer is
            // therefore registered only together with the one-time list setup.
            viewModel?.cartItems?.observe(this, CartItemsObserver(this))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? FlagChangeListener
    }
}
