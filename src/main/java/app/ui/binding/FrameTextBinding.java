/*
 * Abstract data-binding base for a layout with a frame and a text view, passing the binding
 * component, root view and local field count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
    public FrameTextBinding(Object bindingComponent, View view, int localFieldId,FrameLayout frame,AppCompatTextView text) {
        super(bindingComponent, view, localFieldId);
    }
}
