/*
 * Shows a refreshable list of coupons and opens the coupon screen for a tapped item. Once the view
 * exists, a swipe-to-refresh listener is attached. Unless the binding was restored, the list gets
 * the adapter wrapped with a load-state header, the adapter's state is watched by a list observer,
 * and the view model's coupon stream is fed into the adapter. Toolbar content comes from
 * getConfig, with a title read from the back stack entry and a click that navigates up.
 */
package ua.com.wl.presentation.screens.coupons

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
import app.auth.core.MenuProvider
import app.coupon.list.CouponsAdapter
import app.coupon.list.CouponsListObserver
import app.databinding.CouponsFragmentBindingBase
import app.extensions.toolbarContent
import app.model.CoroutineDispatchers
import app.extensions.toLiveState
import app.perf.monitor.PerfMonitored
import app.ui.fragment.BaseDataBindingFragment
import app.ui.recycler.loadstate.LoadStateAdapter
import app.extensions.pagingScope
import app.extensions.refreshAndAwait
import app.extensions.bindingRestored
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

@PerfMonitored
class CouponsFragment : BaseDataBindingFragment<CouponsFragmentBindingBase, CouponsFragmentVM>(), MenuProvider {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Tapping a coupon navigates to the coupon destination with its id under the "coupon_id" key;
     * if navController returns null for the coupons destination, the tap does nothing.
     */
    @JvmField val adapter = CouponsAdapter().apply {
        onItemClickListener = { coupon ->
            (this@CouponsFragment).navController(R.id.couponsFragment)?.navigate(
                R.id.coupon,
                bundleOf("coupon_id" to coupon.id)
            )
        }
    }
    @JvmField var pendingRefresh = false
    @JvmField var firstLoad = true

    override fun getLayoutId() = R.layout.fragment_coupons

    // Data-binding variable id of the view model
    override fun getViewModelId() = BR.viewModel

    override fun createViewModel(savedInstanceState: Bundle?, dataBinding: CouponsFragmentBindingBase) =
        ViewModelProvider(this, viewModelFactory)[CouponsFragmentVM::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        attachListeners()

        // The list adapter and both observers are set up only when bindingRestored is false, while
        // the refresh listener above is attached on every call.
        if (!bindingRestored) {
            binding?.couponsList
                ?.adapter = adapter.withLoadStateHeader(LoadStateAdapter())

            adapter.toLiveState(pagingScope()).observe(this, CouponsListObserver(this))

            observeViewModel()
        }
    }

    private fun attachListeners() {
        binding?.refreshLayout?.setOnRefreshListener {
            // The refresh runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch {
                adapter.refreshAndAwait()
            }
        }
    }

    private fun observeViewModel() {
        lifecycleScope
            .launch(CoroutineDispatchers.ioDispatcher) {
                viewModel?.coupons?.collectLatest {
                    withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                        adapter.submitData(it)
                    }
                }
            }
    }

    override fun getConfig() = toolbarContent {
        setTitleRes { R.drawable.ic_nav_back }
        setTitle { (this@CouponsFragment).backStackEntryOf()?.let { it.titleOf() } }
        setClickListener {
            // Navigates up through the fragment's own nav controller, leaving this screen.
            View.OnClickListener { findNavController().navigateUp() }
        }
    }
}
