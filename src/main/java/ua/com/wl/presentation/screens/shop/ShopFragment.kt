/*
 * Shows one shop, picked by the shopId navigation argument, and keeps its view model fed with
 * device locations. A LocationHelper made in onCreate follows the fragment lifecycle and pushes
 * each location into the view model; onDestroyView unregisters and drops it. createViewModel hands
 * the shop id to the injected factory. onViewCreated wires pull-to-refresh, a debounced tap that
 * opens the shop's photos in a slider dialog, the two list adapters and the shop state observer.
 */
package ua.com.wl.presentation.screens.shop

import app.extensions.backStackEntryOf
import app.extensions.titleOf
import app.extensions.onClickDebounce
import app.extensions.updateValue
import app.extensions.secondsToMillis
import app.extensions.bindingRestored
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.service.LocationSettings
import app.databinding.ShopFragmentBinding
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import app.extensions.toolbarContent
import app.auth.core.Marker
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.presentation.imageviewer.ImageSliderDialog
import shop.screen.ShopDeliveryPriceAdapter
import shop.screen.ShopFragmentArgs
import shop.screen.ShopRefreshListener
import shop.screen.ShopServiceAdapter
import shop.screen.ShopViewStateObserver
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import ua.com.wl.data.system.LocationHelper

@PerfMonitored
class ShopFragment : BaseDataBindingFragment<ShopFragmentBinding, ShopFragmentVM>(), MenuProvider, Marker {

    /**
     * Must be assigned before createViewModel runs, since reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactories: ViewModelCreator

    private val navArgs by navArgs<ShopFragmentArgs>()

    private var locationHelper: LocationHelper? = null

    override fun getLayoutId(): Int = R.layout.fragment_shop
    override fun getViewModelId(): Int = BR.viewModel

    /**
     * These are plain public fields that live as long as the fragment rather than its view.
     */
    @JvmField val mainAdapter = ShopServiceAdapter()
    @JvmField val sideAdapter = ShopDeliveryPriceAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Location updates are dropped while the view model or its location holder is null.
        locationHelper = LocationHelper(
            appContext = requireContext().applicationContext,
            settings = LocationSettings(true, false),
            onLocation = { location ->
                viewModel?.location?.let { it.updateValue(location) }
            }
        ).apply { this@ShopFragment.lifecycle.addObserver(this) }
    }

    /**
     * The factory receives the shop id under the key shop_id, and ViewModelProvider scoped to this
     * fragment returns the instance already made for it, if there is one.
     */
    override fun createViewModel(savedInstanceState: Bundle?, binding: ShopFragmentBinding): ShopFragmentVM =
        ViewModelProvider(this, viewModelFactories.createDefault(Bundle().apply { putInt("shop_id", navArgs.shopId) }))
            .get(ShopFragmentVM::class.java)

    override fun onDestroyView() {
        // The observer is removed before the reference is nulled, so the lifecycle no longer calls
        // into the dropped helper.
        locationHelper?.let { lifecycle.removeObserver(it) }
        locationHelper = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding?.let {
            it.refreshLayout?.setOnRefreshListener(ShopRefreshListener(this))
        }

        binding?.sortLayout?.let { layout ->
            layout.onClickDebounce(secondsToMillis(1), scope = this.lifecycleScope) {
                viewModel?.shop?.value?.thumbPhotoUrls?.let { urls ->
                    ImageSliderDialog.show(parentFragmentManager, urls)
                }
            }
        }

        // This runs only when bindingRestored is false: shopsList gets the service adapter and
        // itemsList the delivery-price adapter.
        if (!bindingRestored) {
            binding?.shopsList?.adapter = mainAdapter
            binding?.itemsList?.adapter = sideAdapter
            viewModel?.shop?.observe(viewLifecycleOwner, ShopViewStateObserver(this))
        }
    }

    override fun getConfig(): MenuItemConfig = toolbarContent {
        setTitleRes { R.drawable.ic_nav_back }
        setTitle { (this@ShopFragment).backStackEntryOf()?.let { it.titleOf() } }
        setClickListener { View.OnClickListener { findNavController().navigateUp() } }
    }

    companion object {
        const val UNSET = 0
    }
}
