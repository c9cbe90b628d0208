/*
 * Abstract binding that holds a nullable Integer visibility for an icon-and-message layout,
 * leaving subclasses to store it and schedule a rebind in setVisibility.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconMessageBinding extends ViewDataBinding {

    public Integer visibility;

    public IconMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImageView, MaterialTextView messageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVisibility(Integer visibility);
}
