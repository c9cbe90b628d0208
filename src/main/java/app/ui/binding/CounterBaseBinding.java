/*
 * Abstract binding base with a public nullable Integer count that concrete subclasses set through
 * setCount; the constructor only forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CounterBaseBinding extends ViewDataBinding {

  public Integer count;

  public CounterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, MaterialTextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(Integer count);
}
