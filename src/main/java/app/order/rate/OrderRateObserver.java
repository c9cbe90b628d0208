package app.order.rate;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;

import androidx.lifecycle.Observer;


import io.uployal.barleyandhops.R;

import app.common.state.ViewState;
import app.extensions.AppExtensions;
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to rating results; only a side state carrying a Rated result has any effect, and every
 * other state is ignored.
 */
public final class OrderRateObserver implements Observer {
    public final OrderRateFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        OrderRateFragment fragment = this.fragment;
        ViewState state = (ViewState) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (state instanceof ViewState.SideEffect) {
            Object data = ((ViewState.SideEffect) state).sideState;
            if (data instanceof OrderRateResult.Rated) {
                OrderRateResult.Rated rated = (OrderRateResult.Rated) data;
                // On success the fragment shows the confirmation text and then closes; on
                // failure it shows only the error message, built from the
                // throwable.
                if (rated.isSuccess) {
                    String message = fragment.getString(R.string.order_text_rated);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.order_text_rated)");
                    fragment.showMessage(message);
                    // The sheet closes after the message is shown.
                    fragment.dismiss();
                } else {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    fragment.showMessage(AppExtensions.getErrorMessage(context, rated.throwable));
                }
            }
        }
    }

    public OrderRateObserver(OrderRateFragment orderRateFragment) {
        this.fragment = orderRateFragment;
    }
}
