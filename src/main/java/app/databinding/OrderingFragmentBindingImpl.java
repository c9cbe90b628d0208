/*
 * Binds the ordering screen's views to an OrderingFragmentVM and an OrderingFragment, using the
 * AndroidX data binding dirty-flag scheme. setVariable, onFieldChange and invalidateAll only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings takes a snapshot of those bits and
 * rereads only the LiveData whose bits are set: totalPrice, currentShop, cartData and
 * deliveryPrice, held in observer slots 0 to 3. The current shop's pre-order params fill the
 * address, table, comment and payment fields, decide which sections show, and decide whether the
 * confirm button is enabled. The constructor clears view tags and then calls invalidateAll, so the
 * first pass binds every view and sets visibility directly instead of fading it.
 */
package app.databinding;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import app.extensions.AppExtensions;

import androidx.core.content.ContextCompat;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import ua.com.wl.presentation.screens.cart.ordering.OrderingOptions;

import io.uployal.barleyandhops.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.cart.CartStatus;
import app.cart.Shop;
import app.booking2.ShopPreOrderParams;
import shop.preorder.ShopPermissions;
import shop.preorder.model.ShopPreOrderPaymentOption;
import shop.preorder.model.ShopPreOrderPaymentOptions;
import app.data.preorder.DeliveryTypeWrapper;
import app.data.preorder.PaymentMethodWrapper;
import app.ui.binding2.PreOrderSwitchMaps;
import app.ui.binding2.TextBindingsKt;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;
import ua.com.wl.presentation.views.binding.AttrsOrderingKt;

/**
 * Fills the view fields and the mOrderingFragment and mOrderingFragmentVM variables that
 * OrderingFragmentBinding declares, and adds the views the superclass constructor does not take.
 * Dirty bits: 0x1 totalPrice, 0x2 currentShop, 0x4 cartData, 0x8 deliveryPrice, 0x10 the view
 * model itself, 0x20 the fragment, 0x40 a full rebind.
 */
@SuppressWarnings("unchecked")
public class OrderingFragmentBindingImpl extends OrderingFragmentBinding  {

    /**
     * Maps the ids of views that no expression binds to their fixed slots 31 to 42 in the bindings
     * array, so mapBindings can place them. Slots 0 to 30 are filled from the layout's binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the constructor casts, for example
        // bindings[31] for the shops layout. Changing one side alone hands the wrong view, or a
        // ClassCastException, to the superclass.
        sViewsWithIds.put(R.id.shops_layout, 31);
        sViewsWithIds.put(R.id.delivery_icon_image_view, 32);
        sViewsWithIds.put(R.id.date_time_icon_image_view, 33);
        sViewsWithIds.put(R.id.date_time_options_image_view, 34);
        sViewsWithIds.put(R.id.operator_call_layout, 35);
        sViewsWithIds.put(R.id.operator_call_icon_image_view, 36);
        sViewsWithIds.put(R.id.operator_call_options_image_view, 37);
        sViewsWithIds.put(R.id.comment_layout, 38);
        sViewsWithIds.put(R.id.payment_type_icon_image_view, 39);
        sViewsWithIds.put(R.id.price_layout, 40);
        sViewsWithIds.put(R.id.order_price_row, 41);
        sViewsWithIds.put(R.id.total_price_row, 42);
    }

    // views
    public final NestedScrollView rootScrollView;
    /**
     * These views are bound here but not declared by the superclass, so the constructor assigns
     * them from their slots after calling super.
     */
    public final MaterialTextView dateTimeTextView;
    public final MaterialTextView operatorCallTextView;
    public final LinearLayoutCompat paymentMethodLayout;
    public final MaterialTextView orderPriceTextView;
    public final MaterialTextView deliveryFeeTextView;
    public final MaterialTextView totalPriceTextView;
    public final MaterialTextView deliveryTypeTextView;
    /**
     * Starts at -1 so hasPendingBindings is true before construction finishes. The constructor's
     * invalidateAll then replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    /**
     * Public entry point. It lets mapBindings collect the views into a 43-slot array, indices 0 to
     * 42, and passes that array to the private constructor.
     */
    public OrderingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    /**
     * The 5 given to super is the number of observable local fields, which matches localFieldId 0
     * to 4 in onFieldChange. The order of the casts must follow the superclass constructor's
     * parameter order exactly.
     */
    private OrderingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TableRow) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.TableRow) bindings[41]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.TableLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TableRow) bindings[42]
            );
        // Clears the binding tags mapBindings relied on. This matters for dateTimeLayout,
        // deliveryAddressLayout, paymentMethodLayout and tableLayout, whose tag is later reused as
        // a laid-out-once marker: a null tag sends the first pass down the direct setVisibility
        // branch.
        this.commentEditText.setTag(null);
        this.confirmButton.setTag(null);
        this.dateTimeLayout.setTag(null);
        this.deliveryAddressLayout.setTag(null);
        this.deliveryLayout.setTag(null);
        this.deliveryOptionsImageView.setTag(null);
        this.deliveryPriceRow.setTag(null);
        this.floorEditText.setTag(null);
        this.houseEntranceEditText.setTag(null);
        this.houseNumberEditText.setTag(null);
        this.intercomCodeEditText.setTag(null);
        this.shopNameTextView.setTag(null);
        this.shopTipTextView.setTag(null);
        this.shopAddressTextView.setTag(null);
        // Slot 0 is the root NestedScrollView, so the whole layout is inflated under it.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.dateTimeTextView = (com.google.android.material.textview.MaterialTextView) bindings[18];
        this.dateTimeTextView.setTag(null);
        this.operatorCallTextView = (com.google.android.material.textview.MaterialTextView) bindings[19];
        this.operatorCallTextView.setTag(null);
        this.paymentMethodLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[24];
        this.paymentMethodLayout.setTag(null);
        this.orderPriceTextView = (com.google.android.material.textview.MaterialTextView) bindings[26];
        this.orderPriceTextView.setTag(null);
        this.deliveryFeeTextView = (com.google.android.material.textview.MaterialTextView) bindings[28];
        this.deliveryFeeTextView.setTag(null);
        this.totalPriceTextView = (com.google.android.material.textview.MaterialTextView) bindings[29];
        this.totalPriceTextView.setTag(null);
        this.deliveryTypeTextView = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.deliveryTypeTextView.setTag(null);
        this.tableNumberEditText.setTag(null);
        this.officeNumberEditText.setTag(null);
        this.paymentBanknoteEditText.setTag(null);
        this.paymentMethodTextView.setTag(null);
        this.paymentOptionsImageView.setTag(null);
        this.paymentLayout.setTag(null);
        this.personsCountEditText.setTag(null);
        this.streetNameEditText.setTag(null);
        this.tableLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can later be
        // found from that view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, because the rebind it schedules reads all of
        // these views.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it in. Nothing is lost by this, because every block in
     * executeBindings checks a mask that contains 0x40 (0x5f, 0x51, 0x52, 0x54, 0x58, 0x60, 0x40),
     * so a full rebind recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any bit set, including the -1 start value, counts as pending. The flags are read under the
     * same lock that executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 takes the fragment and id 8 takes the view model. Any other id returns false,
     * so the caller knows this binding has no such variable. A wrong object type for a known id
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // The fragment is only stored and flagged with 0x20. It is not observed, so later
            // changes inside it reach the views only through another setVariable call or
            // invalidateAll.
            mOrderingFragment = (OrderingFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (8 == variableId) {
            OrderingFragmentVM orderingFragmentVM = (OrderingFragmentVM) variable;
            // Observes the view model as local field 4, so a change on the whole object comes back
            // through onFieldChange as bit 0x10. Registering before the field is assigned also
            // drops the observer on the previous view model.
            updateRegistration(4, orderingFragmentVM);
            mOrderingFragmentVM = orderingFragmentVM;
            synchronized(this) {
                // 0x10 is part of every LiveData mask, so a new view model makes executeBindings
                // rebind all four LiveData slots against its instances.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Turns a change notification from observed slot 0 to 4 into its dirty bit, from 0x1 up to
     * 0x10. Only fieldId 0, a change on the whole observed object, counts: any other field id or
     * slot returns false and sets nothing. A true result lets the base class schedule the rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Each block runs only when its mask meets the snapshot. For example, a currentShop change
     * alone (0x2) runs the 0x5f and 0x52 parts and skips the price rows.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and resets the flags in one locked step. A change that arrives while views are
        // being bound then sets fresh bits and causes another pass, and it is never erased by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderingFragment orderingFragment = mOrderingFragment;
        OrderingFragmentVM orderingFragmentVM = mOrderingFragmentVM;
        Shop currentShop;
        String comment;
        boolean notDeepLinkShop;
        int deliveryPriceVisibility;
        String houseNumber;
        String floor;
        String personsCount;
        String totalPriceText;
        String deliveryPriceText;
        String tableNumber;
        String houseEntrance;
        String intercomCode;
        String streetName;
        String orderPriceText;
        String address;
        String shopName;
        int addressVisibility;
        String officeNumber;
        String paymentBanknote;

        // 0x5f covers all four LiveData bits, the view model bit and the full-rebind bit. If only
        // the fragment bit 0x20 is set, no view model data is read and every derived value stays
        // at its null or zero default.
        if ((dirtyFlags & 0x5fL) != 0L) {
            // 0x51 is the total price, the view model or a full rebind.
            if ((dirtyFlags & 0x51L) != 0L) {
                LiveData<Float> totalPriceData;
                if (orderingFragmentVM != null) {
                    totalPriceData = orderingFragmentVM.totalPrice;
                } else {
                    totalPriceData = null;
                }
                // Points observer slot 0 at the current view model's totalPrice, or removes it
                // when that is null. Without this, a replaced view model would keep notifying from
                // its old LiveData.
                updateLiveDataRegistration(0, totalPriceData);
                Float totalPrice = totalPriceData != null ? totalPriceData.getValue() : null;
                // The Float may be null, either because there is no view model or because the
                // LiveData has no value yet. It is passed as is into the format_double_currency
                // string.
                totalPriceText = totalPriceTextView.getResources().getString(R.string.format_double_currency, totalPrice);
            } else {
                totalPriceText = null;
            }

            // 0x52 is currentShop, the view model or a full rebind. The same mask guards the large
            // shop-dependent section below, so the values computed here are used only when that
            // section runs.
            long shopDirty = dirtyFlags & 0x52L;
            if (shopDirty != 0L) {
                LiveData<Shop> currentShopData;
                Integer deepLinkShopId;
                if (orderingFragmentVM != null) {
                    currentShopData = orderingFragmentVM.currentShop;
                    deepLinkShopId = orderingFragmentVM.deepLinkShopId;
                } else {
                    currentShopData = null;
                    deepLinkShopId = null;
                }
                // Slot 1 follows the shop LiveData. A change to the selected shop, or to its
                // pre-order params, must set 0x2 for the confirm button and the sections to
                // refresh.
                updateLiveDataRegistration(1, currentShopData);
                if (currentShopData != null) {
                    currentShop = currentShopData.getValue();
                } else {
                    currentShop = null;
                }
                // safeUnbox turns a null deepLinkShopId into 0. With no shop, shopId is 0 too, so
                // notDeepLinkShop is false. Example: deep link id null and shop id 12 gives 0 !=
                // 12, which is true.
                int deepLinkShopIdValue = ViewDataBinding.safeUnbox(deepLinkShopId);
                int shopId;
                ShopPreOrderParams params;
                if (currentShop != null) {
                    address = currentShop.address;
                    shopName = currentShop.name;
                    // The pre-order form values live in the shop's workingHours object, of type
                    // ShopPreOrderParams. Every address, table and comment field below is read
                    // from it.
                    shopId = currentShop.shopId;
                    params = currentShop.workingHours;
                } else {
                    shopId = 0;
                    params = null;
                    address = null;
                    shopName = null;
                }
                // Covers both a null address and an empty string. Either one hides the address
                // line through addressVisibility.
                boolean addressEmpty = TextUtils.isEmpty(address);
                // Feeds the enabled state of tableNumberEditText. The table number can be edited
                // only when the selected shop is not the deep-link shop. Example: both ids are 7,
                // the result is false, and the field is locked.
                notDeepLinkShop = shopId != deepLinkShopIdValue;
                if (shopDirty != 0L) {
                    dirtyFlags |= notDeepLinkShop ? 256L : 128L;
                }
                // A shop without params binds null into all ten edit texts. TextViewBindingAdapter
                // then receives null for each one.
                if (params != null) {
                    intercomCode = params.intercomCode;
                    officeNumber = params.officeNumber;
                    houseNumber = params.houseNumber;
                    paymentBanknote = params.paymentBanknote;
                    floor = params.floorNumber;
                    streetName = params.streetName;
                    personsCount = params.personsCount;
                    comment = params.comment;
                    houseEntrance = params.houseEntrance;
                    tableNumber = params.tableNumber;
                } else {
                    houseEntrance = null;
                    houseNumber = null;
                    intercomCode = null;
                    tableNumber = null;
                    paymentBanknote = null;
                    streetName = null;
                    personsCount = null;
                    comment = null;
                    floor = null;
                    officeNumber = null;
                }
                boolean hasAddress = !addressEmpty;
                if ((dirtyFlags & 0x52L) != 0L) {
                    dirtyFlags |= hasAddress ? 4096L : 2048L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so an empty address takes no space in the
                // layout.
                addressVisibility = hasAddress ? 0 : 8;
            } else {
                // These defaults apply only when the shop bits are clean. In that case the 0x52
                // section that would read them is skipped as well.
                houseEntrance = null;
                houseNumber = null;
                intercomCode = null;
                floor = null;
                tableNumber = null;
                paymentBanknote = null;
                streetName = null;
                personsCount = null;
                comment = null;
                currentShop = null;
                address = null;
                shopName = null;
                officeNumber = null;
                notDeepLinkShop = false;
                addressVisibility = 0;
            }

            // Used when deliveryPrice is null, so a missing price counts as 0 and the delivery row
            // stays visible.
            float defaultDeliveryPrice = 0.0F;
            // 0x54 is the cart, the view model or a full rebind. Slot 2 is re-pointed at the view
            // model's cartData.
            if ((dirtyFlags & 0x54L) != 0L) {
                LiveData<CartStatus> cartDataLive;
                if (orderingFragmentVM != null) {
                    cartDataLive = orderingFragmentVM.cartData;
                } else {
                    cartDataLive = null;
                }
                updateLiveDataRegistration(2, cartDataLive);
                CartStatus cartData;
                if (cartDataLive != null) {
                    cartData = cartDataLive.getValue();
                } else {
                    cartData = null;
                }
                // With no cart the order price is shown as a formatted 0.0 instead of null. This
                // differs from the total and delivery prices, which pass null through.
                float cartTotal = cartData != null ? cartData.offersPrice : 0.0F;
                orderPriceText = orderPriceTextView.getResources()
                        .getString(R.string.format_double_currency, Float.valueOf(cartTotal));
            } else {
                orderPriceText = null;
            }

            // 0x58 is the delivery price, the view model or a full rebind. Slot 3 follows
            // deliveryPrice.
            long deliveryPriceDirty = dirtyFlags & 0x58L;
            if (deliveryPriceDirty != 0L) {
                LiveData<Float> deliveryPriceData;
                if (orderingFragmentVM != null) {
                    deliveryPriceData = orderingFragmentVM.deliveryPrice;
                } else {
                    deliveryPriceData = null;
                }
                updateLiveDataRegistration(3, deliveryPriceData);
                Float deliveryPrice;
                if (deliveryPriceData != null) {
                    deliveryPrice = deliveryPriceData.getValue();
                } else {
                    deliveryPrice = null;
                }
                deliveryPriceText = deliveryFeeTextView.getResources().getString(R.string.format_double_currency, deliveryPrice);
                // The row shows for any price above -1.0, so -1.0 or less hides it. Examples: null
                // becomes 0.0 and is visible; 0.0 is visible; -1.0 is hidden.
                boolean hasDeliveryPrice = (deliveryPrice != null ? deliveryPrice.floatValue() : defaultDeliveryPrice) > -1.0F;
                if (deliveryPriceDirty != 0L) {
                    dirtyFlags |= hasDeliveryPrice ? 1024L : 512L;
                }
                // Becomes deliveryPriceRow's visibility in the 0x58 block near the end, together
                // with deliveryPriceText.
                deliveryPriceVisibility = hasDeliveryPrice ? 0 : 8;
            } else {
                deliveryPriceVisibility = 0;
                deliveryPriceText = null;
            }
        } else {
            // Only the fragment bit is dirty here. None of these defaults reaches a view, because
            // every block that reads them needs a bit this path lacks.
            houseEntrance = null;
            streetName = null;
            personsCount = null;
            officeNumber = null;
            floor = null;
            deliveryPriceText = null;
            orderPriceText = null;
            totalPriceText = null;
            shopName = null;
            paymentBanknote = null;
            currentShop = null;
            notDeepLinkShop = false;
            addressVisibility = 0;
            houseNumber = null;
            tableNumber = null;
            intercomCode = null;
            address = null;
            comment = null;
            deliveryPriceVisibility = 0;
        }

        // Everything in this block depends on currentShop and its params. It is rebound whenever
        // the shop, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0x52L) != 0L) {
            TextViewBindingAdapter.setText(commentEditText, comment);

            // The order can be confirmed only when the chosen delivery type is allowed and its fields are filled,
            // a date and time are set unless ordering in place, and the chosen payment method is allowed for it.
            Button button = confirmButton;
            // Filled in by exactly one of two paths: the end of the checks sets true and leaves
            // through the outer label, and every early exit leads to false.
            boolean orderComplete;
            // Breaking out of incomplete skips straight to orderComplete = false. Only a run that
            // reaches the end of all checks sets true and breaks validation, which jumps past that
            // assignment.
            validation:
            {
                incomplete:
                {
                    // A null shop or null params also falls through to the false assignment, so
                    // the button is disabled until a shop with params is loaded.
                    if (currentShop != null) {
                        ShopPreOrderParams params = currentShop.workingHours;
                        if (params != null) {
                            PreOrderDeliveryType deliveryType = params.deliveryType;
                            int deliveryIndex;
                            // A null type maps to -1, which matches none of the branch indexes 1,
                            // 2 or 3 and ends the check as incomplete.
                            if (deliveryType == null) {
                                deliveryIndex = -1;
                            } else {
                                deliveryIndex = PreOrderSwitchMaps.$SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderDeliveryType[deliveryType.ordinal()];
                            }
                            // Branch 1 needs delivery permission plus a street and a house number.
                            // Branch 2 needs only takeaway permission. Branch 3 needs in-place
                            // permission and a table number.
                            if (deliveryIndex != 1) {
                                if (deliveryIndex != 2) {
                                    if (deliveryIndex != 3) {
                                        break incomplete;
                                    }
                                    ShopPermissions permissions = currentShop.permissions;
                                    // A permission blocks only when it is explicitly
                                    // Boolean.FALSE. Null permissions or a null flag still allow
                                    // the type. Example: takeawayEnabled null passes, and FALSE
                                    // fails.
                                    if (permissions == null ? false : Intrinsics.areEqual(permissions.inPlaceEnabled, Boolean.FALSE)) {
                                        break incomplete;
                                    }
                                    // The in-place branch fails on a null or empty table number.
                                    // This is the same field tableNumberEditText shows.
                                    String tableNumberValue = params.tableNumber;
                                    if (tableNumberValue == null || tableNumberValue.length() == 0) {
                                        break incomplete;
                                    }
                                } else {
                                    ShopPermissions permissions = currentShop.permissions;
                                    if (permissions == null ? false : Intrinsics.areEqual(permissions.takeawayEnabled, Boolean.FALSE)) {
                                        break incomplete;
                                    }
                                }
                            } else {
                                ShopPermissions permissions = currentShop.permissions;
                                if (permissions == null ? false : Intrinsics.areEqual(permissions.deliveryEnabled, Boolean.FALSE)) {
                                    break incomplete;
                                }
                                // Both address parts must be non-empty. Intercom, entrance, floor
                                // and office number are not checked, so they may stay blank.
                                String streetValue = params.streetName;
                                if (streetValue == null || streetValue.length() == 0) {
                                    break incomplete;
                                }
                                String houseNumberValue = params.houseNumber;
                                if (houseNumberValue == null || houseNumberValue.length() == 0) {
                                    break incomplete;
                                }
                            }
                            // Compares against the enum constant directly, not through the
                            // switch-map index used above.
                            if (params.deliveryType != PreOrderDeliveryType.IN_PLACE) {
                                String dateValue = params.date;
                                if (dateValue == null || dateValue.length() == 0) {
                                    break incomplete;
                                }
                                String timeValue = params.time;
                                if (timeValue == null || timeValue.length() == 0) {
                                    break incomplete;
                                }
                            }
                            // A null payment method maps to -1 and fails, so a payment method must
                            // be chosen before confirming.
                            PreOrderPaymentMethod paymentMethod = params.paymentMethod;
                            int paymentIndex;
                            if (paymentMethod == null) {
                                paymentIndex = -1;
                            } else {
                                paymentIndex = PreOrderSwitchMaps.$SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderPaymentMethod[paymentMethod.ordinal()];
                            }
                            // Payment indexes 3, 2 and 1 choose the option checked (online, card
                            // and cash, in the order the branches read). Any other index,
                            // including no method chosen, leaves the order incomplete.
                            if (paymentIndex != 1) {
                                if (paymentIndex != 2) {
                                    if (paymentIndex != 3) {
                                        break incomplete;
                                    }
                                    // Repeats the delivery-type switch so the payment option flag
                                    // is read from the options block for that type: delivery,
                                    // takeaway or inPlace.
                                    PreOrderDeliveryType selectedType = params.deliveryType;
                                    int typeIndex;
                                    if (selectedType == null) {
                                        typeIndex = -1;
                                    } else {
                                        typeIndex = PreOrderSwitchMaps.$SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderDeliveryType[selectedType.ordinal()];
                                    }
                                    if (typeIndex != 1) {
                                        if (typeIndex != 2) {
                                            if (typeIndex == 3) {
                                                ShopPermissions permissions = currentShop.permissions;
                                                ShopPreOrderPaymentOptions paymentOptions;
                                                ShopPreOrderPaymentOption option;
                                                boolean disabled;
                                                // A missing permissions, paymentOptions or per-type
                                                // option object counts as allowed. Only an explicit
                                                // FALSE on the matching flag makes the order
                                                // incomplete.
                                                if (permissions != null && (paymentOptions = permissions.paymentOptions) != null && (option = paymentOptions.inPlace) != null) {
                                                    disabled = Intrinsics.areEqual(option.online, Boolean.FALSE);
                                                } else {
                                                    disabled = false;
                                                }
                                                if (disabled) {
                                                    break incomplete;
                                                }
                                            }
                                        } else {
                                            ShopPermissions permissions = currentShop.permissions;
                                            ShopPreOrderPaymentOptions paymentOptions;
                                            ShopPreOrderPaymentOption option;
                                            boolean disabled;
                                            if (permissions != null && (paymentOptions = permissions.paymentOptions) != null && (option = paymentOptions.takeaway) != null) {
                                                disabled = Intrinsics.areEqual(option.online, Boolean.FALSE);
                                            } else {
                                                disabled = false;
                                            }
                                            if (disabled) {
                                                break incomplete;
                                            }
                                        }
                                    } else {
                                        ShopPermissions permissions = currentShop.permissions;
                                        ShopPreOrderPaymentOptions paymentOptions;
                                        ShopPreOrderPaymentOption option;
                                        boolean disabled;
                                        if (permissions != null && (paymentOptions = permissions.paymentOptions) != null && (option = paymentOptions.delivery) != null) {
                                            disabled = Intrinsics.areEqual(option.online, Boolean.FALSE);
                                        } else {
                                            disabled = false;
                                        }
                                        if (disabled) {
                                            break incomplete;
                                        }
                                    }
                                } else {
                                    // The same per-type lookup as above, testing the card flag
                                    // instead.
                                    PreOrderDeliveryType selectedType = params.deliveryType;
                                    int typeIndex;
                                    if (selectedType == null) {
                                        typeIndex = -1;
                                    } else {
                                        typeIndex = PreOrderSwitchMaps.$SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderDeliveryType[selectedType.ordinal()];
                                    }
                                    if (typeIndex != 1) {
                                        if (typeIndex != 2) {
                                            if (typeIndex == 3) {
                                                ShopPermissions permissions = currentShop.permissions;
                                                ShopPreOrderPaymentOptions paymentOptions;
                                                ShopPreOrderPaymentOption option;
                                                boolean disabled;
                                                if (permissions != null && (paymentOptions = permissions.paymentOptions) != null && (option = paymentOptions.inPlace) != null) {
                                                    disabled = Intrinsics.areEqual(option.card, Boolean.FALSE);
                                                } else {
                                                    disabled = false;
                                                }
                                                if (disabled) {
                                                    break incomplete;
                                                }
                                            }
                                        } else {
                                            ShopPermissions permissions = currentShop.permissions;
                                            ShopPreOrderPaymentOptions paymentOptions;
                                            ShopPreOrderPaymentOption option;
                                            boolean disabled;
                                            if (permissions != null && (paymentOptions = permissions.paymentOptions) != null && (option = paymentOptions.takeaway) != null) {
                                                disabled = Intrinsics.areEqual(option.card, Boolean.FALSE);
                                            } else {
                                                disabled = false;
                                            }
                                            if (disabled) {
                                                break incomplete;
                                            }
                                        }
                                    } else {
                                        ShopPermissions permissions = currentShop.permissions;
                                        ShopPreOrderPaymentOptions paymentOptions;
                                        ShopPreOrderPaymentOption option;
                                        boolean disabled;
                                        if (permissions != null && (paymentOptions = permissions.paymentOptions) != null && (option = paymentOptions.delivery) != null) {
                                            disabled = Intrinsics.areEqual(option.card, Boolean.FALSE);
                                        } else {
                                            disabled = false;
                                        }
                                        if (disabled) {
                                            break incomplete;
                                        }
                                    }
                                }
                            } else {
                                // The same per-type lookup again, testing the cash flag.
                                PreOrderDeliveryType selectedType = params.deliveryType;
                                int typeIndex;
                                if (selectedType == null) {
                                    typeIndex = -1;
                                } else {
                                    typeIndex = PreOrderSwitchMaps.$SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderDeliveryType[selectedType.ordinal()];
                                }
                                if (typeIndex != 1) {
                                    if (typeIndex != 2) {
                                        if (typeIndex == 3) {
                                            ShopPermissions permissions = currentShop.permissions;
                                            ShopPreOrderPaymentOptions paymentOptions;
                                            ShopPreOrderPaymentOption option;
                                            boolean disabled;
                                            if (permissions != null && (paymentOptions = permissions.paymentOptions) != null && (option = paymentOptions.inPlace) != null) {
                                                disabled = Intrinsics.areEqual(option.cash, Boolean.FALSE);
                                            } else {
                                                disabled = false;
                                            }
                                            if (disabled) {
                                                break incomplete;
                                            }
                                        }
                                    } else {
                                        ShopPermissions permissions = currentShop.permissions;
                                        ShopPreOrderPaymentOptions paymentOptions;
                                        ShopPreOrderPaymentOption option;
                                        boolean disabled;
                                        if (permissions != null && (paymentOptions = permissions.paymentOptions) != null && (option = paymentOptions.takeaway) != null) {
                                            disabled = Intrinsics.areEqual(option.cash, Boolean.FALSE);
                                        } else {
                                            disabled = false;
                                        }
                                        if (disabled) {
                                            break incomplete;
                                        }
                                    }
                                } else {
                                    ShopPermissions permissions = currentShop.permissions;
                                    ShopPreOrderPaymentOptions paymentOptions;
                                    ShopPreOrderPaymentOption option;
                                    boolean disabled;
                                    if (permissions != null && (paymentOptions = permissions.paymentOptions) != null && (option = paymentOptions.delivery) != null) {
                                        disabled = Intrinsics.areEqual(option.cash, Boolean.FALSE);
                                    } else {
                                        disabled = false;
                                    }
                                    if (disabled) {
                                        break incomplete;
                                    }
                                }
                            }
                            // Reached only when the delivery type, the required fields, the date
                            // and time rule and the payment permission all passed.
                            orderComplete = true;
                            break validation;
                        }
                    }
                }
                orderComplete = false;
            }
            // Set once after the checks. Example: a delivery order with a street but no house
            // number leaves the button disabled.
            button.setEnabled(orderComplete);

            // On the first binding the visibility is set directly and the view is marked through its tag.
            ConstraintLayout layout = dateTimeLayout;
            ShopPreOrderParams layoutParams;
            PreOrderDeliveryType layoutDeliveryType;
            if (currentShop != null && (layoutParams = currentShop.workingHours) != null) {
                layoutDeliveryType = layoutParams.deliveryType;
            } else {
                layoutDeliveryType = null;
            }
            // A null delivery type hides the layout directly and leaves the tag alone. The first
            // binding that has a type still takes the direct branch.
            if (layoutDeliveryType == null) {
                layout.setVisibility(8);
            } else {
                boolean visible;
                if (layoutDeliveryType == PreOrderDeliveryType.IN_PLACE) {
                    visible = false;
                } else {
                    visible = true;
                }
                // The tag marks that this layout was laid out once. The first binding sets
                // visibility directly and later bindings go through AppExtensions.fadeVisibility; the
                // constructor cleared the tag so the first pass takes the direct branch.
                if (layout.getTag() == null) {
                    layout.setVisibility(visible ? 0 : 8);
                    layout.setTag(new Object());
                } else {
                    AppExtensions.fadeVisibility(layout, visible);
                }
            }

            // The delivery address section follows the same tag-based first-pass rule as the date
            // and time layout.
            LinearLayoutCompat compat = deliveryAddressLayout;
            ShopPreOrderParams addressParams;
            PreOrderDeliveryType addressDeliveryType;
            if (currentShop != null && (addressParams = currentShop.workingHours) != null) {
                addressDeliveryType = addressParams.deliveryType;
            } else {
                addressDeliveryType = null;
            }
            if (addressDeliveryType == null) {
                compat.setVisibility(8);
            } else {
                boolean visible;
                // Visible only when the delivery type's ordinal is 0. This check reads the ordinal
                // directly instead of going through PreOrderSwitchMaps.
                if (addressDeliveryType.ordinal() != 0) {
                    visible = false;
                } else {
                    visible = true;
                }
                if (compat.getTag() == null) {
                    compat.setVisibility(visible ? 0 : 8);
                    compat.setTag(new Object());
                } else {
                    AppExtensions.fadeVisibility(compat, visible);
                }
            }

            // OrderingOptions.deliveryTypes returns a pair. Only its list of available types is
            // used here.
            View deliveryView = deliveryLayout;
            if (currentShop != null) {
                Context context = deliveryView.getContext();
                Pair<Integer, List<DeliveryTypeWrapper>> deliveryTypes = OrderingOptions.deliveryTypes(currentShop, context);
                deliveryTypes.component1().intValue();
                List<DeliveryTypeWrapper> typeList = deliveryTypes.component2();
                ShopPermissions permissions = currentShop.permissions;
                // Enabled only when preOrderEnabled is explicitly TRUE and the shop offers more
                // than one type. A null flag disables it here, unlike the FALSE-only checks in the
                // validation. Example: TRUE with two types is enabled, and TRUE with one type is
                // disabled.
                deliveryView.setEnabled((permissions == null ? false : Intrinsics.areEqual(permissions.preOrderEnabled, Boolean.TRUE)) && typeList.size() > 1);
            }

            AppCompatImageView deliveryOptionsView = deliveryOptionsImageView;
            if (currentShop != null) {
                Context context = deliveryOptionsView.getContext();
                Pair<Integer, List<DeliveryTypeWrapper>> deliveryTypes = OrderingOptions.deliveryTypes(currentShop, context);
                deliveryTypes.component1().intValue();
                // The options arrow hides only when exactly one type exists. With zero or two or
                // more types it stays visible.
                deliveryOptionsView.setVisibility(deliveryTypes.component2().size() != 1 ? 0 : 8);
            }

            TextViewBindingAdapter.setText(floorEditText, floor);
            TextViewBindingAdapter.setText(houseEntranceEditText, houseEntrance);
            TextViewBindingAdapter.setText(houseNumberEditText, houseNumber);
            TextViewBindingAdapter.setText(intercomCodeEditText, intercomCode);
            MaterialTextView shopNameView = shopNameTextView;
            // The shop_selector_title string is passed as the default for shopName, which is null
            // when no shop is selected.
            TextBindingsKt.setTextOrDefault(shopNameView, shopName,
                    shopNameView.getResources().getString(R.string.shop_selector_title));
            // addressVisibility and address both come from the 0x52 computation, so the line hides
            // when the address is null or empty.
            shopAddressTextView.setVisibility(addressVisibility);
            shopAddressTextView.setText(address);

            TextView dateTimeView = dateTimeTextView;
            ShopPreOrderParams dateParams;
            String date;
            // The date and time are read again from the shop's params here, not from the locals
            // computed earlier.
            if (currentShop != null && (dateParams = currentShop.workingHours) != null) {
                date = dateParams.date;
            } else {
                date = null;
            }
            ShopPreOrderParams timeParams;
            String time;
            if (currentShop != null && (timeParams = currentShop.workingHours) != null) {
                time = timeParams.time;
            } else {
                time = null;
            }
            Pair<String, Integer> dateTimePair;
            // Both parts must be non-empty. They are then joined with one space and drawn in the
            // primary caption color. Otherwise the select-date tip is shown in the secondary
            // caption color.
            if (date != null && date.length() != 0 && time != null && time.length() != 0) {
                String dateTime = date + " " + time;
                Context context = dateTimeView.getContext();
                Integer color = ContextCompat.getColor(context, R.color.colorTextCaptionPrimary);
                dateTimePair = new Pair<>(dateTime, color);
            } else {
                String tip = dateTimeView.getContext().getString(R.string.ordering_tip_select_date_time);
                Context context = dateTimeView.getContext();
                Integer color = ContextCompat.getColor(context, R.color.colorTextCaptionSecondary);
                dateTimePair = new Pair<>(tip, color);
            }
            String dateTimeText = dateTimePair.component1();
            int dateTimeColor = dateTimePair.component2().intValue();
            // The color is applied as a span across the whole text, so the text view's own text
            // color has no effect on this label.
            SpannableString dateTimeSpannable = new SpannableString(dateTimeText);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span runs from 0 to the full length.
            dateTimeSpannable.setSpan(new ForegroundColorSpan(dateTimeColor), 0, dateTimeSpannable.length(), 33);
            dateTimeView.setText(dateTimeSpannable);

            TextView operatorCallView = operatorCallTextView;
            ShopPreOrderParams callbackParams;
            PreOrderOperatorCallback callback;
            if (currentShop != null && (callbackParams = currentShop.workingHours) != null) {
                callback = callbackParams.operatorCallback;
            } else {
                callback = null;
            }
            // A null callback maps to -1, like the other enum lookups.
            int callbackIndex;
            if (callback == null) {
                callbackIndex = -1;
            } else {
                callbackIndex = PreOrderSwitchMaps.$SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderOperatorCallback[callback.ordinal()];
            }
            Pair<String, Integer> callbackPair;
            // Index 1 gives the waiting text and index 2 the not-waiting text, both in the primary
            // color. Any other index, including no choice, shows the select tip in the secondary
            // color.
            if (callbackIndex != 1) {
                if (callbackIndex != 2) {
                    String text = operatorCallView.getContext()
                            .getString(R.string.ordering_tip_select_operator_call);
                    Context context = operatorCallView.getContext();
                    Integer color = ContextCompat.getColor(context, R.color.colorTextCaptionSecondary);
                    callbackPair = new Pair<>(text, color);
                } else {
                    String text = operatorCallView.getContext()
                            .getString(R.string.ordering_text_operator_call_not_waiting);
                    Context context = operatorCallView.getContext();
                    Integer color = ContextCompat.getColor(context, R.color.colorTextCaptionPrimary);
                    callbackPair = new Pair<>(text, color);
                }
            } else {
                String text = operatorCallView.getContext()
                        .getString(R.string.ordering_text_operator_call_waiting);
                Context context = operatorCallView.getContext();
                Integer color = ContextCompat.getColor(context, R.color.colorTextCaptionPrimary);
                callbackPair = new Pair<>(text, color);
            }
            String callbackText = callbackPair.component1();
            int callbackColor = callbackPair.component2().intValue();
            SpannableString callbackSpannable = new SpannableString(callbackText);
            callbackSpannable.setSpan(new ForegroundColorSpan(callbackColor), 0, callbackSpannable.length(), 33);
            operatorCallView.setText(callbackSpannable);

            // Shown only for payment index 1. A null method hides it directly, and later changes
            // fade it once the tag is set.
            LinearLayoutCompat paymentLayoutView = paymentMethodLayout;
            ShopPreOrderParams paymentParams;
            PreOrderPaymentMethod paymentMethod;
            if (currentShop != null && (paymentParams = currentShop.workingHours) != null) {
                paymentMethod = paymentParams.paymentMethod;
            } else {
                paymentMethod = null;
            }
            if (paymentMethod == null) {
                paymentLayoutView.setVisibility(8);
            } else {
                boolean visible;
                switch (PreOrderSwitchMaps.$SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderPaymentMethod[paymentMethod.ordinal()]) {
                    case 1:
                        visible = true;
                        break;
                    default:
                        visible = false;
                        break;
                }
                if (paymentLayoutView.getTag() == null) {
                    paymentLayoutView.setVisibility(visible ? 0 : 8);
                    paymentLayoutView.setTag(new Object());
                } else {
                    AppExtensions.fadeVisibility(paymentLayoutView, visible);
                }
            }

            // The label for the delivery type depends on how many types the shop offers, as
            // computed by OrderingOptions.deliveryTypes.
            TextView deliveryTypeView = deliveryTypeTextView;
            if (currentShop != null) {
                Context context = deliveryTypeView.getContext();
                Pair<Integer, List<DeliveryTypeWrapper>> deliveryTypes = OrderingOptions.deliveryTypes(currentShop, context);
                deliveryTypes.component1().intValue();
                List<DeliveryTypeWrapper> typeList = deliveryTypes.component2();
                SpannableString deliveryTypeSpannable;
                ForegroundColorSpan span;
                // With exactly one type, the label comes from that type's ordinal: 0 delivery, 1
                // takeaway, 2 table. This holds no matter what the params hold, because there is
                // nothing to choose.
                if (typeList.size() == 1) {
                    int ordinal = typeList.get(0).deliveryType.ordinal();
                    Pair<String, Integer> typePair;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // An ordinal above 2 throws NoWhenBranchMatchedException. That
                                // exception leaves executeBindings, and the remaining views in
                                // this block are not bound in that pass.
                                throw new NoWhenBranchMatchedException();
                            }
                            String text = deliveryTypeView.getContext()
                                    .getString(R.string.ordering_text_delivery_type_table);
                            Context textContext = deliveryTypeView.getContext();
                            Integer color = ContextCompat.getColor(textContext, R.color.colorTextCaptionPrimary);
                            typePair = new Pair<>(text, color);
                        } else {
                            String text = deliveryTypeView.getContext()
                                    .getString(R.string.ordering_text_delivery_type_takeaway);
                            Context textContext = deliveryTypeView.getContext();
                            Integer color = ContextCompat.getColor(textContext, R.color.colorTextCaptionPrimary);
                            typePair = new Pair<>(text, color);
                        }
                    } else {
                        String text = deliveryTypeView.getContext()
                                .getString(R.string.ordering_text_delivery_type_delivery);
                        Context textContext = deliveryTypeView.getContext();
                        Integer color = ContextCompat.getColor(textContext, R.color.colorTextCaptionPrimary);
                        typePair = new Pair<>(text, color);
                    }
                    String typeText = typePair.component1();
                    int typeColor = typePair.component2().intValue();
                    deliveryTypeSpannable = new SpannableString(typeText);
                    span = new ForegroundColorSpan(typeColor);
                } else {
                    // With zero or several types, the label comes from the chosen type in params.
                    // A missing choice shows the select tip in the secondary color.
                    ShopPreOrderParams typeParams = currentShop.workingHours;
                    PreOrderDeliveryType type;
                    if (typeParams == null) {
                        type = null;
                    } else {
                        type = typeParams.deliveryType;
                    }
                    int typeIndex;
                    if (type == null) {
                        typeIndex = -1;
                    } else {
                        typeIndex = PreOrderSwitchMaps.$SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderDeliveryType[type.ordinal()];
                    }
                    Pair<String, Integer> typePair;
                    if (typeIndex != 1) {
                        if (typeIndex != 2) {
                            if (typeIndex != 3) {
                                String text = deliveryTypeView.getContext()
                                        .getString(R.string.ordering_tip_select_delivery_type);
                                Context textContext = deliveryTypeView.getContext();
                                Integer color = ContextCompat.getColor(textContext, R.color.colorTextCaptionSecondary);
                                typePair = new Pair<>(text, color);
                            } else {
                                String text = deliveryTypeView.getContext()
                                        .getString(R.string.ordering_text_delivery_type_table);
                                Context textContext = deliveryTypeView.getContext();
                                Integer color = ContextCompat.getColor(textContext, R.color.colorTextCaptionPrimary);
                                typePair = new Pair<>(text, color);
                            }
                        } else {
                            String text = deliveryTypeView.getContext()
                                    .getString(R.string.ordering_text_delivery_type_takeaway);
                            Context textContext = deliveryTypeView.getContext();
                            Integer color = ContextCompat.getColor(textContext, R.color.colorTextCaptionPrimary);
                            typePair = new Pair<>(text, color);
                        }
                    } else {
                        String text = deliveryTypeView.getContext()
                                .getString(R.string.ordering_text_delivery_type_delivery);
                        Context textContext = deliveryTypeView.getContext();
                        Integer color = ContextCompat.getColor(textContext, R.color.colorTextCaptionPrimary);
                        typePair = new Pair<>(text, color);
                    }
                    String typeText = typePair.component1();
                    int typeColor = typePair.component2().intValue();
                    deliveryTypeSpannable = new SpannableString(typeText);
                    span = new ForegroundColorSpan(typeColor);
                }
                deliveryTypeSpannable.setSpan(span, 0, deliveryTypeSpannable.length(), 33);
                deliveryTypeView.setText(deliveryTypeSpannable);
            }

            // Uses notDeepLinkShop from the 0x52 computation. The enabled state is set before the
            // text, and both are refreshed together with the shop.
            tableNumberEditText.setEnabled(notDeepLinkShop);
            TextViewBindingAdapter.setText(tableNumberEditText, tableNumber);
            TextViewBindingAdapter.setText(officeNumberEditText, officeNumber);
            TextViewBindingAdapter.setText(paymentBanknoteEditText, paymentBanknote);

            // Same rule as the delivery arrow: the payment options arrow hides only when
            // OrderingOptions.paymentMethods returns exactly one method.
            AppCompatImageView paymentOptionsView = paymentOptionsImageView;
            if (currentShop != null) {
                Context context = paymentOptionsView.getContext();
                Pair<Integer, List<PaymentMethodWrapper>> paymentMethods = OrderingOptions.paymentMethods(currentShop, context);
                paymentMethods.component1().intValue();
                paymentOptionsView.setVisibility(paymentMethods.component2().size() != 1 ? 0 : 8);
            }

            // paymentLayout is shown only when pre-order is explicitly enabled and the shop has a
            // payment option block for the chosen delivery type.
            View paymentView = paymentLayout;
            ShopPermissions shopPermissions;
            Boolean preOrderEnabled;
            boolean preOrderEnabledValue;
            // Any null in the chain, whether shop, permissions or flag, counts as not enabled and
            // hides the payment section.
            if (currentShop != null && (shopPermissions = currentShop.permissions) != null && (preOrderEnabled = shopPermissions.preOrderEnabled) != null) {
                preOrderEnabledValue = preOrderEnabled;
            } else {
                preOrderEnabledValue = false;
            }
            int paymentVisibility;
            if (preOrderEnabledValue) {
                ShopPreOrderParams visibilityParams;
                PreOrderDeliveryType visibilityDeliveryType;
                if (currentShop != null && (visibilityParams = currentShop.workingHours) != null) {
                    visibilityDeliveryType = visibilityParams.deliveryType;
                } else {
                    visibilityDeliveryType = null;
                }
                int visibilityIndex;
                if (visibilityDeliveryType == null) {
                    visibilityIndex = -1;
                } else {
                    visibilityIndex = PreOrderSwitchMaps.$SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderDeliveryType[visibilityDeliveryType.ordinal()];
                }
                boolean hasOptions;
                // Only whether the per-type option object exists matters here, not its card, cash
                // or online flags. A null or unmatched delivery type hides the section.
                if (visibilityIndex != 1) {
                    if (visibilityIndex != 2) {
                        if (visibilityIndex != 3) {
                            hasOptions = false;
                        } else {
                            ShopPermissions typePermissions = currentShop.permissions;
                            ShopPreOrderPaymentOptions typeOptions;
                            ShopPreOrderPaymentOption option;
                            if (typePermissions != null && (typeOptions = typePermissions.paymentOptions) != null) {
                                option = typeOptions.inPlace;
                            } else {
                                option = null;
                            }
                            if (option == null) {
                                hasOptions = false;
                            } else {
                                hasOptions = true;
                            }
                        }
                    } else {
                        ShopPermissions typePermissions = currentShop.permissions;
                        ShopPreOrderPaymentOptions typeOptions;
                        ShopPreOrderPaymentOption option;
                        if (typePermissions != null && (typeOptions = typePermissions.paymentOptions) != null) {
                            option = typeOptions.takeaway;
                        } else {
                            option = null;
                        }
                        if (option == null) {
                            hasOptions = false;
                        } else {
                            hasOptions = true;
                        }
                    }
                } else {
                    ShopPermissions typePermissions = currentShop.permissions;
                    ShopPreOrderPaymentOptions typeOptions;
                    ShopPreOrderPaymentOption option;
                    if (typePermissions != null && (typeOptions = typePermissions.paymentOptions) != null) {
                        option = typeOptions.delivery;
                    } else {
                        option = null;
                    }
                    if (option == null) {
                        hasOptions = false;
                    } else {
                        hasOptions = true;
                    }
                }
                if (hasOptions) {
                    paymentVisibility = 0;
                } else {
                    paymentVisibility = 8;
                }
            } else {
                paymentVisibility = 8;
            }
            // Visibility is set here, and the enabled state just below is computed independently
            // from the list of payment methods.
            paymentView.setVisibility(paymentVisibility);

            View paymentClickView = paymentLayout;
            if (currentShop != null) {
                Context context = paymentClickView.getContext();
                Pair<Integer, List<PaymentMethodWrapper>> paymentMethods = OrderingOptions.paymentMethods(currentShop, context);
                paymentMethods.component1().intValue();
                // With exactly one payment method the layout is disabled; with
                // zero or several it is enabled.
                if (paymentMethods.component2().size() == 1) {
                    paymentClickView.setEnabled(false);
                } else {
                    paymentClickView.setEnabled(true);
                }
            }

            // The persons count and street name come from the same params object as the other edit
            // texts.
            TextViewBindingAdapter.setText(personsCountEditText, personsCount);
            TextViewBindingAdapter.setText(streetNameEditText, streetName);

            // The table section uses the same tag-marking pattern as the date, address and payment
            // layouts.
            LinearLayoutCompat tableView = tableLayout;
            ShopPreOrderParams tableParams;
            PreOrderDeliveryType tableDeliveryType;
            if (currentShop != null && (tableParams = currentShop.workingHours) != null) {
                tableDeliveryType = tableParams.deliveryType;
            } else {
                tableDeliveryType = null;
            }
            if (tableDeliveryType == null) {
                tableView.setVisibility(8);
            } else {
                boolean visible;
                // Only index 3 shows it. That is the same index whose validation branch requires a
                // table number.
                switch (PreOrderSwitchMaps.$SwitchMap$ua$com$wl$dlp$data$db$entities$embedded$shop$pre_order$PreOrderDeliveryType[tableDeliveryType.ordinal()]) {
                    case 3:
                        visible = true;
                        break;
                    default:
                        visible = false;
                        break;
                }
                if (tableView.getTag() == null) {
                    tableView.setVisibility(visible ? 0 : 8);
                    tableView.setTag(new Object());
                } else {
                    AppExtensions.fadeVisibility(tableView, visible);
                }
            }
        }
        // 0x58 is the delivery price, the view model or a full rebind. The visibility and text are
        // applied together from the values computed above.
        if ((dirtyFlags & 0x58L) != 0L) {
            deliveryPriceRow.setVisibility(deliveryPriceVisibility);
            TextViewBindingAdapter.setText(deliveryFeeTextView, deliveryPriceText);
        }
        // Only a full rebind (0x40) sets this static shop_tip text, because no observed data feeds
        // it.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextView tipView = shopTipTextView;
            TextViewBindingAdapter.setText(tipView, tipView.getResources().getString(R.string.shop_tip));
        }
        // 0x54 is the cart, the view model or a full rebind. It uses orderPriceText, which has
        // already fallen back to 0.0 when there is no cart.
        if ((dirtyFlags & 0x54L) != 0L) {
            TextViewBindingAdapter.setText(orderPriceTextView, orderPriceText);
        }
        // 0x51 is the total price, the view model or a full rebind.
        if ((dirtyFlags & 0x51L) != 0L) {
            TextViewBindingAdapter.setText(totalPriceTextView, totalPriceText);
        }
        // 0x60 is the fragment or a full rebind. The payment method text is not refreshed by
        // LiveData changes, only when the fragment is set or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0L) {
            MaterialTextView paymentMethodView = paymentMethodTextView;
            // A null fragment leaves paymentMethodTextView unchanged instead of clearing it.
            if (orderingFragment != null) {
                AttrsOrderingKt.setPaymentMethodValue(paymentMethodView, orderingFragment);
            }
        }
    }
}
