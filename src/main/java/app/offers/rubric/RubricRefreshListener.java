/*
 * Handles the swipe-to-refresh gesture on the rubric offers screen. It passes the key
 * "is_db_cache_preferred" with Boolean.FALSE to the view model's savedStateHandle, then hands the
 * view model's refreshTrigger and m_2.a to URLWhitelist.X3.
 */
package app.offers.rubric;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.perf.util.URLWhitelist;

import h.m_2;

import app.ui.fragment.BaseDataBindingFragment;

import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;

public final class RubricRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RubricOffersFragment fragment;

    public RubricRefreshListener(RubricOffersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        BaseDataBindingFragment fragment = this.fragment;
        int unset = RubricOffersFragment.UNSET;
        RubricOffersFragmentVM viewModel = (RubricOffersFragmentVM) fragment.viewModel;
        // When no view model is attached, the gesture has no effect.
        if (viewModel != null) {
            // This call comes first, so the saved-state value is already in place before the
            // trigger call runs.
            viewModel.savedStateHandle.b("is_db_cache_preferred", Boolean.FALSE);
            URLWhitelist.X3(viewModel.refreshTrigger, m_2.a);
        }
    }
}
