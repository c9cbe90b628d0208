/*
 * Lifecycle adapter that, when its owner reaches ON_CREATE, calls fetchData on the wrapped
 * OtherFragmentVM.
 */
package ua.com.wl.presentation.screens.other;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OtherFragmentVM_LifecycleAdapter implements GeneratedAdapter {
    public final OtherFragmentVM receiver;

    public OtherFragmentVM_LifecycleAdapter(OtherFragmentVM otherFragmentVM) {
        this.receiver = otherFragmentVM;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // Calls with onAny set do nothing because no ON_ANY method exists, and a non-null logger
        // lets fetchData through only the first time approveCall sees this name and mask.
        if (!onAny && event == Lifecycle.Event.ON_CREATE && (!hasLogger || methodCallsLogger.approveCall("fetchData", 1))) {
            this.receiver.fetchData();
        }
    }
}
