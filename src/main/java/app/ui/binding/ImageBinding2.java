/*
 * Abstract binding base that holds only an image URL string for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {

    public String imageUrl;

    public ImageBinding2(Object component, View view, int variableId) {
        super(component, view, variableId);
    }
}
