/*
 * Binds one image view with no variables and no expressions, so a rebind has nothing to set and
 * the class only gives the adapter typed access to the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.uployal.barleyandhops.R;

/**
 * One page of an image flipper (item_flipper): the image the flipper adapter loads.
 */
public class ItemFlipperBinding extends ViewDataBinding {

    /**
     * Maps view ids to binding slots; the image is found by its id rather than by a binding tag,
     * and it lands in slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
    }

    @NonNull
    public final AppCompatImageView image;

    public ItemFlipperBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 2-slot array, with slot 0 for the root,
        // before the private constructor reads slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemFlipperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (AppCompatImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemFlipperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params until the caller
        // attaches it.
        return new ItemFlipperBinding(null, inflater.inflate(R.layout.item_flipper, null, false));
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
