/*
 * Forwards lifecycle events to a MaskWatcher. Only ON_RESUME calls resume(), and when a logger is
 * supplied, the call runs only if the logger approves it.
 */
package ua.com.wl.presentation.views.helpers.editable;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MaskWatcher_LifecycleAdapter implements GeneratedAdapter {
  public final MaskWatcher mReceiver;

  public MaskWatcher_LifecycleAdapter(MaskWatcher receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls flagged as onAny return at once, because no handler here is registered for every
    // event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("resume", 1)) {
        mReceiver.resume();
      }
    }
  }
}
