/*
 * Abstract data binding with a nullable Integer visibility field and an abstract setter for it;
 * the icon and message views reach the constructor but are not kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconMessageBindingBase extends ViewDataBinding {

    public Integer visibility;

    public IconMessageBindingBase(Object _bindingComponent,
                           View _root,
                           int _localFieldCount,
                           AppCompatImageView icon,
                           MaterialTextView message) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVisibility(Integer visibility);

}
