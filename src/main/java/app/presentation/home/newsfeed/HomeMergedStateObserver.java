/*
 * Copies each LoadState observed from a LiveData into the home view model's loadState flow, so
 * that state can be collected through the flow. If the fragment has no view model, the value is
 * dropped.
 */
package app.presentation.home.newsfeed;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.fragment.BaseDataBindingFragment;
import app.common.state.LoadState;

import ua.com.wl.presentation.screens.home.HomeFragment;
import ua.com.wl.presentation.screens.home.HomeFragmentVM;

public final class HomeMergedStateObserver implements Observer {
    public final HomeFragment fragment;

    public HomeMergedStateObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseDataBindingFragment fragment = this.fragment;
        LoadState loadState = (LoadState) obj;
        HomeFragmentVM homeFragmentVM = (HomeFragmentVM) fragment.viewModel;
        MutableStateFlow<LoadState> mutableStateFlow = homeFragmentVM == null ? null : homeFragmentVM.loadState;
        if (mutableStateFlow != null) {
            // MutableStateFlow ignores a value equal to the current one, so repeating a state does
            // not wake collectors.
            mutableStateFlow.setValue(loadState);
        }
    }
}
