/*
 * Watches the SMS code text on the sign-in screen and starts sign-in once it reaches six
 * characters. With a network connection, it launches the view model's suspending signIn in the
 * fragment's lifecycle scope and re-enables the continue button when that job ends. Without a
 * connection, it shows a network error and re-enables the button at once.
 */
package app.auth.signin;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import com.google.android.material.button.MaterialButton;

import app.extensions.AppExtensions;
import app.ui.binding.SignInBindingBase;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlinx.coroutines.Job;

import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragmentVM;

public final class SmsCodeCompleteObserver implements Observer {
    public final SignInFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MaterialButton materialButton;
        SignInFragment signInFragment = this.fragment;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(signInFragment, "this$0");
        // A complete six-digit code is submitted right away when a connection is available
        if (str.length() == 6) {
            if (AppExtensions.isNetworkAvailable(AppExtensions.appContext(signInFragment))) {
                Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(signInFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                    SignInFragmentVM viewModel = signInFragment.viewModel;
                    // With no view model, the block returns Unit immediately and the job simply
                    // completes.
                    return viewModel == null ? Unit.INSTANCE : viewModel.signIn(continuation);
                });
                // The handler runs however the job ends, including cancellation of the lifecycle
                // scope. The button is therefore re-enabled after success, failure or
                // cancellation, as long as the binding and button still exist.
                job.invokeOnCompletion(false, true, cause -> {
                    SignInBindingBase binding = signInFragment.binding;
                    if (binding != null && binding.continueButton != null) {
                        AppExtensions.enableClicks(binding.continueButton, true);
                    }
                    return Unit.INSTANCE;
                });
                // Returning here stops the network-error branch below from also running.
                return;
            }
            signInFragment.showNetworkErrorToast();
            SignInBindingBase signInBindingBase = signInFragment.binding;
            if (!(signInBindingBase == null || (materialButton = signInBindingBase.continueButton) == null)) {
                materialButton.setEnabled(true);
            }
        }
    }

    public SmsCodeCompleteObserver(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }
}
