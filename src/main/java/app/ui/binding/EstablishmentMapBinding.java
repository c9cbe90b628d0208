/*
 * Binds a map screen's info card to the selected shop and the user's location taken from a
 * MapFragmentVM. Setting the view model registers it as local field 1. Each executeBindings
 * re-registers the selected-shop and location LiveData as local fields 0 and 2, so a change to any
 * of the three reaches onFieldChange, sets its dirty bit and leads to another pass. The shop's
 * fields drive the logo, name, address, schedule, navigation click and card visibility, while the
 * distance text depends on both the shop and the location.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.location.Location;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.booking2.ShopLocation;
import app.cart.Shop;
import app.ui.binding2.ImageBindingAdapters;
import app.ui.binding2.ShopRouteBindingsKt;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;

public class EstablishmentMapBinding extends MapFragmentBinding {

    /**
     * Makes mapBindings place the views with these ids at slots 8, 9 and 10 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.map_fragment, 8);
        sViewsWithIds.put(R.id.location_button, 9);
        sViewsWithIds.put(R.id.filter_button, 10);
    }
    // views
    public final com.google.android.material.textview.MaterialTextView mboundView3;
    public final com.google.android.material.textview.MaterialTextView mboundView4;
    public final com.google.android.material.textview.MaterialTextView mboundView5;
    public final android.widget.FrameLayout mboundView0;
    public final com.google.android.material.textview.MaterialTextView mboundView7;

    public EstablishmentMapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private EstablishmentMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the selected shop, the view model and the
        // user location.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.controlsLayout.setTag(null);
        this.markerImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.infoCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone lies inside both the 0xf and 0xb masks, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; notifyPropertyChanged(8) reports it under id
        // 8, and requestRebind schedules executeBindings.
        if (BR.viewModel == variableId) {
            MapFragmentVM viewModel = (MapFragmentVM) variable;
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedShop((LiveData<Shop>) object, fieldId);
            case 1 :
                return onChangeViewModel((MapFragmentVM) object, fieldId);
            case 2 :
                return onChangeUserLocation((LiveData<Location>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedShop(LiveData<Shop> selectedShop, int fieldId) {
        // Field id 0 means the LiveData's value changed; bit 0x1 then redraws the shop-dependent
        // views and the distance.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MapFragmentVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserLocation(LiveData<Location> userLocation, int fieldId) {
        // Bit 0x4 lies outside the 0xb mask, so a new location only recomputes the distance: with
        // flags 0x4, 0x4 & 0xf is nonzero but 0x4 & 0xb is zero.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes that arrive during the
            // pass set new bits for the next pass.
            mDirtyFlags = 0;
        }
        LiveData<Shop> selectedShop = null;
        Shop shop = null;
        String shopAddress = null;
        String shopName = null;
        String shopLogoUrl = null;
        String shopSchedule = null;
        ShopLocation shopLocation = null;
        LiveData<Location> userLocation = null;
        Location location = null;
        int addressVisibility = 0;
        int scheduleVisibility = 0;
        int infoCardVisibility = 0;
        // Read once, so the whole pass uses one view model even if setVariable runs meanwhile.
        MapFragmentVM viewModel = mViewModel;

        // Any of the four low bits makes the pass fetch the LiveData again from the view model,
        // since a different view model may hand out different instances.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    selectedShop = viewModel.getSelectedShop();
                    userLocation = viewModel.getLocation();
                }
                // Registration runs on every pass, even with null values, so each slot's observed
                // LiveData is replaced by the current view model's one.
                updateLiveDataRegistration(0, selectedShop);
                updateLiveDataRegistration(2, userLocation);

                if (selectedShop != null) {
                    // The shop value is read even when only the location changed, because the
                    // distance needs the shop too.
                    shop = selectedShop.getValue();
                }
                if (userLocation != null) {
                    location = userLocation.getValue();
                }

                if ((dirtyFlags & 0xbL) != 0) {

                        // With no shop, location, address, name, logo and schedule all stay null,
                        // which empties the card's contents.
                        if (shop != null) {
                            shopLocation = shop.location;
                            shopAddress = shop.address;
                            shopName = shop.name;
                            shopLogoUrl = shop.thumbLogoUrl;
                            shopSchedule = shop.schedule;
                        }
                        if ((dirtyFlags & 0xbL) != 0) {
                            dirtyFlags |= shop != null ? 0x20L : 0x10L;
                        }

                        // TextUtils.isEmpty is true for null and for zero-length text, so a
                        // missing address or schedule hides its line.
                        boolean hasAddress = !TextUtils.isEmpty(shopAddress);
                        boolean hasSchedule = !TextUtils.isEmpty(shopSchedule);
                        // the info card is shown only while a shop is selected
                        infoCardVisibility = ((shop != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        if ((dirtyFlags & 0xbL) != 0) {
                            dirtyFlags |= hasAddress ? 0x200L : 0x100L;
                        }
                        if ((dirtyFlags & 0xbL) != 0) {
                            dirtyFlags |= hasSchedule ? 0x80L : 0x40L;
                        }
                        addressVisibility = ((hasAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        scheduleVisibility = ((hasSchedule) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Views that depend only on the shop are written when the shop, the view model or a
            // full invalidation is dirty.
            ShopRouteBindingsKt.setNavigateOnClick(this.controlsLayout, shopLocation);
            ImageBindingAdapters.loadImage(this.markerImage, shopLogoUrl);
            TextViewBindingAdapter.setText(this.mboundView3, shopName);
            TextViewBindingAdapter.setText(this.mboundView4, shopAddress);
            this.mboundView4.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, shopSchedule);
            this.mboundView5.setVisibility(scheduleVisibility);
            this.infoCard.setVisibility(infoCardVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any dirty bit, the location included; the shop and the location may each be
            // null here.
            ShopRouteBindingsKt.setRouteDistance(this.mboundView7, shop, location);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedShop
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.userLocation
        flag 3 (0x8L): null
        flag 4 (0x10L): shop == null
        flag 5 (0x20L): shop != null
        flag 6 (0x40L): schedule is empty
        flag 7 (0x80L): schedule is not empty
        flag 8 (0x100L): address is empty
        flag 9 (0x200L): address is not empty
    flag mapping end*/
}
