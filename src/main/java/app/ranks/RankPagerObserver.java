/*
 * Moves the ranks pager when the ranks list changes. A first pass checks whether any rank is
 * current; a second pass walks the list with an index and stops at the first rank matching the
 * chosen rule, setting the pager to that index.
 */
package app.ranks;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Iterator;
import java.util.List;

import app.rank.response.RankResponse;
import app.ui.binding.RanksBinding;

import ua.com.wl.presentation.screens.ranks.RanksFragment;

public final class RankPagerObserver implements Observer {
    public final RanksFragment fragment;

    @Override
    public final void onChanged(Object object) {
        RanksFragment ranksFragment = this.fragment;
        List list = (List) object;
        // pages to the current rank if the list has one, else to the first default rank
        boolean z = false;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (((RankResponse) it.next()).isCurrent()) {
                    z = true;
                    break;
                }
            }
        }
        // Example: ranks [default, current, other] give z true, so the match is index 1; with
        // [other, default] z is false and the default rank at index 1 is chosen. If nothing
        // matches, the loop ends and the pager is not moved.
        Iterator it2 = list.iterator();
        int i2 = 0;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            int i3 = i2 + 1;
            RankResponse rankResponse = (RankResponse) next;
            if (z && rankResponse.isCurrent()) {
                // The fragment's binding may be null when its view is gone, in which case the
                // update is dropped.
                RanksBinding ranksBinding = (RanksBinding) ranksFragment.binding;
                ViewPager2 viewPager2 = ranksBinding == null ? null : ranksBinding.pager;
                if (viewPager2 == null) {
                    return;
                }
                viewPager2.setCurrentItem(i2);
                return;
            }
            if (!z && rankResponse.isDefault()) {
                RanksBinding ranksBinding2 = (RanksBinding) ranksFragment.binding;
                ViewPager2 viewPager22 = ranksBinding2 == null ? null : ranksBinding2.pager;
                if (viewPager22 == null) {
                    return;
                }
                viewPager22.setCurrentItem(i2);
                return;
            }
            i2 = i3;
        }
    }

    public RankPagerObserver(RanksFragment ranksFragment) {
        this.fragment = ranksFragment;
    }
}
