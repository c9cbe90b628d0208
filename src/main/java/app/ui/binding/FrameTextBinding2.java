/*
 * Abstract data binding that only passes the binding component, root and local field count to
 * ViewDataBinding; the frame and subtitle views it receives are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding2 extends ViewDataBinding {

    public FrameTextBinding2(Object _bindingComponent,
                      View _root,
                      int _localFieldCount,
                      FrameLayout frame,
                      AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
