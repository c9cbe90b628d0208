/*
 * Passes ON_CREATE to MapFragmentVM by calling observeCityUpdates; later events, resumes included,
 * do not call it again.
 */
package ua.com.wl.presentation.screens.establishments.map;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/** @noinspection ALL*/
public class MapFragmentVM_LifecycleAdapter implements GeneratedAdapter {
  public final MapFragmentVM viewModel;

  public MapFragmentVM_LifecycleAdapter(MapFragmentVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // With a logger present, approveCall can block a repeat of this call within the same event.
      if (!hasLogger || logger.approveCall("observeCityUpdates", 1)) {
        viewModel.observeCityUpdates();
      }
      return;
    }
  }
}
