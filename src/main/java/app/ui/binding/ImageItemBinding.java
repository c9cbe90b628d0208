/*
 * Binds one image item. setVariable with id 4 stores a URL string and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings loads the URL into the image view through
 * ImageBindingAdapters when either bit is set. The layout has two slots: the frame container at 0
 * and the image at 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import io.uployal.barleyandhops.R;

import app.ui.binding2.ImageBindingAdapters;

public class ImageItemBinding extends ImageBinding2  {

    public final AppCompatImageView imageView;
    public final FrameLayout container;
    public long dirtyFlags = -1L;

    public ImageItemBinding(DataBindingComponent component, View view) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(component, view, 0);

        final Object[] bindings = mapBindings(component, view, 2, null, null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is compared as a literal. A value that is not a String fails the cast with
        // a ClassCastException.
        if (4 == variableId) {
            imageUrl = (String) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String uri = this.imageUrl;

        // Mask 3 means the URL changed (1) or there was a full invalidation (2). A null URL is
        // still passed to loadImage.
        if ((dirty & 3) != 0) {
            ImageBindingAdapters.loadImage(this.imageView, uri);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
