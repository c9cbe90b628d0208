/*
 * Base binding for a layout with a frame and a text view. The constructor only passes the
 * component, root and slot count to ViewDataBinding, and the class holds no view fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBindingBase extends ViewDataBinding {

    public FrameTextBindingBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout appCompatImageView
        , AppCompatTextView appCompatTextView
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
