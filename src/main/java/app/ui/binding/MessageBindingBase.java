/*
 * Base for the message binding. It holds the visibility as a nullable Integer and declares
 * setVisibility for subclasses to implement. The constructor only forwards the component, root and
 * slot count.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MessageBindingBase extends ViewDataBinding {
    public Integer mVisibility;

    public MessageBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView iconImageView
        , MaterialTextView messageTextView
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setVisibility(Integer variable);
}
