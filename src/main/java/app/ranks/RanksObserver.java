package app.ranks;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.adapters.BaseListAdapter;
import ua.com.wl.presentation.screens.ranks.RanksFragment;

/**
 * Feeds each non-empty ranks list into both the title adapter and the page adapter.
 */
public final class RanksObserver implements Observer {
    public final RanksFragment fragment;

    @Override
    public final void onChanged(Object object) {
        RanksFragment ranksFragment = this.fragment;
        // A null or empty list is skipped, so both adapters keep what they showed before; giving
        // them the same list keeps a title's index equal to its page.
        if (!(object == null ? true : ((List) object).isEmpty())) {
            RankAdapter titleAdapter = ranksFragment.titleAdapter;
            BaseListAdapter.setItemsDefault(titleAdapter, (List) object, false, 2, null);
            BaseListAdapter.setItemsDefault(ranksFragment.contentAdapter, (List) object, false, 2, null);
        }
    }

    public RanksObserver(RanksFragment ranksFragment) {
        this.fragment = ranksFragment;
    }
}
