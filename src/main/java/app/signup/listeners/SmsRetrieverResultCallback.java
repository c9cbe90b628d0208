/*
 * Receives the result of an SMS retrieval activity. On RESULT_OK it takes the SMS text from the
 * returned intent, lets AppExtensions.extractSmsCode pull out the code, and sends that code to the
 * view model as an SmsCodeEntered event. Any other result code is ignored.
 */
package app.signup.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import androidx.activity.result.ActivityResultCallback;

import app.extensions.AppExtensions;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;

import kotlin.Unit;

public final class SmsRetrieverResultCallback implements ActivityResultCallback<ActivityResult> {

    public final SignUpFragment fragment;

    public SmsRetrieverResultCallback(SignUpFragment fragment) { this.fragment = fragment; }

    @Override public final void onActivityResult(ActivityResult result) {
        SignUpFragment fragment = this.fragment;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            // A missing Intent yields a null message, which is still handed to extractSmsCode.
            String message =
                    intent == null ? null : intent.getStringExtra(
                            SmsRetriever.EXTRA_SMS_MESSAGE);
            AppExtensions.extractSmsCode(
                    message,
                    code -> {
                        SignUpFragmentVM viewModel = fragment.viewModel;
                        // The view model is read when the code callback runs, not when the result
                        // arrives, and a null view model drops the code.
                        if (viewModel != null) {
                            viewModel.uiEvents.setValue(new SignUpIntent.SmsCodeEntered(code));
                        }
                        return Unit.INSTANCE;
                    }
            );
        }
    }
}
