/*
 * Abstract data-binding base for an icon-and-message layout. It keeps the root ConstraintLayout as
 * a field and leaves the visibility setter to subclasses, so a bound Integer can show or hide the
 * layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconMessageBinding3 extends ViewDataBinding {
    public final ConstraintLayout mRootLayout;
    public Integer visibility;

    public IconMessageBinding3(Object bindingComponent, View view, int localFieldId, AppCompatImageView iconImage, MaterialTextView messageText, ConstraintLayout rootLayout) {
        super(bindingComponent, view, localFieldId);
        this.mRootLayout = rootLayout;
    }

    public abstract void setVisibility(Integer integer);
}
