/*
 * Forwards the owner's ON_CREATE event to ProfileFragmentVM.fetchData through the held receiver
 * and ignores every other event.
 */
package ua.com.wl.presentation.screens.profile;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ProfileFragmentVM_LifecycleAdapter implements GeneratedAdapter {
    public final ProfileFragmentVM receiver;

    public ProfileFragmentVM_LifecycleAdapter(ProfileFragmentVM profileFragmentVM) {
        this.receiver = profileFragmentVM;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // The onAny pass has nothing to run here, and a non-null logger approves fetchData only on
        // its first request for this name and mask, so a repeated dispatch does not call it twice.
        if (!onAny && event == Lifecycle.Event.ON_CREATE && (!hasLogger || methodCallsLogger.approveCall("fetchData", 1))) {
            this.receiver.fetchData();
        }
    }
}
