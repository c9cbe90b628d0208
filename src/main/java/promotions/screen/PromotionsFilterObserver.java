/*
 * Applies a filter result returned to the promotions screen. Each time it first clears the stored
 * "promotion_filter" navigation result. It then cancels the view model's current observe job, if
 * any. Finally it launches a new job in the view model scope that runs ApplyFilterAction with the
 * received filter. Because observeJob holds only the latest job, switching filters quickly leaves
 * only the newest one running.
 */
package promotions.screen;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import app.extensions.AppExtensions;
import kotlin.Unit;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import ua.com.wl.presentation.screens.promotions.PromotionsFragment;
import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;
import ua.com.wl.presentation.screens.promotions.ApplyFilterAction;
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter;

public final class PromotionsFilterObserver implements Observer {
    public final PromotionsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        PromotionsFragment promotionsFragment = this.fragment;
        PromotionsFilter promotionsFilter = (PromotionsFilter) obj;
        Intrinsics.checkNotNullParameter(promotionsFragment, "this$0");
        AppExtensions.clearNavigationResult(promotionsFragment, "promotion_filter");
        PromotionsFragmentVM promotionsFragmentVM = (PromotionsFragmentVM) promotionsFragment.viewModel;
        // Without a view model the filter is dropped, although the navigation result has already
        // been cleared above.
        if (promotionsFragmentVM != null) {
            Intrinsics.checkNotNullExpressionValue(promotionsFilter, "filter");
            Intrinsics.checkNotNullParameter(promotionsFilter, "filter");
            // Cancel the running job before applying the new filter
            Job job = promotionsFragmentVM.observeJob;
            if (job != null) {
                job.cancel(null);
            }
            // viewModelScope cancels this job when the view model is cleared, and the next filter
            // result replaces and cancels it.
            promotionsFragmentVM.observeJob = BuildersKt.launch(ViewModelKt.getViewModelScope(promotionsFragmentVM), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { new ApplyFilterAction(promotionsFragmentVM, promotionsFilter).invoke(); return Unit.INSTANCE; });
        }
    }

    public PromotionsFilterObserver(PromotionsFragment promotionsFragment) {
        this.fragment = promotionsFragment;
    }
}
