package app.auth.signin;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.perf.util.URLWhitelist;

import app.ui.binding.SignInBindingBase;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import i.a.l1;

import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment$attachListeners$5$1;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment$attachListeners$5$2;

/**
 * Submits the SMS code as soon as it reaches full length.
 */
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
            if (URLWhitelist.y2(URLWhitelist.S1(signInFragment))) {
                l1 job = (l1) URLWhitelist.Y2(URLWhitelist.d2(signInFragment), null, null, new SignInFragment$attachListeners$5$1(signInFragment, null), 3, (Object) null);
                // The completion handler runs when the submit job ends, whether it completed or
                // was cancelled.
                job.C(false, true, new SignInFragment$attachListeners$5$2(signInFragment));
                // Returns here so the offline handling below runs only without a connection.
                return;
            }
            SignInFragment.showNetworkErrorToast(signInFragment);
            SignInBindingBase signInBindingBase = (SignInBindingBase) signInFragment.binding;
            if (!(signInBindingBase == null || (materialButton = signInBindingBase.continueButton) == null)) {
                // Offline, the continue button is enabled so the user can submit by hand later.
                URLWhitelist.Z(materialButton, true);
            }
        }
    }

    public SmsCodeCompleteObserver(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }
}
