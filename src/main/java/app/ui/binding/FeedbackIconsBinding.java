/*
 * Holds five icon views and the root layout of a feedback row, with no bound expressions. The
 * constructor maps the views into slots and hands the icons to the base class, and executeBindings
 * only clears the pending flag that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import io.uployal.barleyandhops.R;

public
class FeedbackIconsBinding extends StarRatingBinding {

    public static final
    SparseIntArray viewIdToIndex;

    public final
    LinearLayoutCompat rootLayout;

    public
    long dirtyFlags = -1L;

    static {
        // Each icon id gets a fixed slot from 1 to 5; slot 0 is the tagged root layout.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.negative_image_view, 1);
        viewIdToIndex.put(R.id.negative_light_image_view, 2);
        viewIdToIndex.put(R.id.neutral_image_view, 3);
        viewIdToIndex.put(R.id.positive_light_image_view, 4);
        viewIdToIndex.put(R.id.positive_image_view, 5);
    }

    public FeedbackIconsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private FeedbackIconsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icons go to the base class in slot order 1, 2, 3, 5, 4, so positive_image_view is
        // passed before positive_light_image_view.
        super(
                bindingComponent,
                root,
                0,
                ((AppCompatImageView) bindings[1]),
                ((AppCompatImageView) bindings[2]),
                ((AppCompatImageView) bindings[3]),
                ((AppCompatImageView) bindings[5]),
                ((AppCompatImageView) bindings[4])
        );

        this.rootLayout = ((LinearLayoutCompat) bindings[0]);
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public
    void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since only the initial pass is tracked.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public
    boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public
    boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public
    boolean onFieldChange(int index, Object viewModel, int fieldId) {
        return false;
    }

    @Override
    public
    void executeBindings() {
        // There are no expressions to apply; clearing the mask is what makes hasPendingBindings
        // return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
