/*
 * Data-binding class for the coupon screen, where the only bound value is the subtitle text.
 * setVariable and onFieldChange set dirty bits and requestRebind schedules executeBindings. That
 * method takes and clears the flags, re-registers the view model's coupon LiveData in slot 0 and
 * writes the coupon's name. Synchronizing on this guards mDirtyFlags while changes are marked and
 * consumed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

import app.data.coupon.CouponResponse;

import ua.com.wl.presentation.screens.coupon.CouponFragmentVM;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

/**
 * Binds fragment_coupon. Variable 8 is the view model; its coupon's name fills the subtitle
 * (binding_4). The fragment loads the image, the dates title and the description list.
 * Bits: 0x1 the coupon, 0x2 the view model, 0x4 a full rebind.
 */
public class CouponFragmentBindingImpl extends CouponFragmentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.title, 3);
        // Slot 4 is absent from this map because the subtitle carries a binding expression, so
        // mapBindings finds it by its binding tag instead.
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.label, 6);
        sViewsWithIds.put(R.id.progress_wheel, 7);
        sViewsWithIds.put(R.id.apply_button, 8);
        sViewsWithIds.put(R.id.back_button, 9);
    }

    public final CoordinatorLayout mboundView0;
    public long mDirtyFlags = -1L;

    public CouponFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root, the eight mapped views and the tagged subtitle at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CouponFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot, used for the coupon LiveData.
        super(bindingComponent, root, 1, (MaterialTextView) bindings[3],
                (RecyclerView) bindings[5],
                (AppCompatImageView) bindings[2],
                (MaterialTextView) bindings[4],
                (ProgressWheel) bindings[7],
                (MaterialTextView) bindings[6],
                (SwipeRefreshLayout) bindings[1],
                (MaterialButton) bindings[8],
                (AppCompatImageButton) bindings[9]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The subtitle's binding tag is cleared once it is mapped, as for the root.
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 forces the name to be written on the first bind, even before a view model is
            // set.
            mDirtyFlags = 0x4L;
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
        if (8 == variableId) {
            this.viewModel = (CouponFragmentVM) variable;
            synchronized (this) {
                // A new view model brings a new coupon LiveData to observe, so bit 0x2 makes
                // executeBindings re-register it.
                mDirtyFlags |= 0x2L;
            }
            // 8 is the same variable id that setVariable checks, so observers of this binding see
            // the view model change.
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 with fieldId 0 is a change in the coupon LiveData's value. Any other combination
        // is ignored and returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a change that arrives during binding
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponFragmentVM viewModel = this.viewModel;
        // 0x7 covers all three bits. For example, a coupon update sets 0x1, 0x1 & 0x7 is non-zero,
        // and the name is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<CouponResponse> coupon = viewModel != null ? viewModel.getCoupon() : null;
            // Replaces the registration in slot 0 so that only the current view model's coupon is
            // observed. With no view model, null is registered.
            updateLiveDataRegistration(0, coupon);
            CouponResponse value = coupon != null ? coupon.getValue() : null;
            // With no view model or no loaded coupon, the subtitle gets null text.
            TextViewBindingAdapter.setText(this.subtitle, value != null ? value.getName() : null);
        }
    }
}
