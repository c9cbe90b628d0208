/*
 * An abstract base binding that forwards the component, root view and slot count to
 * ViewDataBinding, then stores the single progress bar passed to its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public LoadingBinding(Object bindingComponent, View view, int localFieldCount, ProgressBar progressBar) {
      super(bindingComponent, view, localFieldCount);
      this.progressBar = progressBar;
    }
}
