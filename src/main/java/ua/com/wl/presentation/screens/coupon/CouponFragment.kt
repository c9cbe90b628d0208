/*
 * Shows one coupon. The view model is built from the coupon id in the navigation arguments. Its
 * coupon and UI-state live data drive separate observer objects, which fill a recycler view of
 * coupon HTML. Swipe refresh and the apply and back buttons are wired after the view is created,
 * and the toolbar's back action navigates up. The adapter and error dialog are public fields, so
 * helper classes in this package can reach them.
 */
package ua.com.wl.presentation.screens.coupon

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.BaseDataBindingFragment
import app.extensions.backStackEntryOf
import app.extensions.bindingRestored
import app.extensions.onClickDebounce
import app.extensions.secondsToMillis
import app.extensions.titleOf
import app.extensions.openUrl
import app.extensions.toolbarContent
import app.databinding.CouponFragmentBinding
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import app.auth.core.Marker
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.coupon.detail.CouponEventObserver
import app.coupon.detail.CouponFragmentArgs
import app.coupon.detail.CouponObserver
import app.coupon.detail.CouponRefreshListener
import app.coupon.detail.CouponScreenState
import app.ui.adapters.HtmlAdapter
import com.afollestad.materialdialogs.MaterialDialog
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import ua.com.wl.presentation.screens.coupon.barcode.CouponBarcodeDialog

@PerfMonitored
class CouponFragment : BaseDataBindingFragment<CouponFragmentBinding, CouponFragmentVM>(), MenuProvider, Marker {
    /**
     * Must be assigned before createViewModel runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactories: ViewModelCreator

    private val navArgs by navArgs<CouponFragmentArgs>()

    /**
     * Link taps go to openUrl with the fragment's context; requireContext throws if the fragment
     * is no longer attached.
     */
    @JvmField val couponAdapter = HtmlAdapter().apply {
        listener = object : HtmlAdapter.OnLinkClickListener {
            override fun onLinkClick(url: String) {
                openUrl(requireContext(), url)
            }
        }
    }

    /**
     * Holds the dialog currently on screen; CouponErrorDialogAction dismisses it and then replaces
     * it.
     */
    @JvmField var errorDialog: MaterialDialog? = null

    // region BaseFragment overridden methods
    override fun getLayoutId(): Int = R.layout.fragment_coupon

    override fun createViewModel(savedState: Bundle?, binding: CouponFragmentBinding): CouponFragmentVM {
        // The coupon id reaches the factory in a Bundle under COUPON_ID_KEY. ViewModelProvider
        // scopes the model to this fragment, so a recreated view gets the existing instance back.
        val factory = viewModelFactories.createDefault(Bundle().apply { putInt(COUPON_ID_KEY, navArgs.couponId) })
        return ViewModelProvider(this, factory).get(CouponFragmentVM::class.java)
    }

    // binding variable id for the view model
    override fun getViewModelId(): Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.swipeRefresh?.setOnRefreshListener(CouponRefreshListener(this))
        // Taps are debounced for one second, so a burst of taps opens one barcode dialog. Nothing
        // opens until the coupon value has loaded.
        binding?.applyButton?.onClickDebounce(secondsToMillis(1), scope = lifecycleScope) {
            viewModel?.coupon?.value?.run {
                CouponBarcodeDialog.show(parentFragmentManager, barcode)
            }
        }
        binding?.backButton?.onClickDebounce(secondsToMillis(1), scope = lifecycleScope) {
            // Back posts Loading to the events live data rather than navigating directly.
            viewModel?.events?.value = CouponScreenState.Loading.INSTANCE
        }

        // Adapter and observers are attached only for a fresh binding, so a restored binding does
        // not register the observers a second time.
        if (!bindingRestored) {
            binding?.recyclerView?.adapter = couponAdapter
            viewModel?.coupon?.observe(this, CouponObserver(this))
            viewModel?.uiState?.observe(this, CouponEventObserver(this))
        }
    }
    // endregion

    // region MenuProvider interface methods
    override fun getConfig(): MenuItemConfig = toolbarContent {
        setTitleRes { R.drawable.ic_nav_back }
        setTitle {
            // Null when there is no back stack entry.
            backStackEntryOf()?.titleOf()
        }
        setClickListener {
            View.OnClickListener { _ ->
                findNavController()
                    .navigateUp()
            }
        }
    }
    // endregion

    companion object {
        private const val COUPON_ID_KEY = "coupon_id"
        const val INITIAL_STATE = 0
    }
}
