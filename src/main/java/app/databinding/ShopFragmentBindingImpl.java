/*
 * Observes two LiveData of the view model, the shop and the uiState, as local fields 0 and 1.
 * setVariable and onFieldChange set dirty bits and request a rebind. executeBindings takes and
 * clears the bits under lock and runs only the blocks whose mask matches, so a uiState change
 * leaves the texts alone and a shop change leaves the refresh indicator alone. Views without
 * expressions are only passed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;
import kotlin.Unit;

import app.cart.Shop;
import app.common.state.ViewState;
import app.ui.binding2.SwipeRefreshBindingsKt;
import ua.com.wl.presentation.screens.shop.ShopFragmentVM;

/**
 * Binds fragment_shop: the shop's title, photos header (sort layout) and lists in a pull-to-refresh
 * scroll. Variable 8 is the view model: its shop's name, address, about and phone fill the bound texts,
 * and its uiState (observing it loads the shop) the refresh indicator; the fragment fills the rest.
 * Dirty bits: 0x1 shop, 0x2 uiState, 0x4 view model, 0x8 invalidate all.
 */
public class ShopFragmentBindingImpl extends ShopFragmentBinding {

    /**
     * Slots 1 to 9 are found by id; slot 0 (the root) and slots 10 to 13 (the four texts) come
     * from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.sort_layout, 5);
        sViewsWithIds.put(R.id.filter_layout, 6);
        sViewsWithIds.put(R.id.items_list, 7);
        sViewsWithIds.put(R.id.shops_list, 8);
        sViewsWithIds.put(R.id.footer_layout, 9);
    }

    public final CoordinatorLayout mboundView0;
    public final MaterialTextView mboundView10;
    public final MaterialTextView mboundView11;
    public final MaterialTextView mboundView12;
    public final MaterialTextView mboundView13;
    public long mDirtyFlags = -1L;

    public ShopFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ShopFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base class in its parameter order, so slot 4 comes first and the refresh
        // layout (slot 1) last; the 2 is the number of observed fields.
        super(bindingComponent, root, 2, (MaterialTextView) bindings[4],
                (RecyclerView) bindings[7],
                (LinearLayoutCompat) bindings[6],
                (LinearLayoutCompat) bindings[5],
                (AppCompatImageView) bindings[3],
                (NestedScrollView) bindings[2],
                (LinearLayoutCompat) bindings[9],
                (RecyclerView) bindings[8],
                (SwipeRefreshLayout) bindings[1]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (MaterialTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (MaterialTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (MaterialTextView) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both masks, 0xd and 0xe, so a full invalidation rewrites the texts and
            // the refresh state.
            mDirtyFlags = 0x8L;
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
            this.viewModel = (ShopFragmentVM) variable;
            synchronized (this) {
                // 0x4 is in both masks, so a new view model re-registers both LiveData and
                // rewrites every bound view.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's shop, field 1 its uiState.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized (this) {
                // The bit follows the field: a shop change sets 0x1 and a uiState change sets 0x2.
                // Returning true makes the base class schedule a rebind.
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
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
        // 0xd is 0x1 | 0x4 | 0x8. For example, flags of 0x2 from a uiState change give 0x2 & 0xd =
        // 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Shop> shopLiveData = viewModel != null ? viewModel.getShop() : null;
            // Registering before reading keeps field 0 pointed at the current view model's shop
            // LiveData; a null argument drops the earlier observer.
            updateLiveDataRegistration(0, shopLiveData);
            Shop shop = shopLiveData != null ? shopLiveData.getValue() : null;
            TextViewBindingAdapter.setText(mboundView10, shop != null ? shop.name : null);
            TextViewBindingAdapter.setText(mboundView11, shop != null ? shop.address : null);
            TextViewBindingAdapter.setText(mboundView12, shop != null ? shop.about : null);
            // A shop with no contacts clears the phone text instead of throwing.
            TextViewBindingAdapter.setText(mboundView13, shop != null && shop.contacts != null ? shop.contacts.phone : null);
        }
        // 0xe is 0x2 | 0x4 | 0x8. For example, flags of 0x1 from a shop change give 0x1 & 0xe = 0,
        // so this block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<ViewState<Unit>> uiState = viewModel != null ? viewModel.getUiState() : null;
            updateLiveDataRegistration(1, uiState);
            ViewState<Unit> state = uiState != null ? uiState.getValue() : null;
            // A missing view model, LiveData or value counts as not refreshing, so the indicator
            // is stopped.
            SwipeRefreshBindingsKt.setRefreshing(refreshLayout, state != null && state.refreshing);
        }
    }
}
