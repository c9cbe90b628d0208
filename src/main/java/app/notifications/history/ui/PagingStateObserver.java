/*
 * Reacts to each paging load state of the notification history fragment by reading and writing the
 * fragment's wasRefreshed and isFirstLoad flags. Once the fragment has been refreshed, it copies
 * each state into the view model and scrolls to the top after the first completed load. When the
 * list is empty and the view model's state is idle, it marks the fragment as refreshed. The result
 * therefore depends on the order in which states arrive.
 */
package app.notifications.history.ui;

import app.extensions.AppExtensions;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.recyclerview.widget.RecyclerView;


import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.common.state.LoadState;
import app.databinding.NotificationsHistoryBindingBase;

import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragment;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM;

public final class PagingStateObserver implements Observer {

    public final NotificationsHistoryFragment fragment;

    public PagingStateObserver(NotificationsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NotificationsHistoryFragment fragment = this.fragment;
        LoadState pagingUiState = (LoadState) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Until wasRefreshed is set, states are not copied into the view model's load state flow.
        if (fragment.wasRefreshed) {
            NotificationsHistoryFragmentVM viewModel = fragment.viewModel;
            MutableStateFlow<LoadState> loadState = viewModel == null ? null : viewModel.getLoadState();
            if (loadState != null) {
                Intrinsics.checkNotNullExpressionValue(pagingUiState, "pagingUiState");
                loadState.setValue(pagingUiState);
            }
        }
        if (pagingUiState instanceof LoadState.Loading) {
            // A Loading state records whether it is the initial load, so a later non-initial
            // Loading clears the flag and prevents the scroll.
            fragment.isFirstLoad = ((LoadState.Loading) pagingUiState).initial;
        } else if (pagingUiState instanceof LoadState.Loaded) {
            // Clearing isFirstLoad means the list scrolls to the top only once, not again on later
            // Loaded states.
            if (fragment.isFirstLoad && fragment.wasRefreshed) {
                fragment.isFirstLoad = false;
                NotificationsHistoryBindingBase binding = fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        AppExtensions.scrollToTop(recyclerView);
                    }
                }
            }
            if (AppExtensions.isEmpty(fragment.adapter)) {
                NotificationsHistoryFragmentVM viewModel = fragment.viewModel;
                // The view model's state flow is turned into LiveData only to test for idleness;
                // with a null view model, null is passed to isIdle.
                if (AppExtensions.isIdle(viewModel == null ? null : FlowLiveDataConversions.asLiveData(viewModel.getLoadState(), AppExtensions.builderContext(viewModel)))) {
                    fragment.wasRefreshed = true;
                }
            }
        }
    }
}
