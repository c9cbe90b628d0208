/*
 * Shows the binding's separatorView while the observed flag is true and removes it from layout
 * while the flag is false.
 */
package app.presentation.home.newsfeed;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.fragment.BaseDataBindingFragment;
import app.databinding.HomeFragmentBinding;

import ua.com.wl.presentation.screens.home.HomeFragment;

public final class HomeProgressVisibilityObserver implements Observer {
    public final HomeFragment fragment;

    public HomeProgressVisibilityObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseDataBindingFragment fragment = this.fragment;
        Boolean isActive = (Boolean) obj;
        HomeFragmentBinding homeFragmentBinding = (HomeFragmentBinding) fragment.binding;
        View view = homeFragmentBinding == null ? null : homeFragmentBinding.separatorView;
        // The binding is null when the fragment has no view, and the change is then skipped. GONE
        // is used instead of INVISIBLE, so the hidden view takes no space.
        if (view != null) {
            // Unboxing throws if a null value is posted.
            view.setVisibility(isActive.booleanValue() ? View.VISIBLE : View.GONE);
        }
    }
}
