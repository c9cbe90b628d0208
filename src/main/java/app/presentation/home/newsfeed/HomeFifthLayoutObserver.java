/*
 * Keeps the fifth content block of the home screen in step with a LoadState: each observed value
 * is turned into a visibility by LoadState.contentVisibility and applied to the binding's
 * layoutFifth group.
 */
package app.presentation.home.newsfeed;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.ui.fragment.BaseDataBindingFragment;
import app.databinding.HomeFragmentBinding;
import app.common.state.LoadState;

import ua.com.wl.presentation.screens.home.HomeFragment;

public final class HomeFifthLayoutObserver implements Observer {
    public final HomeFragment fragment;

    public HomeFifthLayoutObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseDataBindingFragment fragment = this.fragment;
        LoadState loadState = (LoadState) obj;
        HomeFragmentBinding homeFragmentBinding = (HomeFragmentBinding) fragment.binding;
        ViewGroup layout = homeFragmentBinding == null ? null : homeFragmentBinding.layoutFifth;
        // The binding, and so the layout, is null while the fragment has no view, so a state that
        // arrives then is dropped and not applied later.
        if (layout != null) {
            layout.setVisibility(LoadState.contentVisibility(loadState, 0, 1, null));
        }
    }
}
