/*
 * Adapter that forwards lifecycle events to PromotionsFragmentVM: on ON_CREATE it calls
 * observeShopUpdates and nothing else.
 */
package ua.com.wl.presentation.screens.promotions;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PromotionsFragmentVM_LifecycleAdapter implements GeneratedAdapter {
    public final PromotionsFragmentVM receiver;

    public PromotionsFragmentVM_LifecycleAdapter(PromotionsFragmentVM promotionsFragmentVM) {
        this.receiver = promotionsFragmentVM;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // When a logger is present, approveCall with mask 1 lets observeShopUpdates run only the
        // first time, so repeated dispatch cannot register it twice.
        if (!onAny && event == Lifecycle.Event.ON_CREATE && (!hasLogger || methodCallsLogger.approveCall("observeShopUpdates", 1))) {
            this.receiver.observeShopUpdates();
        }
    }
}
