/*
 * Shows the transaction history as a paged RecyclerView list, with date separator rows pinned as
 * sticky headers and a load-state footer below the items. The view model's pagingData flow is
 * collected on the IO dispatcher, and each PagingData is handed to the adapter on the main thread.
 * The adapter's paging state is observed separately by TransactionsPagingStateObserver.
 * Swipe-to-refresh reloads the adapter, and the toolbar offers a back action plus a balance item
 * that asks the host activity to switch to the card tab.
 */
package ua.com.wl.presentation.screens.history.transactions

import app.extensions.backStackEntryOf
import app.extensions.titleOf
import app.extensions.dimen
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.fragment.BaseDataBindingFragment
import app.extensions.toLiveState
import app.perf.monitor.PerfMonitored
import app.model.CoroutineDispatchers
import app.databinding.TransactionsHistoryFragmentBinding
import app.extensions.toolbarContent
import app.auth.core.FlagChangeListener
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import n.a.a.h.h.q.transactionhistory.TransactionsAdapter
import n.a.a.h.h.q.transactionhistory.TransactionsPagingStateObserver
import app.ui.recycler.loadstate.LoadStateAdapter
import app.presentation.decoration.item.StickyHeaderDecoration
import app.extensions.bindingRestored
import app.extensions.pagingScope
import app.extensions.refreshAndAwait
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Transactions history fragment. Shows the transactions as a paged list.
 */
@PerfMonitored
class TransactionsHistoryFragment :
    BaseDataBindingFragment<TransactionsHistoryFragmentBinding, TransactionsHistoryFragmentVM>(),
    MenuProvider {

    /**
     * Must be assigned before createViewModel runs, otherwise the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField
    var pendingRefresh = false

    /**
     * Created once per fragment instance rather than per view, so loaded pages survive when the
     * binding is restored.
     */
    @JvmField
    val adapter =
        TransactionsAdapter()

    @JvmField
    var initialLoad = true

    /**
     * Scoped to this fragment, so the provider returns the same view model instance for as long as
     * the fragment's ViewModelStore lives.
     */
    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: TransactionsHistoryFragmentBinding
    ): TransactionsHistoryFragmentVM =
        ViewModelProvider(this, viewModelFactory).get(TransactionsHistoryFragmentVM::class.java)

    override fun getViewModelId() = BR.viewModel

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_transactions_history

    override fun getConfig(): MenuItemConfig =
        toolbarContent {
            setTitleRes { R.drawable.ic_nav_back }
            // The title is taken from the current back stack entry; with no entry it resolves to
            // null.
            setTitle { (this@TransactionsHistoryFragment).backStackEntryOf()?.let { it.titleOf() } }
            setSubtitleRes { R.menu.menu_balance }
            setClickListener {
                View.OnClickListener {
                    findNavController().navigateUp()
                }
            }
            itemIds = mutableListOf(R.id.menu_item_balance)
            // The balance item asks the host for the card tab, which shows the balance.
            onSelected = { item -> (item.itemId == R.id.menu_item_balance).also { if (it) (activity as? FlagChangeListener)?.onFlagChanged(R.id.nav_item_card, true) } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, unlike the setup below.
        attachListeners()
        // A restored binding already has its decoration and observers; repeating setup would stack
        // a second sticky header decoration and duplicate subscriptions.
        if (!bindingRestored) {
            setupViews()
            observeViewModel()
        }
    }

    private fun attachListeners() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            lifecycleScope.launch {
                // Runs in lifecycleScope, so the suspended refresh is cancelled when the
                // fragment's lifecycle ends.
                adapter.refreshAndAwait()
            }
        }
    }

    private fun setupViews() {
        binding?.recyclerView?.apply {
            addItemDecoration(
                StickyHeaderDecoration(
                    this,
                    requireContext().dimen(R.dimen.unit_dp_16),
                    true
                ) { position ->
                    // Date separators act as sticky headers
                    this@TransactionsHistoryFragment.adapter.getItemViewType(position) == R.layout.item_list_separator_date
                }
            )
        }
        // The footer is appended after the transaction rows, so adapter positions of transactions
        // match RecyclerView positions.
        binding?.recyclerView?.adapter = adapter.withLoadStateFooter(LoadStateAdapter())
    }

    private fun observeViewModel() {
        adapter.toLiveState(pagingScope()).observe(this, TransactionsPagingStateObserver(this))
        lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
            // collectLatest cancels the previous block when newer PagingData arrives, since
            // submitData suspends for as long as that generation stays active.
            viewModel?.pagingData?.collectLatest { data ->
                withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                    // submitData must run on the main thread, hence the switch away from the IO
                    // dispatcher.
                    adapter.submitData(data)
                }
            }
        }
    }
}
