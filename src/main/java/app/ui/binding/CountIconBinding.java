/*
 * An abstract base binding that carries a nullable Integer count field and leaves setCount for a
 * subclass to implement. Its constructor only forwards the component, root view and slot count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CountIconBinding extends ViewDataBinding {
    public Integer count;

    public CountIconBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView, MaterialTextView materialTextView) {
      super(bindingComponent, view, localFieldCount);
    }

    public abstract void setCount(Integer num);
}
