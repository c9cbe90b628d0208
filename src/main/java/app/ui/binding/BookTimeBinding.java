/*
 * Binds the reservation time layout, which has no variables. The binding only locates its views
 * and keeps its dirty-state bookkeeping. mapBindings fills eight slots: slot 0 is the root layout
 * and slots 1 to 7 are found through sViewsWithIds. The base class keeps the button, both pickers
 * and the recycler. Because none of the overrides touch a view, a rebind does nothing except clear
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

public class BookTimeBinding extends BookTimeBindingBase {

    /**
     * Indexes 1 to 7 match the casts passed to the base constructor. Index 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.book_title_number, 1);
        sViewsWithIds.put(R.id.quests_recycler_view, 2);
        sViewsWithIds.put(R.id.book_title_time_and_date, 3);
        sViewsWithIds.put(R.id.linear, 4);
        sViewsWithIds.put(R.id.picker_date, 5);
        sViewsWithIds.put(R.id.picker_time, 6);
        sViewsWithIds.put(R.id.continue_button, 7);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set and becomes 0x1 in the constructor. Any nonzero value makes
     * hasPendingBindings return true until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public BookTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BookTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, because nothing in this layout is observed.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[3]
                , (MaterialButton) bindings[7]
                , (LinearLayoutCompat) bindings[4]
                , (NumberPicker) bindings[5]
                , (NumberPicker) bindings[6]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. Afterwards hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
