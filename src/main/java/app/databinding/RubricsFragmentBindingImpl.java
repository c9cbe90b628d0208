/*
 * Observes one LiveData, the view model's paging load state, and maps it onto the progress bar's
 * visibility. Dirty bits are 0x1 for a load-state change, 0x2 for a new view model and 0x4 for
 * invalidateAll. setVariable and onFieldChange set these bits; executeBindings takes and clears
 * them under lock, re-registers the LiveData and applies its current value. Every other view is
 * only handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

import app.common.state.LoadState;
import app.ui.binding2.ViewStateBindings;

import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVM;

/**
 * Binds fragment_rubrics, the menu screen: the shop header in two motion layouts, the rubric tabs
 * and their pager. Variable 8 is the view model; its rubric load state shows the progress bar, the
 * fragment drives the other views.
 */
public class RubricsFragmentBindingImpl extends RubricsFragmentBinding {

    /**
     * Holds the ids of the 21 views found by id, in slots 1 to 21; slot 0 is the root and slot 22
     * is the progress bar, both found by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.motion_first, 1);
        sViewsWithIds.put(R.id.constraint_root, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.app_compat_image_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.image_expand, 6);
        sViewsWithIds.put(R.id.layout_item, 7);
        sViewsWithIds.put(R.id.text_first, 8);
        sViewsWithIds.put(R.id.text_second, 9);
        sViewsWithIds.put(R.id.text_third, 10);
        sViewsWithIds.put(R.id.text_fourth, 11);
        sViewsWithIds.put(R.id.layout_info, 12);
        sViewsWithIds.put(R.id.text_fifth, 13);
        sViewsWithIds.put(R.id.text_sixth, 14);
        sViewsWithIds.put(R.id.text_seventh, 15);
        sViewsWithIds.put(R.id.text_eighth, 16);
        sViewsWithIds.put(R.id.secondary_image, 17);
        sViewsWithIds.put(R.id.motion_second, 18);
        sViewsWithIds.put(R.id.tab_layout, 19);
        sViewsWithIds.put(R.id.frame_container, 20);
        sViewsWithIds.put(R.id.view_pager, 21);
    }

    public final CoordinatorLayout mboundView0;
    public final ProgressBar mboundView22;
    public long mDirtyFlags = -1L;

    public RubricsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array needs 23 slots, one past the highest index the constructor reads, which is 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private RubricsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base class in its parameter order, not by slot: slot 4
        // (app_compat_image_view) comes first and slot 20 (frame_container) second. The 1 is the
        // count of observed fields, the paging LiveData.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[4],
                (FrameLayout) bindings[20],
                (MaterialTextView) bindings[5],
                (MaterialCardView) bindings[3],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[9],
                (LinearLayoutCompat) bindings[7],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[13],
                (MotionLayout) bindings[1],
                (MotionLayout) bindings[18],
                (MaterialTextView) bindings[14],
                (LinearLayoutCompat) bindings[12],
                (MaterialTextView) bindings[15],
                (AppCompatImageView) bindings[17],
                (ConstraintLayout) bindings[2],
                (TabLayout) bindings[19],
                (AppCompatImageView) bindings[6],
                (MaterialTextView) bindings[16],
                (ViewPager2) bindings[21]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (ProgressBar) bindings[22];
        this.mboundView22.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone marks everything stale; the 0x7 mask in executeBindings lets it through,
            // so the first rebind reads the view model even while it is still null.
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
        // A new view model sets 0x2 and triggers a rebind, which moves the observer to that view
        // model's LiveData.
        if (8 == variableId) {
            this.viewModel = (RubricsFragmentVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's rubric load state, which drives the progress bar.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind; the LiveData reports its
            // changes with fieldId 0.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model yields a null LiveData, which drops any earlier observer and
            // passes a null state to setProgressVisibility.
            LiveData<LoadState> pagingUiState = viewModel != null ? viewModel.getPagingUiState() : null;
            // Registration comes before reading the value so that later changes reach
            // onFieldChange; LiveData changes are only observed once the binding has a lifecycle
            // owner.
            updateLiveDataRegistration(0, pagingUiState);
            // Example trace: the load state changes, onFieldChange(0, …, 0) sets 0x1, a rebind
            // runs, and 0x1 & 0x7 is nonzero, so the visibility is recomputed from the new value.
            ViewStateBindings.setProgressVisibility(mboundView22, pagingUiState != null ? pagingUiState.getValue() : null);
        }
    }
}
