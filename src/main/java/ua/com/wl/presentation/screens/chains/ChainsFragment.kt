package ua.com.wl.presentation.screens.chains

import app.extensions.navController
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.paging.toLiveState
import app.perf.monitor.PerfMonitored
import app.model.CoroutineDispatchers
import app.databinding.ChainsFragmentBinding
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.presentation.ToolbarHost
import app.chains.ui.ChainsAdapter
import app.chains.ui.ChainsFragmentArgs
import app.chains.ui.ChainsPagingObserver
import app.presentation.common.loadstate.LoadStateFooterAdapter
import app.extensions.toolbarContent
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import com.google.firebase.perf.util.URLWhitelist
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.analytics.core.AnalyticsTracker

@PerfMonitored
class ChainsFragment : BaseDataBindingFragment(), MenuProvider, ToolbarHost {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var helper: AnalyticsTracker

    private val navArgs: ChainsFragmentArgs by navArgs()
    val adapter: ChainsAdapter = ChainsAdapter().apply {
        onItemClick = { chain ->
            (this@ChainsFragment).navController(R.id.chainsFragment)
                ?.navigate(R.id.chain, Bundle().apply { putInt("chain_id", chain.id) })
        }
        onInfoClick = { chain ->
            (viewModel as ChainsFragmentVM?)?.triggerChainSelection(chain.id)
        }
    }
    var firstLoad = true
    var pendingRefresh = false
    var selectionJob: Job? = null

    override fun getLayoutId(): Int = R.layout.fragment_chains
    override fun getViewModelId(): Int = 8

    override fun createViewModel(savedInstanceState: Bundle?, binding: ViewDataBinding): FragmentLifecycleViewModel =
        ViewModelProvider(this, viewModelFactory)
            .get(ChainsFragmentVM::class.java)

    override fun getConfig(): MenuItemConfig = toolbarContent {
        setIconRes { R.drawable.ic_app_logo_toolbar }
        // The close icon and its click handler appear only when the screen was opened with
        // navBackSupported set.
        if (navArgs.navBackSupported) {
            setTitleRes { R.drawable.ic_nav_close }
            setClickListener {
                View.OnClickListener { findNavController().k() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle; it consumes back presses even when
        // navBackSupported is false, so back does nothing on this screen then.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            if (navArgs.navBackSupported) findNavController().k()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachListeners()
        // On a restored binding the list already has its adapter and observers, so attaching them
        // again would register duplicate observers.
        if (!bindingRestored) {
            (binding as ChainsFragmentBinding?)?.list?.adapter = adapter.C(LoadStateFooterAdapter())
            adapter.toLiveState(URLWhitelist.O1(this)).observe(this, ChainsPagingObserver(this))
            observeViewModel()
        }
    }

    /**
     * Reloads the chain list when the user pulls to refresh.
     */
    private fun attachListeners() {
        (binding as ChainsFragmentBinding?)?.swipeRefresh?.setOnRefreshListener {
            // Set before the reload starts so the paging observer can tell a pull-to-refresh load
            // apart from other loads.
            pendingRefresh = true
            lifecycleScope.launch { URLWhitelist.K3(adapter) }
        }
    }

    private fun observeViewModel() {
        (viewModel as ChainsFragmentVM?)?.chainShops?.observe(viewLifecycleOwner, Observer {
            // Launched in the fragment's lifecycleScope rather than the view's, so the job is not
            // cancelled when only the view is destroyed.
            selectionJob = lifecycleScope.launch {
                (viewModel as ChainsFragmentVM?)?.selectChain()
            }
            // Leave the screen once the selection job has completed, whatever its outcome
            selectionJob?.invokeOnCompletion {
                URLWhitelist.l2(this) {
                    this.navController(R.id.chainsFragment)?.k()
                }
            }
        })
        lifecycleScope.launch(CoroutineDispatchers.background) {
            (viewModel as ChainsFragmentVM?)?.chainsPagingData?.collectLatest { pagingData ->
                withContext(CoroutineDispatchers.main.immediate) {
                    adapter.submitData(pagingData)
                }
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
