/*
 * Reacts to side effects that report GPayWallerState stages on the coupon screen. InProgress
 * replaces any dialog stored on the fragment with a wait dialog and keeps it in the fragment's
 * errorDialog field. Processed dismisses that stored dialog and then hands one follow-up action to
 * AppExtensions.runWhenActive: opening the url, or showing the error. Other view states, and side
 * states of other types, are ignored.
 */
package app.coupon.detail;

import android.content.Context;

import androidx.lifecycle.Observer;


import io.uployal.barleyandhops.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.common.state.ViewState;
import app.extensions.AppExtensions;

import com.afollestad.materialdialogs.MaterialDialog;

import ua.com.wl.presentation.screens.coupon.CouponFragment;
import ua.com.wl.presentation.screens.coupon.CouponErrorDialogAction;
import ua.com.wl.presentation.screens.coupon.CouponOpenUrlAction;

public final class CouponEventObserver implements Observer {
    public final CouponFragment fragment;

    public CouponEventObserver(CouponFragment couponFragment) {
        this.fragment = couponFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CouponFragment couponFragment = this.fragment;
        // A null value passes this cast and then fails the instanceof check below, so it is
        // ignored.
        ViewState viewState = (ViewState) obj;
        if (viewState instanceof ViewState.SideEffect) {
            Object sideState = ((ViewState.SideEffect) viewState).sideState;
            if (sideState instanceof GPayWallerState.InProgress) {
                // The dialog from an earlier InProgress is dismissed first so two wait dialogs
                // never stack; the field is then overwritten with the new one.
                MaterialDialog errorDialog = couponFragment.errorDialog;
                if (errorDialog != null) {
                    errorDialog.dismiss();
                }
                Context context = couponFragment.requireContext();
                couponFragment.errorDialog = AppExtensions.showProgressDialog(context, null, couponFragment.getString(R.string.alert_wait), false, false, null, null);
            } else if (sideState instanceof GPayWallerState.Processed) {
                GPayWallerState.Processed processed = (GPayWallerState.Processed) sideState;
                // The request is over: its wait dialog closes before the link or the error shows.
                MaterialDialog progressDialog = couponFragment.errorDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Function0<Unit> action;
                // A url takes precedence over a throwable when both are set, so only the link
                // action is chosen.
                if (processed.url != null) {
                    action = new CouponOpenUrlAction(couponFragment, processed);
                } else {
                    // With neither url nor throwable, as from the no-argument Processed
                    // constructor, the dialog is closed and nothing else happens.
                    if (processed.throwable == null) {
                        return;
                    }
                    action = new CouponErrorDialogAction(couponFragment, processed);
                }
                // The chosen action is not run here but passed, together with the fragment, to
                // AppExtensions.runWhenActive.
                AppExtensions.runWhenActive(couponFragment, action);
            }
        }
    }
}
