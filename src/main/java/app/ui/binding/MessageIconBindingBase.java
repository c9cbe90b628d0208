/*
 * Abstract base that declares a boxed visibility value and the setter that subclasses implement to
 * store it and refresh their views.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class MessageIconBindingBase extends ViewDataBinding {

    public Integer mVisibility;

    public MessageIconBindingBase(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView iconImageView, com.google.android.material.textview.MaterialTextView messageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVisibility(Integer visibility);

}
