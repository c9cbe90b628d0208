/*
 * Binds one RankSelectionCriteriaContainer to a progress card showing a label, a current/required
 * count text, and either an icon or a ProgressWheel. setVariable stores the item and sets dirty
 * bit 1, and invalidateAll sets bit 2. When either bit is set, executeBindings reads currentValue,
 * requiredValue and label and treats null numbers as 0. The icon and wheel visibilities come from
 * one comparison, so exactly one of them is VISIBLE after each full pass.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import app.rank.RankSelectionCriteriaContainer;

import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public class ProgressCardBinding extends ProgressCardBaseBinding {

    public final MaterialTextView labelText;

    public long mDirtyFlags = -1L;

    public ProgressCardBinding(DataBindingComponent component, View root) {
        // No id map is passed, so all five slots of the bindings array are filled from tagged
        // views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
    }

    private ProgressCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are taken out of order: slot 3 is the icon, slot 1 the message text and slot 2 the
        // wheel.
        super(component, root, 0, (MaterialCardView) bindings[0], (AppCompatImageView) bindings[3],
                (MaterialTextView) bindings[1], (ProgressWheel) bindings[2]);

        cardView.setTag(null);
        iconView.setTag(null);
        messageView.setTag(null);
        labelText = (MaterialTextView) bindings[4];
        labelText.setTag(null);
        progressWheel.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.item == variableId) {
            item = (RankSelectionCriteriaContainer) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a setVariable that arrives during the
            // pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankSelectionCriteriaContainer item = this.item;
        // Initialized to null so that a null item leaves it null without an else assignment.
        Integer itemCurrentValue = null;
        String itemLabel;
        Integer itemRequiredValue;
        boolean itemCurrentValueNotNull;
        boolean itemRequiredValueNotNull;
        int iconVisibility;
        int progressVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemCurrentValue = item.currentValue;
                itemLabel = item.label;
                itemRequiredValue = item.requiredValue;
            } else {
                itemLabel = null;
                itemRequiredValue = null;
            }
            // The icon shows once the current value reaches the required one; the wheel shows until then.
            boolean requirementReached = true;
            // safeUnbox turns a null current or required value into 0, so a missing value compares
            // as zero.
            itemCurrentValueNotNull = itemCurrentValue != null;
            int currentValueUnboxed = ViewDataBinding.safeUnbox(itemCurrentValue);
            int requiredValueUnboxed = ViewDataBinding.safeUnbox(itemRequiredValue);
            itemRequiredValueNotNull = itemRequiredValue != null;
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits record branch choices only in the local dirtyFlags; mDirtyFlags was
                // already cleared and is not changed.
                dirtyFlags |= itemCurrentValueNotNull ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemRequiredValueNotNull ? 0x200L : 0x100L;
            }
            // Worked case: current 3 and required 5 make inProgress true and requirementReached
            // false, so the wheel shows and the icon is GONE. Current 5 and required 5 give the
            // reverse. Two nulls compare as 0 < 0, which is false, so the icon shows.
            boolean inProgress = currentValueUnboxed < requiredValueUnboxed;
            if (currentValueUnboxed < requiredValueUnboxed) {
                requirementReached = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= inProgress ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= requirementReached ? 0x20L : 0x10L;
            }
            iconVisibility = View.GONE;
            progressVisibility = inProgress ? View.VISIBLE : View.GONE;
            if (requirementReached) {
                iconVisibility = View.VISIBLE;
            }
        } else {
            itemLabel = null;
            itemRequiredValue = null;
            // These zeros are never applied, because the views are written only under the same 0x3
            // mask.
            iconVisibility = 0;
            progressVisibility = 0;
            itemCurrentValueNotNull = false;
            itemRequiredValueNotNull = false;
        }
        int progressValue;
        int maxValue;
        if ((dirtyFlags & 0x3L) != 0) {
            // Null values fall back to 0 before unboxing, so the wheel gets 0 rather than failing
            // on a null.
            Integer currentValueOrZero = itemCurrentValueNotNull ? itemCurrentValue.intValue() : 0;
            Integer requiredValueOrZero = itemRequiredValueNotNull ? itemRequiredValue.intValue() : 0;
            progressValue = ViewDataBinding.safeUnbox(currentValueOrZero);
            maxValue = ViewDataBinding.safeUnbox(requiredValueOrZero);
        } else {
            progressValue = 0;
            maxValue = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(iconVisibility);
            // Built from the item directly: a null item shows 0/0, and otherwise the two fields
            // are joined with a slash, for example 3/5.
            messageView.setText(item == null ? "0/0" : item.currentValue + "/" + item.requiredValue);
            TextViewBindingAdapter.setText(labelText, itemLabel);
            progressWheel.setVisibility(progressVisibility);
            progressWheel.setMaxValue(maxValue);
            progressWheel.setProgressValue(progressValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while setVariable or invalidateAll has left a bit that the next executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any pending bit 1; both bits trigger the same full pass
            // under mask 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
