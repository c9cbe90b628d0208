/*
 * Shows a paged list of chains and handles navigation away from it. Paging data from the view
 * model is collected off the main thread and handed to the adapter on the main dispatcher. A
 * load-state footer sits under the rows. Tapping a row opens the chain screen with that chain's
 * id. The info button asks the view model to select the chain, and when chainShops then emits,
 * selectChain runs and the screen navigates up. Back handling and the toolbar close icon both
 * depend on the navBackSupported argument.
 */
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
import app.extensions.toLiveState
import app.perf.monitor.PerfMonitored
import app.model.CoroutineDispatchers
import app.databinding.ChainsFragmentBinding
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.auth.core.Marker
import app.chains.ui.ChainsAdapter
import app.chains.ui.ChainsFragmentArgs
import app.chains.ui.ChainsPagingObserver
import app.ui.recycler.loadstate.LoadStateAdapter
import app.extensions.toolbarContent
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.extensions.pagingScope
import app.extensions.bindingRestored
import app.extensions.refreshAndAwait
import app.extensions.runWhenActive
import app.extensions.announcingRows
import com.afollestad.materialdialogs.MaterialDialog
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics.Analytics

@PerfMonitored
class ChainsFragment : BaseDataBindingFragment<ChainsFragmentBinding, ChainsFragmentVM>(), MenuProvider, Marker {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var analytics: Analytics

    private val navArgs: ChainsFragmentArgs by navArgs()
    val adapter: ChainsAdapter = ChainsAdapter().apply {
        // The chain id goes in a plain Bundle under the "chain_id" key. If navController returns
        // null, no navigation happens.
        onItemClick = { chain ->
            (this@ChainsFragment).navController(R.id.chainsFragment)
                ?.navigate(R.id.chain, Bundle().apply { putInt("chain_id", chain.id) })
        }
        // This only requests the selection; navigation happens later, when chainShops emits in
        // observeViewModel.
        onInfoClick = { chain ->
            viewModel?.triggerChainSelection(chain.id)
        }
    }
    @JvmField var scrollToTopPending = true
    @JvmField var pagingStateSyncEnabled = false
    /**
     * Holds the latest selection coroutine. Each chainShops emission replaces it without
     * cancelling the previous one.
     */
    var selectionJob: Job? = null

    /** The notice shown while no chain is listed; any paging state dismisses it. */
    @JvmField var attentionDialog: MaterialDialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_chains
    override fun getViewModelId(): Int = BR.viewModel

    override fun createViewModel(savedInstanceState: Bundle?, binding: ChainsFragmentBinding): ChainsFragmentVM =
        ViewModelProvider(this, viewModelFactory)
            .get(ChainsFragmentVM::class.java)

    override fun getConfig(): MenuItemConfig = toolbarContent {
        setIconRes { R.drawable.ic_app_logo_toolbar }
        // The close icon and its up-navigation are added only when back navigation is allowed;
        // otherwise the toolbar shows just the logo.
        if (navArgs.navBackSupported) {
            setTitleRes { R.drawable.ic_nav_close }
            setClickListener {
                View.OnClickListener { findNavController().navigateUp() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle and always consumes the back press,
        // so back does nothing here when navBackSupported is false.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            if (navArgs.navBackSupported) findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachListeners()
        // Adapter wiring and observers are set up only for a fresh binding, so they are not
        // registered twice. Listeners are attached on every call.
        if (!bindingRestored) {
            binding?.recyclerView?.adapter = adapter.withLoadStateFooter(LoadStateAdapter())
            adapter.toLiveState(pagingScope()).observe(this, ChainsPagingObserver(this))
            observeViewModel()
        }
    }

    /**
     * Reloads the chain list when the user pulls to refresh.
     */
    private fun attachListeners() {
        binding?.swipeRefresh?.setOnRefreshListener {
            pagingStateSyncEnabled = true
            lifecycleScope.launch { adapter.refreshAndAwait() }
        }
    }

    private fun observeViewModel() {
        viewModel?.chainShops?.observe(viewLifecycleOwner, Observer {
            // The job runs in lifecycleScope and is cancelled with the fragment; cancellation also
            // counts as completion for the handler below.
            selectionJob = lifecycleScope.launch {
                viewModel?.selectChain()
            }
            // Leave the screen once the selection job has completed, whatever its outcome
            selectionJob?.invokeOnCompletion {
                runWhenActive {
                    this.navController(R.id.chainsFragment)?.navigateUp()
                }
            }
        })
        // Collection starts on IO, but submitData works on the adapter, so each value is switched
        // to the main dispatcher. Using immediate avoids a re-dispatch when already on main.
        // collectLatest cancels an unfinished submission when newer paging data arrives.
        lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
            viewModel?.chainsPagingData?.collectLatest { pagingData ->
                withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                    adapter.announcingRows {
                        adapter.submitData(pagingData)
                    }
                }
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
