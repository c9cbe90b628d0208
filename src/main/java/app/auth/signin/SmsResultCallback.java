/*
 * Handles the result of an SMS retrieval activity on the sign-in screen. On success, it extracts
 * the code from the message text and posts it to the view model's uiState as a SmsCode event.
 */
package app.auth.signin;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import app.extensions.AppExtensions;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragmentVM;

import kotlin.Unit;

public final class SmsResultCallback implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
    public final SignInFragment fragment;

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        SignInFragment signInFragment = this.fragment;
        Intrinsics.checkNotNullParameter(signInFragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Any result code other than RESULT_OK is dropped without touching the view model.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            // A result without an Intent passes null as the message; how a null or code-less
            // message is handled is left to extractSmsCode.
            AppExtensions.extractSmsCode(data == null ? null : data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE), code -> {
                SignInFragmentVM viewModel = signInFragment.viewModel;
                if (viewModel != null) {
                    // With no view model, the extracted code is discarded.
                    viewModel.uiState.setValue(new SmsCodeEvent.SmsCode(code));
                }
                return Unit.INSTANCE;
            });
        }
    }

    public SmsResultCallback(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }
}
