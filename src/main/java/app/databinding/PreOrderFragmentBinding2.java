/*
 * Binds a pre-order details screen to its view model. The order LiveData fills the number, date,
 * shop, delivery, payment, comment, price rows, total, status badge and pay button. The UI state
 * LiveData drives the error layout, progress bar, scrolling content and swipe-refresh indicator.
 * Change callbacks only set bits in mDirtyFlags; executeBindings later snapshots those bits and
 * reruns just the sections whose mask they hit, so order details and UI state are recomputed
 * independently. A full-rebind bit, set by invalidateAll, also attaches the retry listener to the
 * included error layout and configures the products list, while accept posts the retry event to
 * the view model.
 */
package app.databinding;

import androidx.core.content.ContextCompat;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;

import app.api.response.order.preorder.PreOrderDetails;
import app.common.state.StateEvent;
import app.common.state.ViewState;
import app.presentation.decoration.LinearDecorationFactory;
import app.model.DateFormatUtils;
import app.shop.delivery.dto.BaseShopDto;
import app.ui.binding.StubActionBinding;
import app.ui.binding2.ImageBindingAdapters;
import app.ui.binding2.PreOrderStatusBindings;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.SwipeRefreshBindingsKt;
import app.ui.binding2.ViewBindingsKt;
import app.ui.callback.ItemClickListener;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;
import io.uployal.barleyandhops.R;
import pre_order.params.PreOrderParams2;

import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.PreOrderStatusEnum;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderDeliveryTypeEnum;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderPaymentMethodEnum;
import ua.com.wl.presentation.screens.pre_order.PreOrderFragmentVM;

/**
 * Adds the expression logic to the layout's base binding and implements the click callback used
 * for the error layout's retry action; every view reference comes from the one bindings array
 * built by the public constructor.
 */
public class PreOrderFragmentBinding2
        extends PreOrderFragmentBinding
        implements ItemClickListener.Callback {

    /**
     * Describes the single include: 29 binding slots in total, with the error-page layout's
     * binding placed in slot 26 inside the container view at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);

    /**
     * Maps the payment method icon and info layout, which are found only by id, to slots 27 and 28
     * so mapBindings stores them for the superclass fields.
     */
    public static final SparseIntArray sViewsWithIds;

    // bits 0-2: observed fields (order details, ui state, view model), bit 3: full rebind
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final MaterialTextView mOldViewText10;
    public final StubActionBinding mboundView26;
    public final MaterialTextView mOldViewText12;
    public final LinearLayoutCompat mOldViewText13;
    public final MaterialTextView mOldViewText14;
    public final ConstraintLayout mOldViewText21;
    public final MaterialTextView mOldViewText3;
    public final LinearLayoutCompat mOldViewText4;
    public final MaterialTextView mOldViewText5;
    public final ProgressBar mOldViewText6;
    public final TableRow mOldViewText7;
    public final MaterialTextView mOldViewText8;
    public final TableRow mOldViewText9;
    public final MaterialTextView mboundView23;
    public final TableRow mboundView24;
    public final MaterialTextView mboundView25;
    public final LinearLayoutCompat mboundView4;
    public final AppCompatImageView mboundView5;
    public final MaterialTextView mboundView6;
    public final AppCompatImageView mboundView9;
    /**
     * Retry listener handed to the included error layout on each full rebind; created once in the
     * constructor, so every rebind passes the same instance.
     */
    public final View.OnClickListener mCallback1;

    static {
        // Slot 1 is the container view that hosts the include, and slot 26 receives the included
        // binding object rather than a view.
        sIncludes.setIncludes(1, new String[]{"layout_stub_error_page"}, new int[]{26},
                new int[]{R.layout.layout_stub_error_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_method_icon_image_view, 27);
        sViewsWithIds.put(R.id.payment_method_info_layout, 28);
    }

    /**
     * mapBindings walks the view tree once and returns 29 entries indexed by slot; the private
     * constructor casts each slot to its expected type, so the slot numbers here, in sIncludes and
     * in sViewsWithIds must stay in agreement.
     */
    public PreOrderFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private PreOrderFragmentBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 3 is the count of observed local fields, matching ids 0, 1 and 2 in onFieldChange; slot
        // 0 holds the swipe refresh layout.
        super(bindingComponent, root, 3,
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[7],
                (MaterialButton) bindings[17],
                (AppCompatImageView) bindings[27],
                (LinearLayoutCompat) bindings[28],
                (RecyclerView) bindings[12],
                (NestedScrollView) bindings[3],
                (SwipeRefreshLayout) bindings[0]);
        // Clearing each bound view's tag removes the layout tag mapBindings used to locate it.
        this.dateTextView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mOldViewText10 = (MaterialTextView) bindings[10];
        this.mOldViewText10.setTag(null);
        // The include arrives as a ready binding; setContainedBinding registers it as a child of
        // this binding.
        this.mboundView26 = (StubActionBinding) bindings[26];
        setContainedBinding(this.mboundView26);
        this.mOldViewText12 = (MaterialTextView) bindings[11];
        this.mOldViewText12.setTag(null);
        this.mOldViewText13 = (LinearLayoutCompat) bindings[13];
        this.mOldViewText13.setTag(null);
        this.mOldViewText14 = (MaterialTextView) bindings[14];
        this.mOldViewText14.setTag(null);
        this.mOldViewText21 = (ConstraintLayout) bindings[15];
        this.mOldViewText21.setTag(null);
        this.mOldViewText3 = (MaterialTextView) bindings[16];
        this.mOldViewText3.setTag(null);
        this.mOldViewText4 = (LinearLayoutCompat) bindings[18];
        this.mOldViewText4.setTag(null);
        this.mOldViewText5 = (MaterialTextView) bindings[19];
        this.mOldViewText5.setTag(null);
        this.mOldViewText6 = (ProgressBar) bindings[2];
        this.mOldViewText6.setTag(null);
        this.mOldViewText7 = (TableRow) bindings[20];
        this.mOldViewText7.setTag(null);
        this.mOldViewText8 = (MaterialTextView) bindings[21];
        this.mOldViewText8.setTag(null);
        this.mOldViewText9 = (TableRow) bindings[22];
        this.mOldViewText9.setTag(null);
        this.mboundView23 = (MaterialTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TableRow) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (MaterialTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.numberTextView.setTag(null);
        this.payButton.setTag(null);
        this.productsRecyclerView.setTag(null);
        this.scrollView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Tags the root view with this binding so the binding can later be retrieved from its
        // root.
        setRootTag(root);
        mCallback1 = new ItemClickListener(this, 1);
        // Sets only the full-rebind bit and schedules the first executeBindings, so every section,
        // including the one-time list setup, runs on the first pass.
        invalidateAll();
    }

    /**
     * Retry action for the error layout: with a view model set it posts the singleton Retry event
     * to stateEvent; position and view are not used, and with no view model the click does
     * nothing.
     */
    @Override
    public final void accept(int position, View view) {
        PreOrderFragmentVM viewModel = mViewModel;
        // The view model is read into a local once, so the null check and the call use the same
        // reference.
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.stateEvent.setValue(StateEvent.Retry.INSTANCE);
        }
    }

    /**
     * Local ids follow the registrations made in setVariable and executeBindings: 0 is the order
     * LiveData, 1 the UI state LiveData, 2 the view model. Returning true tells the base binding
     * the change matters so it schedules a rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveOrderInformation((LiveData) object, fieldId);
            case 1:
                return onChangeLiveUiState((LiveData) object, fieldId);
            case 2:
                return onChangeViewModel((PreOrderFragmentVM) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a change of the whole observed object, sets bit 0x1, which lies in the 0xd
     * mask, so the next pass recomputes every order-details value.
     */
    private boolean onChangeLiveOrderInformation(LiveData liveOrderInformation, int fieldId) {
        if (fieldId == 0) {
            // The lock guards mDirtyFlags against executeBindings snapshotting and clearing it at
            // the same moment.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 lies only in the 0xe mask, so a UI state change refreshes error, progress, content
     * and refresh views without recomputing order details.
     */
    private boolean onChangeLiveUiState(LiveData liveUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 lies in both the 0xd and 0xe masks, because a different view model exposes different
     * order and UI state LiveData and both sections must re-read them.
     */
    private boolean onChangeViewModel(PreOrderFragmentVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable id 8 is the only one accepted and is treated as the view model; any other id
     * returns false. updateRegistration under local id 2 moves observation to the new object, and
     * bit 0x4 makes the next pass fetch both LiveData from it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            PreOrderFragmentVM viewModel = (PreOrderFragmentVM) variable;
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            // notifyPropertyChanged informs listeners of this binding that the variable changed;
            // requestRebind schedules executeBindings instead of running it immediately.
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Works in three stages: order-details values under mask 0xd (bits 0x1, 0x4, 0x8), UI state
     * values under mask 0xe (bits 0x2, 0x4, 0x8), and one-time setup under bit 0x8 alone. Higher
     * bits are only added to the local copy during this call, recording which side of each null or
     * zero check was taken; later steps read some of them before parsing or showing a value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change arriving while bindings run sets fresh bits
        // in mDirtyFlags and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PreOrderFragmentVM viewModel = mViewModel;
        PreOrderDetails details;
        String totalPrice;
        String discountPrice;
        String deliveryPrice;
        String price;
        int hasDetails;
        String creationDate;
        int hasDeliveryPrice;
        Drawable paymentMethodBackground;
        int errorVisibility;
        int progressVisibility;
        ViewState<Unit> state;
        int shopAddressVisibility;
        boolean refreshing;
        int paymentMethodVisibility;
        int commentVisibility;
        String shopName;
        int contentVisibility;
        String orderNumberText;
        int deliveryTypeVisibility;
        int hasTotalPrice;
        int hasPrice;
        String shopAddress;
        int noDiscountPrice;
        String shopLogo;
        String deliveryPriceText;
        String comment;
        // 0xf covers all four low bits; when none is set every value takes a default and every
        // masked view update below is skipped.
        if ((dirtyFlags & 0xfL) != 0L) {
            long detailsDirty = dirtyFlags & 0xdL;
            if (detailsDirty != 0L) {
                LiveData liveOrderInformation;
                if (viewModel != null) {
                    // The LiveData is fetched from the view model on each pass, and
                    // updateLiveDataRegistration under local id 0 moves observation to it; with no
                    // view model the registration is cleared and details stays null.
                    liveOrderInformation = viewModel.getPreOrderLiveData();
                } else {
                    liveOrderInformation = null;
                }
                updateLiveDataRegistration(0, liveOrderInformation);
                if (liveOrderInformation != null) {
                    details = (PreOrderDetails) liveOrderInformation.getValue();
                } else {
                    details = null;
                }
                String number;
                PreOrderParams2 deliveryParams;
                BaseShopDto shopData;
                String creationDateValue;
                if (details != null) {
                    number = details.getNumber();
                    totalPrice = details.getTotalPrice();
                    discountPrice = details.getDiscountPrice();
                    deliveryParams = details.getDeliveryParams();
                    creationDateValue = details.getCreationDate();
                    price = details.getPrice();
                    comment = details.getComment();
                    deliveryPrice = details.getDeliveryPrice();
                    shopData = details.getShop();
                } else {
                    creationDateValue = null;
                    price = null;
                    totalPrice = null;
                    discountPrice = null;
                    deliveryParams = null;
                    comment = null;
                    deliveryPrice = null;
                    shopData = null;
                    // With no details the number falls back to "0", so the title still formats
                    // through pre_order_text_number.
                    number = "0";
                }
                if (details != null) {
                    hasDetails = 1;
                } else {
                    hasDetails = 0;
                }
                // Bit 0x8000000000 records that details exist; the pay-button step requires it
                // before looking at the payment URL.
                if (detailsDirty != 0L) {
                    if (hasDetails != 0) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                orderNumberText = numberTextView.getResources()
                        .getString(R.string.pre_order_text_number, number);
                if (totalPrice != null) {
                    hasTotalPrice = 1;
                } else {
                    hasTotalPrice = 0;
                }
                if (discountPrice == null) {
                    noDiscountPrice = 1;
                } else {
                    noDiscountPrice = 0;
                }
                creationDate = DateFormatUtils.formatDate(creationDateValue, false);
                if (price != null) {
                    hasPrice = 1;
                } else {
                    hasPrice = 0;
                }
                boolean commentEmpty = TextUtils.isEmpty(comment);
                if (deliveryPrice != null) {
                    hasDeliveryPrice = 1;
                } else {
                    hasDeliveryPrice = 0;
                }
                // Formatted even when deliveryPrice is null; in that case the delivery row's
                // visibility, taken from the same null check, ends up GONE.
                deliveryPriceText = mboundView23.getResources().getString(R.string.format_string_currency, deliveryPrice);
                // Each null check is mirrored into a bit pair: 0x2000/0x1000 for total price,
                // 0x200000000/0x100000000 for no discount versus a discount, 0x200000/0x100000 for
                // price and 0x80/0x40 for delivery price. The parse steps below test the "present"
                // bit, so Double.parseDouble only sees a non-null string.
                if ((dirtyFlags & 0xdL) != 0L) {
                    if (hasTotalPrice != 0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    if (noDiscountPrice != 0) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    if (hasPrice != 0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    if (hasDeliveryPrice != 0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                PreOrderPaymentMethodEnum paymentMethod;
                PreOrderDeliveryTypeEnum deliveryType;
                // Payment method and delivery type only decide block visibility at this point;
                // their display texts are derived again from details when the views are updated.
                if (deliveryParams != null) {
                    paymentMethod = deliveryParams.getPaymentMethod();
                    deliveryType = deliveryParams.getDeliveryType();
                } else {
                    paymentMethod = null;
                    deliveryType = null;
                }
                if (shopData != null) {
                    shopName = shopData.getName();
                    shopAddress = shopData.getAddress();
                    shopLogo = shopData.getLogo();
                } else {
                    shopLogo = null;
                    shopName = null;
                    shopAddress = null;
                }
                boolean hasComment = !commentEmpty;
                int hasPaymentMethod;
                if (paymentMethod != null) {
                    hasPaymentMethod = 1;
                } else {
                    hasPaymentMethod = 0;
                }
                int hasDeliveryType;
                if (deliveryType != null) {
                    hasDeliveryType = 1;
                } else {
                    hasDeliveryType = 0;
                }
                boolean shopAddressEmpty = TextUtils.isEmpty(shopAddress);
                // A non-empty comment sets 0x200 and 0x20000 (131072), an empty or null one sets
                // 0x100 and 0x10000 (65536).
                if ((dirtyFlags & 0xdL) != 0L) {
                    long flagsWithComment;
                    long commentFlag;
                    if (hasComment) {
                        flagsWithComment = dirtyFlags | 0x200L;
                        commentFlag = 131072L;
                    } else {
                        flagsWithComment = dirtyFlags | 0x100L;
                        commentFlag = 65536L;
                    }
                    dirtyFlags = flagsWithComment | commentFlag;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    // Payment method presence sets 0x2000000000 or 0x1000000000; delivery type
                    // presence on the next check sets 0x800000000 or 0x400000000.
                    dirtyFlags |= hasPaymentMethod != 0 ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= hasDeliveryType != 0 ? 34359738368L : 17179869184L;
                }
                // A non-empty comment gives the payment method block a bottom divider background;
                // with no comment the background becomes null.
                paymentMethodBackground = hasComment
                        ? AppCompatResources.getDrawable(mOldViewText21.getContext(),
                        R.drawable.layer_list_bg_divider_bottom_small) : null;
                if (hasComment) {
                    // Visibility values are the View constants 0 (VISIBLE) and 8 (GONE); an empty
                    // or null comment hides the comment block.
                    commentVisibility = 0;
                } else {
                    commentVisibility = 8;
                }
                if (hasPaymentMethod != 0) {
                    paymentMethodVisibility = 0;
                } else {
                    paymentMethodVisibility = 8;
                }
                if (hasDeliveryType != 0) {
                    deliveryTypeVisibility = 0;
                } else {
                    deliveryTypeVisibility = 8;
                }
                boolean hasShopAddress = !shopAddressEmpty;
                // Bits 0x2000000/0x1000000 record whether the shop address is non-empty; an empty
                // or null address hides the address text.
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= hasShopAddress ? 33554432L : 16777216L;
                }
                if (hasShopAddress) {
                    shopAddressVisibility = 0;
                } else {
                    shopAddressVisibility = 8;
                }
            } else {
                // Reached when only the UI state changed; these defaults never reach a view,
                // because the order-detail view updates need the same 0xd mask.
                deliveryPriceText = null;
                details = null;
                orderNumberText = null;
                paymentMethodBackground = null;
                creationDate = null;
                price = null;
                totalPrice = null;
                discountPrice = null;
                comment = null;
                deliveryPrice = null;
                shopLogo = null;
                shopName = null;
                shopAddress = null;
                paymentMethodVisibility = 0;
                hasTotalPrice = 0;
                noDiscountPrice = 0;
                commentVisibility = 0;
                hasPrice = 0;
                deliveryTypeVisibility = 0;
                hasDetails = 0;
                shopAddressVisibility = 0;
                hasDeliveryPrice = 0;
            }
            // UI state is read only when bit 0x2, 0x4 or 0x8 is set; updateLiveDataRegistration
            // under local id 1 keeps observation on the current view model's state LiveData.
            long stateDirty = dirtyFlags & 0xeL;
            if (stateDirty != 0L) {
                LiveData<ViewState<Unit>> liveUiState;
                if (viewModel != null) {
                    liveUiState = viewModel.getUiState();
                } else {
                    liveUiState = null;
                }
                updateLiveDataRegistration(1, liveUiState);
                if (liveUiState != null) {
                    state = liveUiState.getValue();
                } else {
                    state = null;
                }
                boolean failed;
                boolean loading;
                boolean succeed;
                if (state != null) {
                    refreshing = state.refreshing;
                    failed = state.failed;
                    loading = state.loading;
                    succeed = state.succeeded;
                } else {
                    // A missing state counts as not refreshing, not failed, not loading and not
                    // succeeded, so error, progress and content all become GONE.
                    succeed = false;
                    refreshing = false;
                    failed = false;
                    loading = false;
                }
                if (stateDirty != 0L) {
                    // Each state flag sets one bit of a pair: 0x8000000/0x4000000 for failed,
                    // 0x20000000/0x10000000 for loading, 0x800/0x400 for succeeded.
                    dirtyFlags |= failed ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= loading ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= succeed ? 2048L : 1024L;
                }
                // Each flag drives one view on its own, so a state that is both loading and
                // succeeded shows the progress bar and the content together.
                errorVisibility = failed ? 0 : 8;
                progressVisibility = loading ? 0 : 8;
                contentVisibility = succeed ? 0 : 8;
            } else {
                refreshing = false;
                contentVisibility = 0;
                errorVisibility = 0;
                progressVisibility = 0;
                state = null;
            }
        } else {
            // With no low bit set, none of the masked view updates below run, so these defaults
            // never reach a view.
            deliveryPriceText = null;
            details = null;
            paymentMethodBackground = null;
            creationDate = null;
            price = null;
            comment = null;
            shopLogo = null;
            shopName = null;
            shopAddress = null;
            totalPrice = null;
            discountPrice = null;
            deliveryPrice = null;
            state = null;
            orderNumberText = null;
            shopAddressVisibility = 0;
            commentVisibility = 0;
            deliveryTypeVisibility = 0;
            paymentMethodVisibility = 0;
            hasTotalPrice = 0;
            hasPrice = 0;
            noDiscountPrice = 0;
            hasDetails = 0;
            refreshing = false;
            hasDeliveryPrice = 0;
            contentVisibility = 0;
            errorVisibility = 0;
            progressVisibility = 0;
        }
        String orderPriceText;
        // Bit 0x100000000 means a discount price exists, so the order row shows the discounted
        // amount; without it orderPriceText is replaced below by the formatted regular price.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            orderPriceText = mOldViewText8.getResources().getString(R.string.format_string_currency, discountPrice);
        } else {
            orderPriceText = null;
        }
        // basePrice stays 0.0 unless the total computation finds a non-null price and no discount.
        double basePrice = 0.0;
        int deliveryPricePositive;
        // Parses only when bit 0x80 says deliveryPrice is non-null; a non-numeric string throws
        // NumberFormatException here. A value such as "0" or "-5" yields 0, which later hides the
        // delivery row.
        if ((dirtyFlags & 0x80L) != 0L && Double.parseDouble(deliveryPrice) > 0.0) {
            deliveryPricePositive = 1;
        } else {
            deliveryPricePositive = 0;
        }
        String priceText;
        // Bit 0x200000000 marks that no discount exists; priceText is then the regular price
        // formatted with format_string_currency.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            priceText = mOldViewText8.getResources().getString(R.string.format_string_currency, price);
        } else {
            priceText = null;
        }
        int showPayButton;
        // The pay button needs details (bit 0x8000000000) and a non-null payment URL; the REJECTED
        // status check follows separately.
        if ((0x8000000000L & dirtyFlags) != 0L && (details != null ? details.getPaymentUrl() : null) != null) {
            showPayButton = 1;
        } else {
            showPayButton = 0;
        }
        int totalPricePositive;
        // Same pattern for total and regular price: each is parsed only after its "present" bit,
        // and only a value above zero counts.
        if ((dirtyFlags & 0x2000L) != 0L && Double.parseDouble(totalPrice) > 0.0) {
            totalPricePositive = 1;
        } else {
            totalPricePositive = 0;
        }
        int pricePositive;
        if ((dirtyFlags & 0x200000L) != 0L && Double.parseDouble(price) > 0.0) {
            pricePositive = 1;
        } else {
            pricePositive = 0;
        }
        // Combines each presence check with its positive-value check into row visibility. Example:
        // price "120", delivery "0", total null gives the price row VISIBLE, the delivery row GONE
        // because 0 is not above zero, and the total row GONE because the value is missing.
        long detailsDirty = dirtyFlags & 0xdL;
        int totalRowVisibility;
        int priceRowVisibility;
        int deliveryRowVisibility;
        if (detailsDirty != 0L) {
            if (hasDeliveryPrice == 0) {
                deliveryPricePositive = 0;
            }
            if (hasTotalPrice == 0) {
                totalPricePositive = 0;
            }
            if (hasPrice == 0) {
                pricePositive = 0;
            }
            // With no discount the order row falls back to priceText; with a discount
            // orderPriceText keeps the discounted string computed above.
            if (noDiscountPrice != 0) {
                orderPriceText = priceText;
            }
            if (hasDetails == 0) {
                showPayButton = 0;
            }
            if (detailsDirty != 0L) {
                // Bits 0x20/0x10, 0x8000/0x4000, 0x800000/0x400000 and 0x80000000/0x40000000
                // record the delivery, total, price and pay-button outcomes; only 0x80000000 is
                // read again below.
                dirtyFlags |= deliveryPricePositive != 0 ? 32L : 16L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= totalPricePositive != 0 ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= pricePositive != 0 ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (showPayButton != 0) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // A row is VISIBLE (0) only for a parsed amount strictly greater than zero, otherwise
            // GONE (8).
            totalRowVisibility = totalPricePositive != 0 ? 0 : 8;
            priceRowVisibility = pricePositive != 0 ? 0 : 8;
            deliveryRowVisibility = deliveryPricePositive != 0 ? 0 : 8;
        } else {
            orderPriceText = null;
            deliveryRowVisibility = 0;
            showPayButton = 0;
            priceRowVisibility = 0;
            totalRowVisibility = 0;
        }
        int notRejected;
        // Status is checked only when the pay-button condition held; any status other than
        // REJECTED, null included, keeps the button eligible.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            PreOrderStatusEnum orderStatus;
            if (details != null) {
                orderStatus = details.getStatus();
            } else {
                orderStatus = null;
            }
            if (orderStatus != PreOrderStatusEnum.REJECTED) {
                notRejected = 1;
            } else {
                notRejected = 0;
            }
        } else {
            notRejected = 0;
        }
        long payButtonDirty = dirtyFlags & 0xdL;
        int payButtonVisibility;
        if (payButtonDirty != 0L) {
            // Final rule: the pay button is VISIBLE only with details, a payment URL and a
            // non-REJECTED status, otherwise GONE; 0x80000/0x40000 record the outcome.
            if (showPayButton == 0) {
                notRejected = 0;
            }
            if (payButtonDirty != 0L) {
                dirtyFlags |= notRejected != 0 ? 524288L : 262144L;
            }
            payButtonVisibility = notRejected != 0 ? 0 : 8;
        } else {
            payButtonVisibility = 0;
        }
        // Everything derived from order details is pushed to the views here, under the same 0xd
        // mask used to compute it.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(dateTextView, creationDate);
            TextViewBindingAdapter.setText(mOldViewText10, shopName);
            TextViewBindingAdapter.setText(mOldViewText12, shopAddress);
            mOldViewText12.setVisibility(shopAddressVisibility);
            mOldViewText13.setVisibility(deliveryTypeVisibility);

            TextView deliveryTypeView = mOldViewText14;
            PreOrderParams2 deliveryParams;
            PreOrderDeliveryTypeEnum deliveryType;
            // Delivery type is read again from details, and its ordinal plus one selects the text;
            // null maps to -1.
            if (details != null && (deliveryParams = details.getDeliveryParams()) != null) {
                deliveryType = deliveryParams.getDeliveryType();
            } else {
                deliveryType = null;
            }
            int deliveryTypeCase;
            if (deliveryType == null) {
                deliveryTypeCase = -1;
            } else {
                deliveryTypeCase = deliveryType.ordinal() + 1;
            }
            String deliveryTypeText;
            // Ordinal positions 0, 1 and 2 give the delivery address, the takeaway text and the
            // table text; null or any later constant leaves the field with null text.
            if (deliveryTypeCase != 1) {
                if (deliveryTypeCase != 2) {
                    if (deliveryTypeCase != 3) {
                        deliveryTypeText = null;
                    } else {
                        deliveryTypeText = deliveryTypeView.getContext()
                                .getString(R.string.pre_order_text_delivery_type_table);
                    }
                } else {
                    deliveryTypeText = deliveryTypeView.getContext()
                            .getString(R.string.pre_order_text_delivery_type_takeaway);
                }
            } else {
                // delivery: the two address parts separated by a space
                StringBuilder builder = new StringBuilder();
                // Only reached when deliveryType came from non-null details, so details is not
                // null here. StringBuilder.append of a null object appends the text "null", so a
                // missing street or house number shows that word.
                PreOrderParams2 addressParams = details.getDeliveryParams();
                StringBuilder addressBuilder = builder
                        .append(addressParams == null ? (Object) null : (Object) addressParams.getStreet())
                        .append(' ');
                PreOrderParams2 buildingParams = details.getDeliveryParams();
                deliveryTypeText = addressBuilder
                        .append(buildingParams == null ? (Object) null : (Object) buildingParams.getHouseNumber())
                        .toString();
            }
            deliveryTypeView.setText(deliveryTypeText);

            // Background and visibility of the payment method block come from the comment check
            // and the payment method check made earlier.
            mOldViewText21.setBackground(paymentMethodBackground);
            mOldViewText21.setVisibility(paymentMethodVisibility);

            TextView paymentMethodView = mOldViewText3;
            PreOrderParams2 paymentParams;
            PreOrderPaymentMethodEnum paymentMethod;
            if (details != null && (paymentParams = details.getDeliveryParams()) != null) {
                paymentMethod = paymentParams.getPaymentMethod();
            } else {
                paymentMethod = null;
            }
            int paymentMethodCase;
            if (paymentMethod == null) {
                paymentMethodCase = -1;
            } else {
                paymentMethodCase = paymentMethod.ordinal() + 1;
            }
            String paymentMethodText;
            // Same ordinal scheme for payment method: positions 0, 1 and 2 select the cash, card
            // and online texts; null or any further constant gives null text.
            if (paymentMethodCase != 1) {
                if (paymentMethodCase != 2) {
                    if (paymentMethodCase != 3) {
                        paymentMethodText = null;
                    } else {
                        paymentMethodText = paymentMethodView.getContext()
                                .getString(R.string.pre_order_text_payment_method_online);
                    }
                } else {
                    paymentMethodText = paymentMethodView.getContext()
                            .getString(R.string.pre_order_text_payment_method_card);
                }
            } else {
                paymentMethodText = paymentMethodView.getContext()
                        .getString(R.string.pre_order_text_payment_method_cash);
            }
            paymentMethodView.setText(paymentMethodText);

            mOldViewText4.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(mOldViewText5, comment);
            mOldViewText7.setVisibility(priceRowVisibility);
            TextViewBindingAdapter.setText(mOldViewText8, orderPriceText);
            mOldViewText9.setVisibility(deliveryRowVisibility);
            TextViewBindingAdapter.setText(mboundView23, deliveryPriceText);
            mboundView24.setVisibility(totalRowVisibility);

            // total = (discounted price, else price) + delivery price
            TextView totalView = mboundView25;
            // The delivery price for the total is parsed again straight from details and defaults
            // to 0.0 when absent; a non-numeric string throws NumberFormatException.
            String deliveryPriceValue;
            double deliveryPriceNumber;
            if (details != null && (deliveryPriceValue = details.getDeliveryPrice()) != null) {
                deliveryPriceNumber = Double.parseDouble(deliveryPriceValue);
            } else {
                deliveryPriceNumber = 0.0;
            }
            String totalText;
            // Example: price "120", no discount, delivery "30" gives 150.0; with discount "100"
            // the price is ignored and the total is 130.0; with no details the total is 0.0. The
            // sum is formatted with format_double_currency.
            if ((details == null ? null : details.getDiscountPrice()) == null) {
                if (details != null) {
                    String priceValue = details.getPrice();
                    if (priceValue != null) {
                        basePrice = Double.parseDouble(priceValue);
                    }
                }
                totalText = totalView.getContext()
                        .getString(R.string.format_double_currency, Double.valueOf(basePrice + deliveryPriceNumber));
            } else {
                // details is not null here, since the discount lookup can only return a value when
                // details exists.
                double discountPriceNumber = Double.parseDouble(details.getDiscountPrice());
                totalText = totalView.getContext()
                        .getString(R.string.format_double_currency,
                                Double.valueOf(discountPriceNumber + deliveryPriceNumber));
            }
            totalView.setText(totalText);

            View statusView = this.mboundView4;
            PreOrderStatusEnum orderStatus;
            if (details == null) {
                orderStatus = null;
            } else {
                orderStatus = details.getStatus();
            }
            // The labeled block lets a null or unmatched status skip the background update,
            // leaving the status view's current background in place.
            statusBackground: {
                int colorRes;
                // Status ordinal plus one picks a color: positions 0 through 5 map to the opened,
                // rejected, confirmed, processed, in-delivery and closed colors.
                switch (orderStatus != null
                        ? orderStatus.ordinal() + 1
                        : -1) {
                    case 1:
                        colorRes = R.color.colorPreOrderStatusOpened;
                        break;
                    case 2:
                        colorRes = R.color.colorPreOrderStatusRejected;
                        break;
                    case 3:
                        colorRes = R.color.colorPreOrderStatusConfirmed;
                        break;
                    case 4:
                        colorRes = R.color.colorPreOrderStatusProcessed;
                        break;
                    case 5:
                        colorRes = R.color.colorPreOrderStatusInDelivery;
                        break;
                    case 6:
                        colorRes = R.color.colorPreOrderStatusClosed;
                        break;
                    default:
                        break statusBackground;
                }
                int statusColor = ContextCompat.getColor(statusView.getContext(), colorRes);
                Drawable background = ContextCompat.getDrawable(statusView.getContext(),
                        R.drawable.shape_rect_surface_rounded_top);
                // The rounded-top shape is tinted with the status color; if getDrawable returns
                // null, the background is set to null.
                if (background != null) {
                    background.setTint(statusColor);
                }
                statusView.setBackground(background);
            }
            // Icon and text of the status badge are delegated to PreOrderStatusBindings, which
            // receives the whole details object, possibly null.
            PreOrderStatusBindings.setStatusIcon(mboundView5, details);
            PreOrderStatusBindings.setStatusText(mboundView6, details);
            // shopLogo is null when there are no details or no shop.
            ImageBindingAdapters.loadImage(mboundView9, shopLogo);
            TextViewBindingAdapter.setText(numberTextView, orderNumberText);
            payButton.setVisibility(payButtonVisibility);
        }
        // UI state outputs: the included error layout receives the state and shows only on
        // failure, the progress bar only while loading, the scroll view only on success, and the
        // swipe indicator mirrors the refreshing flag.
        if ((dirtyFlags & 0xeL) != 0L) {
            mboundView26.setAction(state);
            mboundView26.getRoot().setVisibility(errorVisibility);
            mOldViewText6.setVisibility(progressVisibility);
            scrollView.setVisibility(contentVisibility);
            SwipeRefreshBindingsKt.setRefreshing(swipeRefreshLayout, refreshing);
        }
        // Runs only on a full rebind, including the one requested by the constructor: attaches the
        // retry listener and configures the products list.
        if ((dirtyFlags & 0x8L) != 0L) {
            mboundView26.setClickListener(mCallback1);
            RecyclerViewBindings.setFixedSize(productsRecyclerView, true);
            RecyclerViewBindings.setLayoutManagerFrom(productsRecyclerView, new VerticalLayoutManagerFactory());
            RecyclerView recyclerView = productsRecyclerView;
            // Decoration spacing uses unit_dp_16, unit_dp_4 and unit_dp_16, converted to pixels by
            // getDimension.
            float dimension = recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            float dimension1 = productsRecyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            float dimension2 = productsRecyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            RecyclerViewBindings.addDecoration(recyclerView,
                    new LinearDecorationFactory(dimension, dimension1, dimension2));
            RecyclerViewBindings.setNestedScrollingEnabled(productsRecyclerView, false);
        }
        // The included error layout applies its own pending bindings after this pass has handed it
        // the state and listener.
        executeBindingsOn(this.mboundView26);
    }

    /**
     * Pending when any dirty bit is set here or when the included error layout has pending work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with the full-rebind bit 0x8, which lies in every mask, so the next pass
     * recomputes details and state and repeats the list setup; the included layout is invalidated
     * as well before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        mboundView26.invalidateAll();
        requestRebind();
    }

    /**
     * The included binding gets the same lifecycle owner, so its LiveData observation follows the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
    }
}
