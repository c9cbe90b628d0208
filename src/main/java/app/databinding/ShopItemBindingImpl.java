/*
 * Binds one shop to its list row. setVariable stores the shop or the adapter's view holder and
 * sets a dirty bit; executeBindings later takes and clears the bits under a lock and writes values
 * into the views. The shop drives the logo, name, address, schedule, navigation click and the
 * delivery, take-away and badge visibility, while the holder's LiveData location feeds only the
 * route distance text. That LiveData is observed as local field 0, so its updates come through
 * onFieldChange, set bit 1 and cause a pass that refreshes only the distance.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.booking2.ShopLocation;
import shop.preorder.ShopPermissions;
import app.cart.Shop;
import app.ui.binding2.ImageBindingAdapters;
import app.ui.binding2.ShopRouteBindingsKt;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.establishments.shops.ShopsAdapter;

public class ShopItemBindingImpl extends ShopItemBindingBase {

    /**
     * Dirty flags for this item view.
     */
    public long dirtyFlags = -1L;

    // views
    public final MaterialTextView addressText;
    public final MaterialTextView distanceText;
    public final LinearLayoutCompat badgeLayout;
    public final MaterialTextView oldPriceText;
    public final MaterialTextView statusView;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Constructs this data binder
     */
    public ShopItemBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View view
    ) {
        // mapBindings walks the inflated view tree once and returns 10 views in an array, which
        // the private constructor casts by index. Passing the array through this() lets it be
        // built before super runs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, null));
    }

    // receives the views found once by mapBindings
    private ShopItemBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View view,
            final Object[] bindings
    ) {
        // Indices 0, 8 and 1 go to the base constructor. The local field count of 1 reserves the
        // single observable slot used for the holder's location LiveData.
        super(
                bindingComponent,
                view,
                1,
                (MaterialCardView) bindings[0],
                (LinearLayoutCompat) bindings[8],
                (AppCompatImageView) bindings[1]
        );

        // clear view tags
        this.rootCard.setTag(null);
        this.contentLayout.setTag(null);
        this.thumbImage.setTag(null);
        // The remaining indices 2 to 7 and 9 fill this class's own views, and each view's layout
        // tag is cleared once the view has been captured.
        this.titleText = (MaterialTextView) bindings[2];
        this.titleText.setTag(null);
        this.badgeLayout = (LinearLayoutCompat) bindings[3];
        this.badgeLayout.setTag(null);
        this.subtitleText = (MaterialTextView) bindings[4];
        this.subtitleText.setTag(null);
        this.oldPriceText = (MaterialTextView) bindings[5];
        this.oldPriceText.setTag(null);
        this.addressText = (MaterialTextView) bindings[6];
        this.addressText.setTag(null);
        this.distanceText = (MaterialTextView) bindings[7];
        this.distanceText.setTag(null);
        this.statusView = (MaterialTextView) bindings[9];
        this.statusView.setTag(null);

        // set data binder tag
        view.setTag(R.id.dataBinding, this);

        // invalidate all
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one synchronized block. A setVariable or location
        // change that arrives during this pass then sets fresh bits and triggers another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // get shop and holder
        Shop shop = this.shopItem;
        ShopsAdapter.ShopItemViewHolder shopItemViewHolder = this.viewHolder;

        Boolean availableValue = null;
        String logoUrl;
        String address;
        ShopPermissions permissions;
        String schedule;
        ShopLocation shopLocation;
        String name;
        boolean hasPermissions;
        Location location;
        int addressVisibility;
        int scheduleVisibility;

        // 0xf matches any of the four input bits. 0xa means the shop changed or everything was
        // invalidated, the only cases in which shop-derived values are recomputed. A location-only
        // change (bit 1) takes the else branch with nulls but still re-reads the holder's
        // location.
        if ((dirtyFlags & 0xfL) != 0L) {
            long shopDirty = dirtyFlags & 0xaL;
            if (shopDirty != 0L) {

                // A null shop yields null text, image URL, location and permissions, which the
                // checks below turn into hidden address and schedule rows and a hidden badge.
                if (shop != null) {
                    logoUrl = shop.thumbLogoUrl;
                    address = shop.address;
                    permissions = shop.permissions;
                    schedule = shop.schedule;
                    shopLocation = shop.location;
                    name = shop.name;
                } else {
                    schedule = null;
                    shopLocation = null;
                    permissions = null;
                    logoUrl = null;
                    address = null;
                    name = null;
                }

                boolean isAddressEmpty = TextUtils.isEmpty(address);
                hasPermissions = permissions != null;
                boolean isScheduleEmpty = TextUtils.isEmpty(schedule);

                // Local bits choose which permission values later steps compute. With permissions,
                // 0x20 asks for the delivery flag and 0x20000 with 0x200000 for the take-away
                // flag. Without permissions, the 16, 65536 and 1048576 bits match none of the
                // later masks, so both flags stay false.
                if (shopDirty != 0L) {
                    long flags;
                    if (hasPermissions) {
                        flags = dirtyFlags | 32L | 131072L;
                        dirtyFlags = flags | 2097152L;
                    } else {
                        flags = dirtyFlags | 16L | 65536L;
                        dirtyFlags = flags | 1048576L;
                    }
                }

                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= isAddressEmpty ? 16384L : 32768L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= isScheduleEmpty ? 262144L : 524288L;
                }

                // 8 and 0 are View.GONE and View.VISIBLE, so a null or empty address or schedule
                // removes its row from the layout.
                addressVisibility = isAddressEmpty ? 8 : 0;
                scheduleVisibility = isScheduleEmpty ? 8 : 0;
            } else {
                schedule = null;
                shopLocation = null;
                permissions = null;
                logoUrl = null;
                address = null;
                name = null;
                addressVisibility = 0;
                scheduleVisibility = 0;
                hasPermissions = false;
            }

            LiveData<Location> holderLocation = null;
            if (shopItemViewHolder != null) {
                holderLocation = shopItemViewHolder.location;
            }
            // Registers the holder's location LiveData as local field 0, so its later changes come
            // back through onFieldChange with that id. With no holder, the location passed on is
            // null.
            this.updateLiveDataRegistration(0, holderLocation);

            location = holderLocation != null ? holderLocation.getValue() : null;
        } else {
            addressVisibility = 0;
            schedule = null;
            shopLocation = null;
            location = null;
            permissions = null;
            logoUrl = null;
            address = null;
            name = null;
            hasPermissions = false;
            scheduleVisibility = 0;
        }

        boolean isTakeAwayAvailable;
        boolean isDeliveryAvailable;
        // Runs only when the shop step asked for permission values. It reads the delivery and
        // take-away flags and unboxes them, and safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x220020L) != 0L) {
            if (shop != null) {
                permissions = shop.permissions;
            }
            Boolean deliveryAvailable;
            if ((dirtyFlags & 0x20L) != 0L) {
                if (permissions != null) {
                    deliveryAvailable = permissions.isDeliveryAllowed;
                } else {
                    deliveryAvailable = null;
                }
                isDeliveryAvailable = ViewDataBinding.safeUnbox(deliveryAvailable);
            } else {
                deliveryAvailable = null;
                isDeliveryAvailable = false;
            }
            if ((dirtyFlags & 0x220000L) != 0L) {
                if (permissions != null) {
                    availableValue = permissions.isTakeawayAllowed;
                }
                isTakeAwayAvailable = ViewDataBinding.safeUnbox(availableValue);
                // Local bit 0x800 records take-away allowed and 0x400 not allowed. Only 0x400 is
                // tested later, to recompute delivery for the badge.
                if ((dirtyFlags & 0x20000L) != 0L) {
                    if (isTakeAwayAvailable) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // availableValue now carries the boxed delivery flag, so the badge step can fall
                // back to it when permissions is null.
                availableValue = deliveryAvailable;
            } else {
                availableValue = deliveryAvailable;
                isTakeAwayAvailable = false;
            }
        } else {
            isDeliveryAvailable = false;
            isTakeAwayAvailable = false;
        }

        long shopDirty = dirtyFlags & 0xaL;
        int deliveryVisibility;
        int takeawayVisibility;
        // Delivery and take-away rows are visible only when the shop has permissions and the
        // matching flag is true; otherwise they get GONE. Bits 64/128 and 256/512 are recorded on
        // the local flags only.
        if (shopDirty != 0L) {
            boolean showDelivery;
            if (hasPermissions) {
                showDelivery = isDeliveryAvailable;
            } else {
                showDelivery = false;
            }
            boolean showTakeAway;
            if (hasPermissions) {
                showTakeAway = isTakeAwayAvailable;
            } else {
                showTakeAway = false;
            }
            if (shopDirty != 0L) {
                dirtyFlags |= showDelivery ? 128L : 64L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= showTakeAway ? 512L : 256L;
            }
            deliveryVisibility = showDelivery ? 0 : 8;
            takeawayVisibility = showTakeAway ? 0 : 8;
        } else {
            deliveryVisibility = 0;
            takeawayVisibility = 0;
        }

        // From here isDeliveryAvailable is reused to hold the badge result. When take-away is off
        // (0x400) it is reset to the delivery flag, and when take-away is on the next step forces
        // it true. Example: take-away false and delivery true sets 0x400, the value becomes true
        // and the badge is visible; with both false the badge gets GONE.
        if ((dirtyFlags & 0x400L) != 0L) {
            isDeliveryAvailable = ViewDataBinding.safeUnbox(permissions != null ? permissions.isDeliveryAllowed : availableValue);
        }
        // the badge shows when take-away or delivery is available
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (isTakeAwayAvailable) {
                isDeliveryAvailable = true;
            }
        } else {
            // Without bit 0x20000 (no permissions, or a location-only pass) the badge value is
            // false.
            isDeliveryAvailable = false;
        }

        long badgeDirty = dirtyFlags & 0xaL;
        int badgeVisibility;
        if (badgeDirty != 0L) {
            // A false hasPermissions overrides everything and hides the badge. 4096 and 8192 are
            // local bits recording hidden and shown.
            if (!hasPermissions) {
                isDeliveryAvailable = false;
            }
            if (badgeDirty != 0L) {
                dirtyFlags |= isDeliveryAvailable ? 8192L : 4096L;
            }
            badgeVisibility = isDeliveryAvailable ? 0 : 8;
        } else {
            badgeVisibility = 0;
        }

        // Every view except the status text is written only on shop or full passes, so a location
        // update leaves them untouched. subtitleText carries the take-away visibility,
        // oldPriceText the delivery visibility and distanceText the schedule text.
        if ((dirtyFlags & 0xaL) != 0L) {
            ShopRouteBindingsKt.setNavigateOnClick(this.contentLayout, shopLocation);
            ImageBindingAdapters.loadImage(this.thumbImage, logoUrl);
            TextViewBindingAdapter.setText(this.titleText, name);
            this.badgeLayout.setVisibility(badgeVisibility);
            this.subtitleText.setVisibility(takeawayVisibility);
            this.oldPriceText.setVisibility(deliveryVisibility);
            TextViewBindingAdapter.setText(this.addressText, address);
            this.addressText.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.distanceText, schedule);
            this.distanceText.setVisibility(scheduleVisibility);
        }

        // The route distance depends on both the shop and the holder's location, so it is
        // refreshed on any of the four input bits, including a location-only change.
        if ((dirtyFlags & 0xfL) != 0L)
            ShopRouteBindingsKt.setRouteDistance(this.statusView, shop, location);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int field
    ) {
        // Only local field 0, the holder's location LiveData, is observed; any other id reports no
        // change.
        if (localFieldId != 0/*0x0*/)
            return false;

        // The unchecked cast holds as long as field 0 is only registered with a LiveData of
        // Location, as executeBindings does.
        return onViewHolderLocationChanged((LiveData<Location>) object, field);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // 4: shop item, 3: view holder
        if (4 == variableId) {
            // A non-Shop object for id 4 makes this cast throw. Null is accepted and blanks the
            // row's shop values on the next pass.
            shopItem = (Shop) obj;
            synchronized(this) {
                // Bit 2 lies within mask 0xa, so the next pass recomputes every shop-derived view
                // as well as the distance.
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            // Unknown ids return false so the caller can tell that the variable is not part of
            // this layout.
            if(3 != variableId) {
                return false;
            }
            viewHolder = (ShopsAdapter.ShopItemViewHolder) obj;
                synchronized(this) {
                    // Bit 4 lies only in mask 0xf, so a new holder re-registers its location and
                    // refreshes the distance, but shop views are not rewritten.
                    dirtyFlags |= 4L;
                }
                notifyPropertyChanged(3);
                requestRebind();
        }
        return true;
    }

    /**
     * Checks if this item view has any pending bindings or not
     *
     * @return {@code true} if there are pending bindings
     */
    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as executeBindings keeps this check consistent with a pass
        // that is clearing the flags.
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Invalidates all bindings
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 8 lies in both the 0xf and 0xa masks, so this bit alone
            // forces every view to be rewritten and the LiveData to be re-registered.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Marks the view holder's location as changed
     */
    private boolean onViewHolderLocationChanged(
            final LiveData<Location> info,
            final int propertyId
    ) {
        // Property id 0 is the one signalled for a LiveData value change. Setting bit 1 under the
        // lock and returning true asks the framework to schedule a rebind.
        if(propertyId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
