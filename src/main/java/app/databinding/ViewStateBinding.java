/*
 * Abstract binding with no views of its own; it holds a nullable visibility in mVisibility and
 * declares setVisibility for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewStateBinding extends ViewDataBinding {

    public ViewStateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public Integer mVisibility;
    public abstract void setVisibility(Integer visibility);
}
