/*
 * Abstract binding that carries one nullable Integer visibility value; concrete subclasses decide
 * through setVisibility how the value reaches their views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconMessageBindingBase extends ViewDataBinding {
  /**
   * Null until setVisibility is called.
   */
  public Integer mVisibility;

  public IconMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImageView, MaterialTextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibility(Integer visibility);
}
