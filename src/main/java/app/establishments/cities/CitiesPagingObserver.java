/*
 * Reacts to each LoadState emitted for the cities filter list. Once the fragment's view is marked
 * ready, it copies the state into the view model's UI state flow. It tracks in the fragment's
 * isInitialLoading flag whether the running load is the first one, and scrolls the list to the top
 * when that load finishes. It sets isViewReady when the list is empty and the UI state reads as
 * idle. All state it reads and writes lives on the fragment.
 */
package app.establishments.cities;

import app.extensions.AppExtensions;
import androidx.recyclerview.widget.RecyclerView;


import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.databinding.CitiesFilterFragmentBindingBase;
import app.common.state.LoadState;

import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragment;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM;

public final class CitiesPagingObserver implements Observer {
    public final CitiesFilterFragment fragment;

    public CitiesPagingObserver(CitiesFilterFragment citiesFilterFragment) {
        this.fragment = citiesFilterFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CitiesFilterFragment citiesFilterFragment = this.fragment;
        LoadState loadState = (LoadState) obj;
        Intrinsics.checkNotNullParameter(citiesFilterFragment, "this$0");
        // Until isViewReady is true, states are not forwarded, so the UI state flow keeps its
        // earlier value.
        if (citiesFilterFragment.isViewReady) {
            CitiesFilterFragmentVM citiesFilterFragmentVM = citiesFilterFragment.viewModel;
            MutableStateFlow<LoadState> mutableStateFlow = citiesFilterFragmentVM == null ? null : citiesFilterFragmentVM.getUiState();
            if (mutableStateFlow != null) {
                Intrinsics.checkNotNullExpressionValue(loadState, "pagingUiState");
                mutableStateFlow.setValue(loadState);
            }
        }
        if (loadState instanceof LoadState.Loading) {
            // Every Loading state overwrites the flag, so a later non-initial load clears it
            // before its Loaded state arrives.
            citiesFilterFragment.isInitialLoading = ((LoadState.Loading) loadState).initial;
        } else if (loadState instanceof LoadState.Loaded) {
            // The flag is reset before scrolling, so further Loaded states for the same load do
            // not scroll again. Nothing scrolls while the view is not yet ready.
            if (citiesFilterFragment.isInitialLoading && citiesFilterFragment.isViewReady) {
                citiesFilterFragment.isInitialLoading = false;
                CitiesFilterFragmentBindingBase citiesFilterFragmentBindingBase = citiesFilterFragment.binding;
                RecyclerView recyclerView = citiesFilterFragmentBindingBase == null ? null : citiesFilterFragmentBindingBase.recyclerView;
                if (recyclerView != null) {
                    AppExtensions.scrollToTop(recyclerView);
                }
            }
            // This branch can only switch isViewReady to true, and only while the adapter holds no
            // items; a non-empty list leaves the flag as it was.
            if (AppExtensions.isEmpty(citiesFilterFragment.adapter)) {
                CitiesFilterFragmentVM citiesFilterFragmentVM = citiesFilterFragment.viewModel;
                // The state flow is wrapped as LiveData before the idle check. With no view model,
                // null is passed to isIdle.
                if (AppExtensions.isIdle(citiesFilterFragmentVM == null ? null : FlowLiveDataConversions.asLiveData(citiesFilterFragmentVM.getUiState(), AppExtensions.builderContext(citiesFilterFragmentVM)))) {
                    citiesFilterFragment.isViewReady = true;
                }
            }
        }
    }
}
