/*
 * Binds a MainActivityVM to the main screen: the cart LiveData drives the offers count and price
 * texts, and the profile LiveData decides whether the notification view mboundView3 is shown. Both
 * LiveData are observed through local slots 0 and 1, whose callbacks set bits 0x1 and 0x2 in
 * mDirtyFlags. Setting the view model sets 0x4 and invalidateAll sets 0x8. executeBindings takes
 * and clears those bits under the lock, recomputes only the groups whose bits are present and
 * writes to the views under the same masks.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

import app.cart.CartStatus;
import app.profile.Profile;

import ua.com.wl.presentation.screens.main.MainActivityVM;
import ua.com.wl.presentation.views.custom.CurvedBottomNavigationView;

public class MainActivityBinding2 extends MainActivityBinding {

    /**
     * Ids of the views reached by id, mapped to slots 4 to 19; slots 0 to 3 are absent, so
     * mapBindings finds the root and the views in slots 1 to 3 through their layout tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Data flags used for tracking changes
    public long mDirtyFlags = -1L;

    /**
     * Root of the layout; unlike the other bound views it keeps a fixed string tag after
     * construction.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Notification view whose visibility follows the profile's unread count.
     */
    public final TextView mboundView3;

    static {
        // Collects all relevant views
        VIEW_IDS.put(R.id.app_bar, 4);
        VIEW_IDS.put(R.id.toolbar, 5);
        VIEW_IDS.put(R.id.chain_layout, 6);
        VIEW_IDS.put(R.id.chain_image_layout, 7);
        VIEW_IDS.put(R.id.chain_image_view, 8);
        VIEW_IDS.put(R.id.chain_name_text_view, 9);
        VIEW_IDS.put(R.id.chain_dropdown_image_view, 10);
        VIEW_IDS.put(R.id.frameLayout3, 11);
        VIEW_IDS.put(R.id.main_host_fragment, 12);
        VIEW_IDS.put(R.id.cart_layout, 13);
        VIEW_IDS.put(R.id.appCompatImageView, 14);
        VIEW_IDS.put(R.id.linearLayoutCompat, 15);
        VIEW_IDS.put(R.id.navigation_coordinator, 16);
        VIEW_IDS.put(R.id.navigation_view, 17);
        VIEW_IDS.put(R.id.card_button, 18);
        VIEW_IDS.put(R.id.clDotNotification, 19);
    }

    public MainActivityBinding2(DataBindingComponent bindingComponent, View root) {
        // Twenty slots, the root plus nineteen views, looked up once.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
    }

    // The views are mapped once and then handed to the base binding
    private MainActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: cart state, profile and view model.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[4]
                , (AppCompatImageView) bindings[14]
                , (FloatingActionButton) bindings[18]
                , (MaterialTextView) bindings[1]
                , (MaterialCardView) bindings[13]
                , (MaterialTextView) bindings[2]
                , (AppCompatImageView) bindings[10]
                , (MaterialCardView) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (MaterialTextView) bindings[9]
                , (ConstraintLayout) bindings[19]
                , (FrameLayout) bindings[11]
                , (LinearLayoutCompat) bindings[15]
                , (FragmentContainerView) bindings[12]
                , (CoordinatorLayout) bindings[16]
                , (CurvedBottomNavigationView) bindings[17]
                , (Toolbar) bindings[5]);

        // Tags on the bound views are cleared once they are mapped, while the root is given a
        // fixed string tag.
        offersCountView.setTag(null);
        offersPriceView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag("main_activity_root_view");
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);

        // Save bindings
        root.setTag(R.id.dataBinding, this);

        // Initialises the data flags
        invalidateAll();
    }

    // Refreshes values of the observed fields
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once so the whole pass works from the same view model reference; it may be null.
        MainActivityVM mainActivityVM = this.mainActivityVM;
        int notificationsVisibility = 0;
        String offersPriceText;
        String offersCountText;

        // 0xf covers the cart, profile, view model and invalidate-all bits.
        if ((dirtyFlags & 0xfL) != 0L) {
            boolean noUnreadNotifications = true;

            // Cart state (flag 0x1) or view model (flag 0x4) changed
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData<CartStatus> mainActivityVMCartState;
                if (mainActivityVM != null) {
                    mainActivityVMCartState = mainActivityVM.getCartState();
                } else {
                    mainActivityVMCartState = null;
                }
                // Points slot 0 at the current cart LiveData so its next change calls
                // onChangeCartState; a null LiveData leaves the slot without an observer.
                updateLiveDataRegistration(0, mainActivityVMCartState);
                CartStatus cartStatus;
                if (mainActivityVMCartState != null) {
                    cartStatus = mainActivityVMCartState.getValue();
                } else {
                    cartStatus = null;
                }
                int offersCount;
                float offersPrice;
                if (cartStatus != null) {
                    offersCount = cartStatus.offersCount;
                    offersPrice = cartStatus.offersPrice;
                } else {
                    // With no view model or no cart value yet, the texts show 0 offers and a price
                    // of 0.0.
                    offersPrice = 0.0F;
                    offersCount = 0;
                }
                // Formats the count into the string resource; for example, a cart with 3 offers
                // priced 12.5 passes 3 here and 12.5 on the next line.
                offersCountText = offersCountView.getResources().getString(R.string.main_text_cart_offers_count, offersCount);
                offersPriceText = offersPriceView.getResources().getString(R.string.main_text_cart_offers_price, offersPrice);
            } else {
                // These nulls are never written, because the setters below use the same 0xd mask
                // that skipped this branch.
                offersPriceText = null;
                offersCountText = null;
            }

            // Profile (flag 0x2) or view model (flag 0x4) changed
            long profileDirtyFlags = dirtyFlags & 0xeL;
            if (profileDirtyFlags != 0L) {
                LiveData<Profile> mainActivityVMProfile;
                if (mainActivityVM != null) {
                    mainActivityVMProfile = mainActivityVM.getProfile();
                } else {
                    mainActivityVMProfile = null;
                }
                // Same as slot 0, but for the profile LiveData, whose changes reach
                // onChangeProfile.
                updateLiveDataRegistration(1, mainActivityVMProfile);
                Profile profile;
                if (mainActivityVMProfile != null) {
                    profile = mainActivityVMProfile.getValue();
                } else {
                    profile = null;
                }
                // A missing profile or a null count unboxes to 0 and leads to GONE; a count such
                // as 2 leaves notificationsVisibility at 0, View.VISIBLE.
                if (ViewDataBinding.safeUnbox(profile != null ? profile.unreadNotificationsCount : null) != 0) {
                    noUnreadNotifications = false;
                }
                if (profileDirtyFlags != 0L) {
                    dirtyFlags |= noUnreadNotifications ? 32L : 16L;
                }
                if (noUnreadNotifications) {
                    notificationsVisibility = View.GONE;
                }
            }
        } else {
            // Reached only when none of the four bits is set, in which case neither setter group
            // below runs.
            offersPriceText = null;
            offersCountText = null;
        }

        // The texts are written when the cart, the view model or invalidate-all changed; the 0xe
        // mask below does the same for the profile.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(offersCountView, offersCountText);
            TextViewBindingAdapter.setText(offersPriceView, offersPriceText);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            mboundView3.setVisibility(notificationsVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 is the cart, 1 the profile and 2 the view model.
        switch (localFieldId) {
            case 0 :{
                boolean result = onChangeCartState((LiveData<CartStatus>) object, fieldId);
                return result;
            }
            case 1 :{
                boolean result = onChangeProfile((LiveData<Profile>) object, fieldId);
                return result;
            }
            case 2 :{
                boolean result = onChangeMainActivityVM((MainActivityVM) object, fieldId);
                return result;
            }
        }
        return false;
    }

    private boolean onChangeMainActivityVM(MainActivityVM vm, int fieldId) {
        // fieldId 0 is data binding's id for a change of the whole object; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCartState(LiveData<CartStatus> cart, int fieldId) {
        // A LiveData change reports field id 0, marks bit 0x1 and returns true, so the binding
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfile(LiveData<Profile> profile, int fieldId) {
        // Marks bit 0x2 so the next pass recomputes the notification view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean result;
        // 8 is the id of the view model variable
        if (8 == variableId) {
            MainActivityVM vm = (MainActivityVM) variableValue;
            // The view model is not observable, so it takes no registration; storing it sets the
            // 0x4 bit.
            this.mainActivityVM = vm;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            // Notifies listeners of variable 8, then schedules executeBindings.
            notifyPropertyChanged(8);
            requestRebind();
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside both the 0xd and 0xe masks, so the next pass recomputes the texts and
            // the notification view; assigning also replaces the initial -1.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
