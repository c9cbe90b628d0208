/*
 * Base binding for a layout with one image view. It passes the component, root and slot count to
 * ViewDataBinding and exposes that view as the final field image.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    public ImageBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView appCompatImageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = appCompatImageView;
    }
    public final AppCompatImageView image;
}
