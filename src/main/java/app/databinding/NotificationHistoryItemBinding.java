/*
 * Uses the same pattern for a notice: dirty bit 0x1 marks a new notice and 0x2 marks
 * invalidateAll. executeBindings reads and clears the bits under lock, then writes the title and
 * body through their getters. No ids are mapped, so all three views come from binding tags, and no
 * observable fields are registered.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import app.notification.dto.NotificationResponse;

/**
 * Binds item_notification_history, one push notice in the history list: variable 4 is the notice,
 * its title and body fill binding_1 and binding_2.
 */
public class NotificationHistoryItemBinding extends ViewDataBinding {

    public final LinearLayoutCompat mboundView0;
    public final MaterialTextView titleText;
    public final MaterialTextView bodyText;
    public NotificationResponse mItem;
    public long mDirtyFlags = -1L;

    public NotificationHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passing null for the id map means slots 0 to 2 are filled only from the root and the two
        // tagged texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private NotificationHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (MaterialTextView) bindings[1];
        this.titleText.setTag(null);
        this.bodyText = (MaterialTextView) bindings[2];
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bit is replaced by 0x2, which the 0x3
            // mask in executeBindings always lets through.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // Only variable 4 is accepted; any other id returns false, so the caller knows it was
            // not set here.
            this.mItem = (NotificationResponse) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationResponse item = mItem;
        // Both texts are rewritten together; with a null notice each is cleared to null rather
        // than left showing the previous row's text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.getTitle() : null);
            TextViewBindingAdapter.setText(this.bodyText, item != null ? item.getBody() : null);
        }
    }
}
