/*
 * Abstract data-binding holder for a message stub with an icon and a text. Its only bindable value
 * is the visibility of the stub's root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class StubMessageBinding extends ViewDataBinding {

    /**
     * Visibility as a nullable Integer; the implementation unboxes a null value to 0.
     */
    public Integer visibility;

    public StubMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconImageView, MaterialTextView messageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVisibility(@Nullable Integer visibility);
}
