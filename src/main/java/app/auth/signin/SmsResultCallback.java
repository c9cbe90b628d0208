package app.auth.signin;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.extensions.AppExtensions;

import h.s.b.p;

import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment$startForResult$1$1;

/**
 * Handles the result of the SMS consent screen and passes the message text on for code extraction.
 */
public final class SmsResultCallback implements d.a.h.a {
    public final SignInFragment fragment;

    @Override
    public final void a(Object obj) {
        SignInFragment signInFragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) obj;
        int resultCode = SignInFragment.resultCode;
        p.f(signInFragment, "this$0");
        p.f(activityResult, "result");
        // -1 is Activity.RESULT_OK; cancelled or failed results are ignored.
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            // A missing intent passes null, and the extraction helper receives it as is.
            AppExtensions.extractCodeAndSend(data == null ? null : data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"), new SignInFragment$startForResult$1$1(signInFragment));
        }
    }

    public SmsResultCallback(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }
}
