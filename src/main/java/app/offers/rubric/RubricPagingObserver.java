package app.offers.rubric;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.perf.util.URLWhitelist;

import d.q.j_2;
import d.q.x;

import i.a.k2.g1;

import app.common.state.LoadState;
import app.ui.binding.RubricOffersFragmentBinding;

import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;

/**
 * Receives paging load states for the rubric offer list and keeps the fragment's initialLoad and
 * pendingRefresh flags in step with them.
 */
public final class RubricPagingObserver implements x {
    public final RubricOffersFragment fragment;

    public RubricPagingObserver(RubricOffersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(Object obj) {
        RubricOffersFragment fragment = this.fragment;
        LoadState loadState = (LoadState) obj;
        int unset = RubricOffersFragment.UNSET;
        LiveData liveData = null;
        // States are mirrored into the view model only after pendingRefresh has been set once, so
        // the first pass through a load is not forwarded.
        if (fragment.pendingRefresh) {
            RubricOffersFragmentVM viewModel = (RubricOffersFragmentVM) fragment.viewModel;
            g1<LoadState> pagingState;
            if (viewModel != null) {
                pagingState = viewModel.pagingState;
            } else {
                pagingState = null;
            }
            if (pagingState != null) {
                pagingState.setValue(loadState);
            }
        }
        if (loadState instanceof LoadState.Loading) {
            fragment.initialLoad = ((LoadState.Loading) loadState).initial;
        } else if (loadState instanceof LoadState.Loaded) {
            // Runs once per initial load: initialLoad is cleared here and only set again by a
            // later Loading state.
            if (fragment.initialLoad && fragment.pendingRefresh) {
                fragment.initialLoad = false;
                RubricOffersFragmentBinding binding = (RubricOffersFragmentBinding) fragment.binding;
                if (binding != null) {
                    RecyclerView offersList = binding.offersList;
                    if (offersList != null) {
                        URLWhitelist.a4(offersList);
                    }
                }
            }
            // pendingRefresh is set only on a Loaded state and never cleared in this class.
            if (URLWhitelist.B2(fragment.getAdapter())) {
                RubricOffersFragmentVM viewModel = (RubricOffersFragmentVM) fragment.viewModel;
                // A null view model passes null, so the check runs on no source rather than
                // throwing.
                if (URLWhitelist.M2(viewModel != null ? j_2.a(viewModel.pagingState, URLWhitelist.e2(viewModel), 0L, 2) : liveData)) {
                    fragment.pendingRefresh = true;
                }
            }
        }
    }
}
