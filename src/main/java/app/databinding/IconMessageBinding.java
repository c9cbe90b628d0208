/*
 * Declares the data-binding base for a layout with an icon and a message, holding a nullable
 * Integer position that subclasses apply when setPosition is called.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconMessageBinding extends ViewDataBinding {
    public Integer position;

    public IconMessageBinding(Object component, View view, int index, AppCompatImageView iconImageView, MaterialTextView messageTextView) {
        super(component, view, index);
    }

    public abstract void setPosition(Integer position);
}
