/*
 * Data-binding class for one coupon row. The adapter supplies the coupon through setVariable,
 * which stores it, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and writes the coupon's name. Nothing observable is registered, so a
 * change inside the same coupon object reaches the row only when the variable is set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

import app.data.coupon.CouponResponse;

/**
 * Binds item_coupon: variable 4 is the coupon, its name fills binding_4; the coupons adapter fills
 * the other views.
 */
public class CouponItemBindingImpl extends CouponItemBinding {

    /**
     * The name text at slot 4 is not listed here, because it is found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_frame, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.tip, 3);
    }

    public final FrameLayout mboundView0;
    /**
     * Null until setVariable is called with id 4.
     */
    public CouponResponse mItem;
    public long mDirtyFlags = -1L;

    public CouponItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root frame at 0, the image frame, the image, the tip, and the name text at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is both the row root passed to the base and mboundView0 below.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0],
                (MaterialCardView) bindings[1],
                (ShapeableImageView) bindings[2],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and is separate from 0x1, which marks a new item.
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
            this.mItem = (CouponResponse) variable;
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
        // The coupon is a plain object that is not observed, so field changes never mark the row
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponResponse item = mItem;
        // 0x3 covers a new item or a full rebind. With flags 0, for example a second pass with no
        // change, the text is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets null text rather than keeping the previous name, so a reused row
            // does not show a stale coupon.
            TextViewBindingAdapter.setText(this.nameText, item != null ? item.getName() : null);
        }
    }
}
