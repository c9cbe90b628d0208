/*
 * Shows one chain's shops as a paged list under a header whose photos open in an image slider, and
 * opens a shop when a row is tapped. The view model is built with the chain id from the navigation
 * arguments. Its chain LiveData drives the header, and its paged shops flow is collected and
 * handed to a single adapter that lives as long as the fragment. A location helper tied to the
 * fragment lifecycle writes each location it reports into that adapter. List wiring and observers
 * are set up only when bindingRestored is false.
 */
package ua.com.wl.presentation.screens.chain

import app.extensions.backStackEntryOf
import app.extensions.navController
import app.extensions.titleOf
import app.extensions.onClickDebounce
import app.extensions.updateValue
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.extensions.pagingScope
import app.extensions.bindingRestored
import app.extensions.refreshAndAwait
import app.extensions.secondsToMillis
import chain.screen.ChainFragmentArgs
import chain.screen.ChainImageObserver
import chain.screen.ChainPagingStateObserver
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import app.extensions.toLiveState
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.service.LocationSettings
import ua.com.wl.data.system.LocationHelper
import app.databinding.ChainFragmentBinding
import app.extensions.toolbarContent
import app.model.CoroutineDispatchers
import app.auth.core.MenuProvider
import app.auth.core.Marker
import app.presentation.imageviewer.ImageSliderDialog
import app.ui.recycler.loadstate.LoadStateAdapter
import ua.com.wl.presentation.screens.establishments.shops.ShopsAdapter

@PerfMonitored
class ChainFragment : BaseDataBindingFragment<ChainFragmentBinding, ChainFragmentVM>(), MenuProvider, Marker {
    override fun getLayoutId(): Int = R.layout.fragment_chain
    override fun getViewModelId(): Int = BR.viewModel

    lateinit var viewModelFactories: ViewModelCreator

    private val args by navArgs<ChainFragmentArgs>()

    /**
     * The adapter is a fragment field, so it and its loaded pages outlive view recreation. A tap
     * navigates to R.id.shop with the shop id under "shop_id"; if no controller is found for
     * R.id.chainFragment, the tap is ignored.
     */
    private val shopsAdapter = ShopsAdapter().apply {
        onItemClick = { shop ->
            val controller = (this@ChainFragment).navController(R.id.chainFragment)
            if (controller != null) {
                val bundle = Bundle()
                bundle.putInt("shop_id", shop.shopId)
                controller.navigate(R.id.shop, bundle)
            }
        }
    }

    private var locationHelper: LocationHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper receives the application context and is added as a lifecycle observer. It is
        // removed again in onDestroy.
        locationHelper = LocationHelper(
            appContext = requireContext().applicationContext,
            settings = LocationSettings(true, false),
            onLocation = { shopsAdapter.location.updateValue(it) }
        ).also { lifecycle.addObserver(it) }
    }

    override fun createViewModel(savedInstanceState: Bundle?, binding: ChainFragmentBinding): ChainFragmentVM {
        // The chain id reaches the view model factory under the key "chain_id". Because the
        // provider is scoped to this fragment, later calls return the same view model.
        return ViewModelProvider(this, viewModelFactories.createDefault(Bundle().apply {
            putInt("chain_id", args.chainId)
        }))[ChainFragmentVM::class.java]
    }

    override fun getConfig() = toolbarContent {
        setTitleRes { R.drawable.ic_nav_back }
        // The title comes from the current back stack entry and is null when there is none.
        setTitle { (this@ChainFragment).backStackEntryOf()?.let { it.titleOf() } }
        setClickListener { View.OnClickListener { findNavController().navigateUp() } }
    }

    override fun onDestroy() {
        // The helper was created in onCreate and is removed when the fragment is destroyed, so a view
        // recreated from the back stack keeps location updates.
        locationHelper?.let { lifecycle.removeObserver(it) }
        locationHelper = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh suspends until the adapter's refresh has finished.
        binding?.mRefreshLayout?.setOnRefreshListener {
            lifecycleScope.launch { shopsAdapter.refreshAndAwait() }
        }
        binding?.mHeaderLayout?.let { headerLayout ->
            headerLayout.onClickDebounce(secondsToMillis(1), 0L, false, this.lifecycleScope) {
                val photoUrls = viewModel?.chain?.value?.thumbPhotoUrls
                if (photoUrls != null) {
                    ImageSliderDialog.show(parentFragmentManager, photoUrls)
                }
            }
        }

        if (!bindingRestored) {
            binding?.mChainList?.let { chainList ->
                chainList.adapter = shopsAdapter.withLoadStateFooter(
                    footer = LoadStateAdapter()
                )
            }
            // Paging load states become LiveData in the paging scope and are rendered by
            // ChainPagingStateObserver.
            shopsAdapter.toLiveState(pagingScope()).observe(this, ChainPagingStateObserver(this))
            viewModel?.chain?.observe(viewLifecycleOwner, ChainImageObserver(this))

            lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
                // collectLatest cancels the previous submitData call, which suspends, as soon as a
                // newer PagingData arrives. Only the latest emission keeps loading.
                viewModel?.pagedShops?.collectLatest { pagingData ->
                    // Paging data is submitted on the main thread, without a re-dispatch when already there
                    withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                        shopsAdapter.submitData(pagingData)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
