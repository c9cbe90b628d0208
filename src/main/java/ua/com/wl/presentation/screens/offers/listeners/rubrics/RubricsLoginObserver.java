/*
 * When a Boolean signal becomes true, asks the rubrics view model to run
 * getShopWhenLoginWithoutRegistration. False, null and a missing view model all lead to no action.
 */
package ua.com.wl.presentation.screens.offers.listeners.rubrics;



import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment;
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVM;

public final class RubricsLoginObserver implements Observer {
    public final RubricsFragment fragment;

    public RubricsLoginObserver(RubricsFragment rubricsFragment) {
        this.fragment = rubricsFragment;
    }

    @Override // d.q.Observer
    public final void onChanged(Object obj) {
        RubricsFragment rubricsFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int unsetValue = RubricsFragment.UNSET_VALUE;
        Intrinsics.checkNotNullParameter(rubricsFragment, "this$0");
        // Comparing with areEqual against Boolean.TRUE lets a null value through without unboxing,
        // and null is treated like false.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            RubricsFragmentVM rubricsFragmentVM = (RubricsFragmentVM) rubricsFragment.viewModel;
            // The view model can be null on the fragment, and this observer then simply returns.
            if (rubricsFragmentVM == null) {
                return;
            }
            rubricsFragmentVM.getShopWhenLoginWithoutRegistration();
        }
    }
}
