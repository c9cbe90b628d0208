/*
 * Counts down the SMS resend wait and writes it into the view model. Each tick publishes the whole
 * seconds left to code, and the finish makes resending available and resets the text.
 */
package app.auth.resend;

import app.extensions.AppExtensions;
import android.os.CountDownTimer;


import ua.com.wl.presentation.screens.auth.BaseSignFragmentVM;

public final class ResendSmsTimer extends CountDownTimer {
    public final BaseSignFragmentVM viewModel;

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 29500 ms left shows "29" and 999 ms shows "0".
        AppExtensions.updateValue(this.viewModel.code, String.valueOf(millisUntilFinished / ((long) 1000)));
    }

    @Override
    public void onFinish() {
        // The configured interval is read with 30 passed as the fallback value.
        AppExtensions.updateValue(this.viewModel.resendAvailable, true);
        BaseSignFragmentVM baseSignFragmentVM = this.viewModel;
        // Reset the countdown text to the full resend interval
        AppExtensions.updateValue(baseSignFragmentVM.code, String.valueOf(baseSignFragmentVM.configurator.getLong("DLP_AUTH_RESEND_SMS_INTERVAL_SECONDS", 30L)));
    }

    public ResendSmsTimer(BaseSignFragmentVM baseSignFragmentVM, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = baseSignFragmentVM;
    }
}
