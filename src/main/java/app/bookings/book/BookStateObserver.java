/*
 * Drives the booking screen's dialogs and navigation from the view model's ViewState stream.
 * Loading swaps in a progress dialog, while Failure and an AlertResult side effect each show a
 * dialog with a close label. A Success either opens the created booking or sends BackEvent back
 * through the view model's event channel, and Uninitialized only clears the current dialog.
 */
package app.bookings.book;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;

import androidx.lifecycle.Observer;



import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.channels.Channel;

import io.uployal.barleyandhops.R;

import app.extensions.AppExtensions;

import app.common.state.ViewState;

import ua.com.wl.presentation.screens.bookings.book.BookFragment;
import ua.com.wl.presentation.screens.bookings.book.BookFragmentVM;

public final class BookStateObserver implements Observer {
    public final BookFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Job newJob;
        BookFragment this_apply = this.fragment;
        ViewState it = (ViewState) obj;
        // Throws if the observer was built with a null fragment.
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        if (it instanceof ViewState.Uninitialized) {
            this_apply.dismissDialog();
        } else if (it instanceof ViewState.Loading) {
            // dismissDialog runs before the progress dialog is created and stored in
            // bottomSheetDialog, replacing whatever that field held.
            this_apply.dismissDialog();
            Context requireContext = this_apply.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            this_apply.bottomSheetDialog = AppExtensions.showProgressDialog(requireContext, null,
                    this_apply.getString(R.string.alert_wait), false,
                    false, null, null);
        } else if (it instanceof ViewState.Success) {
            this_apply.dismissDialog();
            BookResult dataSource2 = (BookResult) ((ViewState.Success) it).data;
            if (dataSource2 instanceof BookResult.CreatedResult) {
                // Any job the fragment still holds is cancelled before navigating to the created
                // booking.
                Job previousJob = this_apply.job;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                this_apply.openCreatedBooking(dataSource2);
            } else {
                BookFragmentVM viewModel = this_apply.viewModel;
                if (viewModel != null) {
                    Channel<BookFormEvent> uiEvents = viewModel.getUiEvents();
                    if (uiEvents != null) {
                        ChannelsKt.trySendBlocking(uiEvents, BookFormEvent.BackEvent.INSTANCE);
                    }
                }
            }
        } else if (it instanceof ViewState.Failure) {
            // The message comes from the failure itself, resolved against the fragment's context,
            // and the close string is the only button label passed.
            String title = this_apply.getString(R.string.dlp_error_title);
            ViewState.Failure<Object> failure = (ViewState.Failure) it;
            Context requireContext2 = this_apply.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            this_apply.showDialog(title, failure.getErrorMessage(requireContext2), null, null, this_apply.getString(R.string.action_close), null);
        } else if (it instanceof ViewState.SideEffect) {
            Object dataSource3 = ((ViewState.SideEffect) it).sideState;
            // Side states other than AlertResult are ignored.
            if (dataSource3 instanceof BookResult.AlertResult) {
                BookResult.AlertResult alertResult = (BookResult.AlertResult) dataSource3;
                this_apply.showDialog(alertResult.title, alertResult.message,
                        null, null, this_apply.getString(R.string.action_close), null);
            }
        }
    }

    public BookStateObserver(BookFragment fragment) {
        this.fragment = fragment;
    }
}
