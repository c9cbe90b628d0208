/*
 * On ON_CREATE, starts the view model's UI event collection and then its profile observation, in
 * that order; other events and the ON_ANY pass are ignored.
 */
package ua.com.wl.presentation.screens.feedback;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FeedbackFragmentVM_LifecycleAdapter implements GeneratedAdapter {
  public final FeedbackFragmentVM viewModel;

  public FeedbackFragmentVM_LifecycleAdapter(FeedbackFragmentVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogic = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // Each call is skipped only when a non-null logger has already approved the same name and
      // type, which prevents a second run during one dispatch.
      if (!hasLogic || logger.approveCall("collectUiEvents", 1)) {
        viewModel.collectUiEvents();
      }
      if (!hasLogic || logger.approveCall("observeProfileChanges", 1)) {
        viewModel.observeProfileChanges();
      }
    }
  }
}
