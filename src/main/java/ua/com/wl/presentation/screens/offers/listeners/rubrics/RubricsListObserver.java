/*
 * Handles updates to the rubric list for the rubrics screen, using the fragment and binding
 * captured at construction. A null or empty list resets the pager through
 * RubricsFragment.resetPager. A non-empty list is passed, together with the fragment and binding,
 * to a RubricsFragment$observeViewModel$1$1 block, which is handed to the q call on
 * j_2.b(fragment).
 */
package ua.com.wl.presentation.screens.offers.listeners.rubrics;

import d.q.Observer;
import d.q.j_2;

import h.s.b.Intrinsics;

import app.databinding.RubricsFragmentBinding;

import java.util.List;

import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment;
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment$observeViewModel$1$1;

public final class RubricsListObserver implements Observer {
    public final RubricsFragment fragment;
    public final RubricsFragmentBinding binding;

    public RubricsListObserver(RubricsFragment rubricsFragment, RubricsFragmentBinding rubricsFragmentBinding) {
        this.fragment = rubricsFragment;
        this.binding = rubricsFragmentBinding;
    }

    @Override // d.q.Observer
    public final void onChanged(Object obj) {
        RubricsFragment rubricsFragment = this.fragment;
        RubricsFragmentBinding rubricsFragmentBinding = this.binding;
        List list = (List) obj;
        int unsetValue = RubricsFragment.UNSET_VALUE;
        Intrinsics.f(rubricsFragment, "this$0");
        Intrinsics.f(rubricsFragmentBinding, "$binding");
        // Null and empty are handled the same way, so a missing list resets the pager just as an
        // empty one does.
        if (list == null || list.isEmpty()) {
            RubricsFragment.resetPager(rubricsFragment, rubricsFragmentBinding);
        } else {
            j_2.b(rubricsFragment).q(new RubricsFragment$observeViewModel$1$1(rubricsFragment, list, rubricsFragmentBinding, null));
        }
    }
}
