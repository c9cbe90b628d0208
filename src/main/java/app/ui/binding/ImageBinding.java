/*
 * Abstract binding that keeps the image view passed in by a subclass and exposes a DEFAULT_VALUE
 * constant set to 0 in a static initializer.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount, View placeholderView, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
    }
}
