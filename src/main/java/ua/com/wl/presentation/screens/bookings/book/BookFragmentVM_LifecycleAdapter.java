/*
 * Passes ON_CREATE to BookFragmentVM by calling collectUiEvents; the ON_ANY pass and every other
 * event do nothing.
 */
package ua.com.wl.presentation.screens.bookings.book;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/** @noinspection ALL*/
public class BookFragmentVM_LifecycleAdapter implements GeneratedAdapter {
  public final BookFragmentVM viewModel;

  public BookFragmentVM_LifecycleAdapter(BookFragmentVM viewModel) {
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
      if (!hasLogger || logger.approveCall("collectUiEvents", 1)) {
        viewModel.collectUiEvents();
      }
      return;
    }
  }
}
