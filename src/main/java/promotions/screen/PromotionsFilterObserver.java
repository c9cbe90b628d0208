package promotions.screen;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.firebase.perf.util.URLWhitelist;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import ua.com.wl.presentation.screens.promotions.PromotionsFragment;
import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;
import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM$applyFilter$1;
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter;

/**
 * Reacts to a new promotions filter by replacing the view model's running job with one that
 * applies that filter.
 */
public final class PromotionsFilterObserver implements Observer {
    public final PromotionsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        PromotionsFragment promotionsFragment = this.fragment;
        PromotionsFilter promotionsFilter = (PromotionsFilter) obj;
        int defaultId = PromotionsFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(promotionsFragment, "this$0");
        // Runs before the view model check, so it happens even when no view model is attached.
        URLWhitelist.L3(promotionsFragment, "promotion_filter");
        PromotionsFragmentVM promotionsFragmentVM = (PromotionsFragmentVM) promotionsFragment.viewModel;
        // With no view model the filter is dropped and no job starts.
        if (promotionsFragmentVM != null) {
            Intrinsics.checkNotNullExpressionValue(promotionsFilter, "filter");
            Intrinsics.checkNotNullParameter(promotionsFilter, "filter");
            // Cancel the running job before applying the new filter
            Job job = promotionsFragmentVM.observeJob;
            if (job != null) {
                // The previous job is cancelled first so that only one applyFilter job ever writes
                // results; without it an older filter could overwrite the newer one.
                URLWhitelist.O(job, null, 1, null);
            }
            // The new job is stored in observeJob so the next filter change can cancel it.
            promotionsFragmentVM.observeJob = BuildersKt.launch(ViewModelKt.getViewModelScope(promotionsFragmentVM), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PromotionsFragmentVM$applyFilter$1(promotionsFragmentVM, promotionsFilter, null));
        }
    }

    public PromotionsFilterObserver(PromotionsFragment promotionsFragment) {
        this.fragment = promotionsFragment;
    }
}
