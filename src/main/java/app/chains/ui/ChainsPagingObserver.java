/*
 * Reacts to each paging LoadState of the chains fragment. It may copy the state into the view
 * model, dismisses any open attention dialog, and tracks whether an initial load should end with a
 * scroll to the top. Copying stays off until a Loaded state finds the adapter empty while the view
 * model's state is idle. From then on, every state is written into the view model's state flow.
 */
package app.chains.ui;

import app.extensions.AppExtensions;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;



import kotlinx.coroutines.flow.MutableStateFlow;

import app.common.state.LoadState;
import app.databinding.ChainsFragmentBinding;

import com.afollestad.materialdialogs.MaterialDialog;

import ua.com.wl.presentation.screens.chains.ChainsFragment;
import ua.com.wl.presentation.screens.chains.ChainsFragmentVM;

public final class ChainsPagingObserver implements Observer<LoadState> {
    public final ChainsFragment fragment;
    public ChainsPagingObserver(ChainsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(LoadState pagingUiState) {
        ChainsFragment fragment = this.fragment;
        // Once syncing is on, every paging state is forwarded to the view model's flow
        if (fragment.pagingStateSyncEnabled) {
            ChainsFragmentVM viewModel = fragment.viewModel;
            MutableStateFlow<LoadState> stateFlow;
            if (viewModel == null) {
                stateFlow = null;
            } else {
                stateFlow = viewModel.getState();
            }
            if (stateFlow != null) {
                stateFlow.setValue(pagingUiState);
            }
        }
        // Runs for every state, so an attention dialog closes as soon as paging reports anything.
        MaterialDialog dialog = fragment.attentionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (pagingUiState instanceof LoadState.Loading) {
            // Each Loading overwrites this flag, so a non-initial Loading cancels a pending
            // scroll.
            fragment.scrollToTopPending = ((LoadState.Loading) pagingUiState).initial;
        } else if (pagingUiState instanceof LoadState.Loaded) {
            // Example: Loading(initial=true) sets the pending flag. A Loaded arriving while
            // syncing is off leaves the flag set. If that Loaded turns syncing on, the next Loaded
            // scrolls to the top and clears the flag, unless a Loading in between resets it.
            if (fragment.scrollToTopPending && fragment.pagingStateSyncEnabled) {
                fragment.scrollToTopPending = false;
                ChainsFragmentBinding binding = fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        AppExtensions.scrollToTop(recyclerView);
                    }
                }
            }
            if (AppExtensions.isEmpty(fragment.getAdapter())) {
                ChainsFragmentVM viewModel = fragment.viewModel;
                if (AppExtensions.isIdle(viewModel != null
                        ? FlowLiveDataConversions.asLiveData(viewModel.getState(), AppExtensions.builderContext(viewModel)) : null)) {
                    // The state that turns syncing on is not itself forwarded, because forwarding
                    // was checked before this point.
                    fragment.pagingStateSyncEnabled = true;
                }
            }
        }
    }
}
