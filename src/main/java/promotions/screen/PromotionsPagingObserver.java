/*
 * Reacts to each paging load state of the promotions list and keeps the fragment's isLoading and
 * hasLoaded flags in step. While isLoading is set, every state is also mirrored into the view
 * model's shop state flow. An initial Loading sets hasLoaded, and the next Loaded scrolls the list
 * to the top once and clears that flag. When a Loaded arrives with an empty adapter, the shop
 * state is viewed as LiveData, and isLoading is set when isIdle reports true.
 */
package promotions.screen;

import app.extensions.AppExtensions;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.common.state.LoadState;
import app.databinding.PromotionsFragmentBindingBase;


import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.promotions.PromotionsFragment;
import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;

public final class PromotionsPagingObserver implements Observer {
    public final PromotionsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        PromotionsFragment promotionsFragment = this.fragment;
        LoadState loadState = (LoadState) obj;
        Intrinsics.checkNotNullParameter(promotionsFragment, "this$0");
        LiveData liveData = null;
        // Mirroring happens only while isLoading is true, and is skipped when no view model is
        // attached.
        if (promotionsFragment.isLoading) {
            PromotionsFragmentVM promotionsFragmentVM = (PromotionsFragmentVM) promotionsFragment.viewModel;
            MutableStateFlow<LoadState> stateFlow = promotionsFragmentVM == null ? null : promotionsFragmentVM.getShopState();
            if (stateFlow != null) {
                Intrinsics.checkNotNullExpressionValue(loadState, "pagingUiState");
                stateFlow.setValue(loadState);
            }
        }
        if (loadState instanceof LoadState.Loading) {
            // An initial Loading sets the flag, and any later non-initial Loading clears it. So a
            // load that is not initial does not cause the scroll below.
            promotionsFragment.hasLoaded = ((LoadState.Loading) loadState).initial;
        } else if (loadState instanceof LoadState.Loaded) {
            // Worked order: with isLoading true, Loading(initial=true) then Loaded scrolls once.
            // hasLoaded is then false, so another Loaded without a new initial Loading leaves the
            // position alone.
            if (promotionsFragment.hasLoaded && promotionsFragment.isLoading) {
                promotionsFragment.hasLoaded = false;
                PromotionsFragmentBindingBase promotionsFragmentBindingBase = (PromotionsFragmentBindingBase) promotionsFragment.binding;
                RecyclerView recyclerView;
                // Skips the scroll when the binding or its list is absent, but the empty-adapter
                // check still runs.
                if (!(promotionsFragmentBindingBase == null || (recyclerView = promotionsFragmentBindingBase.recyclerView) == null)) {
                    AppExtensions.scrollToTop(recyclerView);
                }
            }
            if (AppExtensions.isEmpty(promotionsFragment.adapter)) {
                PromotionsFragmentVM promotionsFragmentVM2 = (PromotionsFragmentVM) promotionsFragment.viewModel;
                if (promotionsFragmentVM2 != null) {
                    // When the view model is null, liveData stays null and goes to isIdle as null.
                    liveData = FlowLiveDataConversions.asLiveData(promotionsFragmentVM2.getShopState(), AppExtensions.builderContext(promotionsFragmentVM2));
                }
                if (AppExtensions.isIdle(liveData)) {
                    // isLoading is only ever set to true here; nothing in this class clears it.
                    promotionsFragment.isLoading = true;
                }
            }
        }
    }

    public PromotionsPagingObserver(PromotionsFragment promotionsFragment) {
        this.fragment = promotionsFragment;
    }
}
