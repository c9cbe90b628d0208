/*
 * Lifecycle adapter that, on ON_CREATE, starts the wrapped DeleteAccountSecondStepFragmentVM by
 * calling collectUiEvents and then sendValidationCode.
 */
package ua.com.wl.presentation.screens.profile.delete_profile;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DeleteAccountSecondStepFragmentVM_LifecycleAdapter implements GeneratedAdapter {
    public final DeleteAccountSecondStepFragmentVM receiver;

    public DeleteAccountSecondStepFragmentVM_LifecycleAdapter(DeleteAccountSecondStepFragmentVM deleteAccountSecondStepFragmentVM) {
        this.receiver = deleteAccountSecondStepFragmentVM;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // Both calls share one ON_CREATE check but the logger approves each one on its own, so one
        // can be held back as a duplicate while the other still runs. When both run,
        // collectUiEvents is always called before sendValidationCode.
        if (!onAny && event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || methodCallsLogger.approveCall("collectUiEvents", 1)) {
                this.receiver.collectUiEvents();
            }
            if (!hasLogger || methodCallsLogger.approveCall("sendValidationCode", 1)) {
                this.receiver.sendValidationCode();
            }
        }
    }
}
