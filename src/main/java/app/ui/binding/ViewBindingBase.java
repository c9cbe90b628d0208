/*
 * Abstract data binding that adds nothing to ViewDataBinding; its constructor only forwards the
 * binding component, root and local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    public ViewBindingBase(Object _bindingComponent,
                        View _root,
                        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
