/*
 * Reacts to each LoadState of the transaction history list, using two flags kept on the fragment.
 * While pendingRefresh is set, every state is forwarded to the view model's loadState flow. A
 * Loading state records whether this is the initial load, and a Loaded state that ends an initial
 * load while pendingRefresh is set scrolls the list to the top once. If the adapter is empty at
 * Loaded time and the view model's state is idle, pendingRefresh is turned on.
 */
package n.a.a.h.h.q.transactionhistory;

import app.extensions.AppExtensions;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;



import kotlinx.coroutines.flow.MutableStateFlow;

import app.databinding.TransactionsHistoryFragmentBinding;
import app.common.state.LoadState;

import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragment;
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragmentVM;

public final class TransactionsPagingStateObserver implements Observer {
    public final TransactionsHistoryFragment fragment;

    public TransactionsPagingStateObserver(TransactionsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TransactionsHistoryFragment fragment = this.fragment;
        LoadState loadState = (LoadState) obj;
        // pendingRefresh is read once here, so a value set later in this call only affects the
        // next state.
        boolean pendingRefresh = fragment.pendingRefresh;
        LiveData data = null;
        if (pendingRefresh) {
            TransactionsHistoryFragmentVM viewModel = (TransactionsHistoryFragmentVM) fragment.viewModel;
            MutableStateFlow<LoadState> mutableStateFlow = viewModel == null ? null : viewModel.getLoadState();
            if (mutableStateFlow != null) {
                mutableStateFlow.setValue(loadState);
            }
        }
        // States other than Loading and Loaded only take the forwarding step above.
        if (loadState instanceof LoadState.Loading) {
            fragment.initialLoad = ((LoadState.Loading) loadState).initial;
        } else if (loadState instanceof LoadState.Loaded) {
            if (fragment.initialLoad && fragment.pendingRefresh) {
                // Clearing initialLoad first limits the scroll to once per initial load; e.g.
                // Loading(initial) followed by two Loaded states scrolls only on the first Loaded.
                fragment.initialLoad = false;
                TransactionsHistoryFragmentBinding binding = (TransactionsHistoryFragmentBinding) fragment.binding;
                RecyclerView recyclerView = binding == null ? null : binding.recyclerView;
                if (recyclerView != null) {
                    AppExtensions.scrollToTop(recyclerView);
                }
            }
            if (AppExtensions.isEmpty(fragment.adapter)) {
                TransactionsHistoryFragmentVM viewModel = (TransactionsHistoryFragmentVM) fragment.viewModel;
                if (AppExtensions.isIdle(viewModel != null
                        ? FlowLiveDataConversions.asLiveData(viewModel.getLoadState(), AppExtensions.builderContext(viewModel))
                        : data)) {
                    // pendingRefresh is only ever set here, never cleared, so the forwarding above
                    // continues from then on.
                    fragment.pendingRefresh = true;
                }
            }
        }
    }
}
