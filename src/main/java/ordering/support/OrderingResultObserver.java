/*
 * Turns each ViewState emitted for the ordering screen into dialog and navigation actions on the
 * fragment. Each of the four handled state kinds calls dismissDialog() first, before any new
 * dialog is shown. A Success state unwraps an OrderingDialogEvent and dispatches on its case.
 * Alert events and failures share one path that shows an alert with a close button. Any other
 * state is ignored.
 */
package ordering.support;

import kotlinx.coroutines.channels.ChannelsKt;
import android.content.Context;

import androidx.lifecycle.Observer;

import app.extensions.AppExtensions;
import app.common.state.ViewState;


import kotlinx.coroutines.channels.Channel;

import io.uployal.barleyandhops.R;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;
import ua.com.wl.presentation.screens.cart.ordering.ShowPaymentMethodDialogKt;
import ua.com.wl.presentation.screens.cart.ordering.OrderingOptions;
import ua.com.wl.presentation.screens.web_view.WayForPayWebView;

public final class OrderingResultObserver implements Observer {
    public final OrderingFragment fragment;

    public OrderingResultObserver(OrderingFragment orderingFragment) {
        this.fragment = orderingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OrderingFragment orderingFragment = this.fragment;
        ViewState viewState = (ViewState) obj;
        // Throws if the observer was built with a null fragment, and this happens before any state
        // is read.
        Intrinsics.checkNotNullParameter(orderingFragment, "this$0");
        if (viewState instanceof ViewState.Uninitialized) {
            orderingFragment.dismissDialog();
        } else if (viewState instanceof ViewState.Loading) {
            orderingFragment.dismissDialog();
            Context context = orderingFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The new progress dialog's handle is stored on the fragment in progressDialog, with
            // the wait string as its message.
            orderingFragment.progressDialog = AppExtensions.showProgressDialog(context, null, orderingFragment.getString(R.string.alert_wait), false, false, null, null);
        } else {
            String title;
            String message;
            if (viewState instanceof ViewState.Success) {
                orderingFragment.dismissDialog();
                // The cast throws ClassCastException if a Success carries data of another type.
                // Null data is allowed and leads to the order-created path.
                OrderingDialogEvent orderingDialogEvent = (OrderingDialogEvent) ((ViewState.Success) viewState).data;
                if (orderingDialogEvent == null) {
                    // No event to show: dismiss the form's choices (as the way back from the
                    // payment page does), confirm the pre-order form and finish.
                    OrderingFragmentVM viewModel = (OrderingFragmentVM) orderingFragment.viewModel;
                    if (viewModel != null) {
                        Channel formEvents = viewModel.getUiEvents();
                        if (formEvents != null) {
                            // Dismiss is queued before Confirm, so a reader of the channel
                            // receives them in that order. trySendBlocking blocks the calling
                            // thread while the channel is full.
                            ChannelsKt.trySendBlocking(formEvents, PreOrderFormField.Dismiss.INSTANCE);
                            ChannelsKt.trySendBlocking(formEvents, PreOrderFormField.Confirm.INSTANCE);
                        }
                    }
                    // This dialog is shown even when the view model or its channel is null and
                    // nothing was sent.
                    orderingFragment.showOrderCreatedDialog();
                    return;
                }
                if (orderingDialogEvent instanceof OrderingDialogEvent.PaymentMethodChoice) {
                    ShowPaymentMethodDialogKt.showPaymentMethodDialog(orderingFragment, orderingFragment.getView());
                    return;
                }
                if (orderingDialogEvent instanceof OrderingDialogEvent.DateTimeChoice) {
                    OrderingOptions.openDateTimePicker(orderingFragment);
                    return;
                }
                // Any event other than the four known cases falls through here and returns with
                // nothing shown.
                if (!(orderingDialogEvent instanceof OrderingDialogEvent.AlertMessage)) {
                    if (orderingDialogEvent instanceof OrderingDialogEvent.OnlinePaymentEvent) {
                        OrderingDialogEvent.OnlinePaymentEvent onlinePaymentEvent = (OrderingDialogEvent.OnlinePaymentEvent) orderingDialogEvent;
                        WayForPayWebView.startForResult(orderingFragment, onlinePaymentEvent.orderId, onlinePaymentEvent.payload);
                    }
                    return;
                }
                OrderingDialogEvent.AlertMessage alertMessage = (OrderingDialogEvent.AlertMessage) orderingDialogEvent;
                // Alert events leave the Success branch with their own title and message and go on
                // to the shared alert call below.
                title = alertMessage.title;
                message = alertMessage.message;
            } else {
                // Any state not yet matched that is also not a Failure returns here without
                // dismissing the current dialog.
                if (!(viewState instanceof ViewState.Failure)) {
                    return;
                }
                orderingFragment.dismissDialog();
                title = orderingFragment.getString(R.string.alert_error);
                ViewState.Failure failure = (ViewState.Failure) viewState;
                Context context = orderingFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The failure supplies its own message text from the screen's context, and the
                // title is the generic error string.
                message = failure.getErrorMessage(context);
            }
            // Alert events and failures both reach this call. Only the title, the message and the
            // close-button label are passed; the other arguments are null.
            OrderingFragment.Companion.showAlertDialog(orderingFragment, title, message, null, null, orderingFragment.getString(R.string.action_close), null);
        }
    }
}
