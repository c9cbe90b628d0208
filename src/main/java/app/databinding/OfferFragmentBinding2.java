/*
 * Keeps the views of an offer screen in step with an OfferFragmentVM and an OfferFragment.
 * LiveData changes arrive in onFieldChange, which sets one bit per source in dirtyFlags0, and
 * setVariable does the same for the two bound variables before asking for a rebind.
 * executeBindings then takes and clears both flag words under the object lock. It derives texts,
 * colors, visibility and clickability only for the groups whose bits are set, and writes each view
 * only when its group's mask matches. Both dirty words are changed only inside synchronized(this).
 * The constructor ends with invalidateAll, so the first pass also runs the one-time list setup,
 * and the error page's retry click posts StateEvent.Back into the view model's bonusesFlow.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;

import app.ui.binding.StubActionBinding;
import app.rank.Rank;
import app.cache.rank.RankPermissions;
import app.offer.OfferPermissions;
import shop.preorder.ShopPermissions;
import app.databinding.card.Offer;
import app.cart.Cart;
import app.cart.Shop;
import app.ui.callback.ItemClickListener;
import app.ui.binding2.PromotionBindingAdapters;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.SwipeRefreshBindingsKt;
import app.ui.binding2.TextBindingsKt;
import app.ui.binding2.ViewBindingsKt;
import app.presentation.decoration.LinearDecorationFactory;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;
import app.common.state.StateEvent;
import app.common.state.ViewState;

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType;
import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offer.OfferFragmentVM;
import ua.com.wl.presentation.views.custom.overlap_layout.OverlapLayout;

/**
 * Holds the views that the superclass constructor does not receive, plus the included error-page
 * binding, and supplies the Callback used by that page's retry listener.
 */
public class OfferFragmentBinding2 extends OfferFragmentBinding implements ItemClickListener.Callback {

    /**
     * Describes the one included layout: slot 1, the FrameLayout errorStubContainer, hosts the
     * error page layout whose binding lands in slot 27.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find slots 28 and 29 by view id; both views go straight to the superclass
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with this binding as its callback, and attached to errorStub
     * only during an invalidate-all pass; accept below is the Callback method this class supplies
     * for it.
     */
    @NonNull
    public final View.OnClickListener retryClickListener;
    @NonNull
    public final MaterialTextView balanceText;
    /**
     * Nested binding of the included error page, taken from slot 27. hasPendingBindings,
     * invalidateAll, setLifecycleOwner and executeBindings all forward to it so it stays in step
     * with this binding.
     */
    @Nullable
    public final StubActionBinding errorStub;
    @NonNull
    public final FrameLayout errorStubContainer;
    @NonNull
    public final LinearLayoutCompat bonusLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout cartContainer;
    @NonNull
    public final MaterialTextView titleText2;
    @NonNull
    public final LinearLayoutCompat promoLayout;
    @NonNull
    public final MaterialTextView priceText2;
    @NonNull
    public final MaterialTextView cashBackText;
    @NonNull
    public final MaterialTextView discountText2;
    @NonNull
    public final MaterialTextView undefinedText;
    /**
     * Pending-change bits. Bits 0 to 6 stand for the seven LiveData fields (shopData,
     * consumerInfo, offer, isLoading, isPreOrderAllowed, uiState, cartBonuses), 0x80 for the view
     * model itself, 0x100 for the fragment and 0x200 for invalidate-all. The -1 start value is
     * replaced by invalidateAll before the constructor returns.
     */
    public long dirtyFlags0 = -1L;
    /**
     * Second word of pending bits. invalidateAll clears it and only executeBindings sets bits in
     * it, and only in its local copy, where they carry branch markers within one pass.
     */
    public long dirtyFlags1 = -1L;

    static {
        // Thirty slots in all, matching the count the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 1 includes the error page layout, and its binding is stored in slot 27, the slot
        // later cast to StubActionBinding.
        sIncludes.setIncludes(1, new String[]{"layout_stub_error_page"}, new int[]{27}, new int[]{io.uployal.barleyandhops.R.layout.layout_stub_error_page});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(io.uployal.barleyandhops.R.id.thumb_image_view, 28);
        sViewsWithIds.put(io.uployal.barleyandhops.R.id.cart_space_view, 29);
    }

    public OfferFragmentBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View view) {
        // mapBindings walks the inflated view tree once and returns 30 slots holding the views,
        // plus the included binding at slot 27, in the order the casts below expect.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, sIncludes,
                sViewsWithIds));
    }

    /**
     * Splits the slot array: eighteen views go to the superclass and the rest to the fields of
     * this class.
     */
    private OfferFragmentBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 8 matches the field ids 0 to 7 that onFieldChange handles.
        super(bindingComponent, root, 8,
                (MaterialTextView) bindings[11], (OverlapLayout) bindings[22],
                (ConstraintLayout) bindings[12], (View) bindings[29], (MaterialTextView) bindings[13],
                (RecyclerView) bindings[20], (MaterialTextView) bindings[15],
                (MaterialTextView) bindings[18], (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[17], (MaterialTextView) bindings[24],
                (MaterialTextView) bindings[14], (RelativeLayout) bindings[9], (RecyclerView) bindings[26],
                (NestedScrollView) bindings[3], (MaterialTextView) bindings[19],
                (SwipeRefreshLayout) bindings[0], (AppCompatImageView) bindings[28]);
        // Resets the tag that mapBindings used to find each view, so these views carry no lookup
        // tag once binding starts.
        actionText.setTag(null);
        overlapLayout.setTag(null);
        cartLayout.setTag(null);
        subTitleText.setTag(null);
        offersList.setTag(null);
        priceText.setTag(null);
        discountText.setTag(null);
        // Views that only this class keeps are cast out of their slots here; a layout with a
        // different view type in a slot fails at this point with ClassCastException.
        errorStubContainer = (FrameLayout) bindings[1];
        errorStubContainer.setTag(null);
        balanceText = (MaterialTextView) bindings[10];
        balanceText.setTag(null);
        errorStub = (StubActionBinding) bindings[27];
        // Marks the included binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(errorStub);
        bonusLayout = (LinearLayoutCompat) bindings[16];
        bonusLayout.setTag(null);
        progressBar = (ProgressBar) bindings[2];
        progressBar.setTag(null);
        cartContainer = (RelativeLayout) bindings[21];
        cartContainer.setTag(null);
        titleText2 = (MaterialTextView) bindings[23];
        titleText2.setTag(null);
        promoLayout = (LinearLayoutCompat) bindings[25];
        promoLayout.setTag(null);
        priceText2 = (MaterialTextView) bindings[4];
        priceText2.setTag(null);
        cashBackText = (MaterialTextView) bindings[5];
        cashBackText.setTag(null);
        discountText2 = (MaterialTextView) bindings[6];
        discountText2.setTag(null);
        undefinedText = (MaterialTextView) bindings[7];
        undefinedText.setTag(null);
        oldPriceText.setTag(null);
        addressText.setTag(null);
        termsText.setTag(null);
        codeLayout.setTag(null);
        contentLayout.setTag(null);
        relatedList.setTag(null);
        scrollView.setTag(null);
        codeText.setTag(null);
        refreshLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id, which lets the data binding
        // library return it for this root later.
        root.setTag(io.uployal.barleyandhops.R.id.dataBinding, this);
        // The 1 is passed to the listener next to this callback; accept ignores the flag it
        // receives.
        retryClickListener = new ItemClickListener(this, 1);
        // Sets the invalidate-all bit and requests the first pass. That pass runs the list and
        // retry setup, which runs again only when invalidateAll is called again.
        invalidateAll();
    }

    /**
     * Retry handler for the error page. Both arguments are ignored; when a view model is bound,
     * StateEvent.Back.INSTANCE is set on its bonusesFlow, and with no view model the click does
     * nothing.
     */
    @Override
    public final void accept(int flag, View view) {
        // Reads the field once into a local, so the null check and the call use the same view
        // model even if setVariable replaces it meanwhile.
        final OfferFragmentVM vm = this.viewModel;
        final boolean hasViewModel = vm != null;
        if (hasViewModel) {
            vm.bonusesFlow.setValue(StateEvent.Back.INSTANCE);
        }
    }

    /**
     * Runs one binding pass. It snapshots and clears both dirty words, then derives the offer,
     * shop, cart and UI-state values, followed by the pre-order, loading and rank checks that
     * decide whether cartLayout shows. Along the way it ORs a marker bit for each chosen branch
     * into the local copies, and later steps test those markers to decide whether a value must be
     * read again. Each group of views is written only when the group's mask intersects the
     * snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags1;
        long dirtyFlags0;
        // Taking and zeroing the words under the lock means a change that lands while this pass
        // runs sets fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags0 = this.dirtyFlags0;
            this.dirtyFlags0 = 0L;
            dirtyFlags1 = this.dirtyFlags1;
            this.dirtyFlags1 = 0L;
        }
        // Local copies, so the whole pass works with one fragment and one view model.
        OfferFragment fragment = this.fragment;
        OfferFragmentVM viewModel = this.viewModel;
        // Fixed marker values used further down: 8192 at the priceText2 choice, 524288 at the
        // bonus choice and 32768 at the promo choice.
        long priceVisibleFlag = 8192L;
        Boolean emptyBoolean = null;
        long bonusVisibleFlag = 524288L;
        long promoVisibleFlag = 32768L;
        boolean promotionsEnabled;
        boolean hasOldPrice;
        int hasShop;
        boolean hasDescription;
        boolean hasCode;
        boolean notOrderable;
        boolean notBlocked;
        boolean descriptionEmpty;
        Boolean orderable;
        int cartLayoutTint;
        int subTitleVisibility;
        int progressVisibility;
        int scrollVisibility;
        boolean refreshing;
        int priceTextColor;
        int hasCartItems;
        String priceString;
        int discountVisibility;
        String address;
        int offersVisibility;
        int errorVisibility;
        boolean hasAddress;
        int contentVisibility;
        int hasCart;
        String code;
        int oldPriceVisibility;
        int cartAvailableVisibility;
        Shop shop;
        int priceTint;
        boolean hasDiscount;
        String discount;
        int addressVisibility;
        String subtitle;
        ViewState uiState;
        String title;
        String oldPriceString;
        LiveData<Offer> offerData;
        OfferPermissions offerPermissions;
        Offer offer;
        boolean isOrderable;
        // 0x2ff covers every source bit except the fragment bit 0x100. A pass started only by
        // binding a new fragment therefore skips all data reads, and by the masks at the end it
        // only re-runs observeTips.
        if ((0x2ffL & dirtyFlags0) != 0L) {
            // 0x29f is shopData, consumerInfo, offer, isLoading, isPreOrderAllowed, the view model
            // and invalidate-all: every input of the cartLayout visibility chain, so the shop is
            // re-read whenever any of them changes.
            long shopDirty = dirtyFlags0 & 0x29fL;
            if (shopDirty != 0L) {
                LiveData<Shop> shopData;
                if (viewModel != null) {
                    shopData = viewModel.shopData;
                } else {
                    shopData = null;
                }
                // Registers field 0 on the current shopData, so a later value change reaches
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, shopData);
                if (shopData != null) {
                    shop = shopData.getValue();
                } else {
                    shop = null;
                }
                if (shop != null) {
                    hasShop = 1;
                } else {
                    hasShop = 0;
                }
                if (shopDirty != 0L) {
                    // Records in dirtyFlags1 whether a shop exists. 0x2000 makes the permission
                    // step further down read isPreOrderAllowed; 0x1000 is the no-shop marker.
                    if (hasShop != 0) {
                        dirtyFlags1 |= 0x2000L;
                    } else {
                        dirtyFlags1 |= 0x1000L;
                    }
                }
            } else {
                shop = null;
                hasShop = 0;
            }
            long contentVisibleFlag = 2097152L;
            // 0x284 is offer, the view model and invalidate-all; every offer-derived text and
            // visibility below is recomputed only under this mask.
            long offerDirty = dirtyFlags0 & 0x284L;
            if (offerDirty != 0L) {
                if (viewModel != null) {
                    offerData = viewModel.offer;
                } else {
                    offerData = null;
                }
                updateLiveDataRegistration(2, offerData);
                if (offerData != null) {
                    offer = offerData.getValue();
                } else {
                    offer = null;
                }
                boolean cartAvailable;
                String priceValue;
                Boolean unavailable;
                String description;
                String oldPriceValue;
                // These offer values reach these views: name goes to oldPriceText, about to
                // codeText, ingredients to discountText, amountPerView to titleText2 and outcome
                // to addressText. getDisplayLabel goes to actionText, and getVariantLabel, struck
                // through, goes to balanceText.
                if (offer != null) {
                    hasOldPrice = offer.hasDiscountPromotion();
                    offerPermissions = offer.permissions;
                    description = offer.description;
                    code = offer.about;
                    subtitle = offer.name;
                    oldPriceValue = offer.getVariantLabel();
                    discount = offer.ingredients;
                    title = offer.amountPerView;
                    unavailable = offer.isPriceHidden;
                    cartAvailable = offer.hasBonusesPerViewToCollect();
                    priceValue = offer.getDisplayLabel();
                    promotionsEnabled = offer.hasActivePromotion();
                    address = offer.outcome;
                } else {
                    discount = null;
                    address = null;
                    offerPermissions = null;
                    oldPriceValue = null;
                    code = null;
                    description = null;
                    subtitle = null;
                    title = null;
                    priceValue = null;
                    unavailable = null;
                    hasOldPrice = false;
                    cartAvailable = false;
                    promotionsEnabled = false;
                }
                // These ORs mark which side of each test was taken. Some markers are tested again
                // later; for example, the promotions-without-discount marker gates the cash-back
                // check further down.
                if (offerDirty != 0L) {
                    dirtyFlags0 |= hasOldPrice ? 562949953421312L : 281474976710656L;
                }
                if (promotionsEnabled) {
                    if (hasOldPrice) {
                        dirtyFlags0 |= 0x20000000000000L;
                    } else {
                        dirtyFlags0 |= 0x10000000000000L;
                    }
                }
                if ((dirtyFlags0 & 0x284L) != 0L) {
                    dirtyFlags0 |= cartAvailable ? 134217728L : 67108864L;
                }
                if ((dirtyFlags0 & 0x284L) != 0L) {
                    if (promotionsEnabled) {
                        dirtyFlags0 |= 0x800L;
                    } else {
                        dirtyFlags0 |= 0x400L;
                    }
                }
                // Visibility values follow View: 0 is VISIBLE and 8 is GONE. Here the
                // struck-through old price shows only when the offer has a discount promotion.
                oldPriceVisibility = hasOldPrice ? 0 : 8;
                descriptionEmpty = TextUtils.isEmpty(description);
                boolean codeEmpty = TextUtils.isEmpty(code);
                // The variant label is formatted with the currency string from the resources of
                // balanceText, the view that shows it.
                oldPriceString = balanceText.getResources().getString(io.uployal.barleyandhops.R.string.format_string_currency, oldPriceValue);
                boolean discountEmpty = TextUtils.isEmpty(discount);
                // safeUnbox turns a null Boolean into false, so a missing isPriceHidden keeps the
                // content layout visible.
                boolean isUnavailable = ViewDataBinding.safeUnbox(unavailable);
                // overlapLayout and cartContainer share this value and show only when the offer
                // still has bonuses per view to collect.
                if (cartAvailable) {
                    cartAvailableVisibility = 0;
                } else {
                    cartAvailableVisibility = 8;
                }
                priceString = actionText.getResources().getString(io.uployal.barleyandhops.R.string.format_string_currency, priceValue);
                boolean addressEmpty = TextUtils.isEmpty(address);
                Boolean blocked;
                if (offerPermissions != null) {
                    // blocked takes isDeliveryAllowed and orderable takes isPreOrderAllowed; both
                    // unbox to false when the permissions object is absent.
                    blocked = offerPermissions.isDeliveryAllowed;
                    orderable = offerPermissions.isPreOrderAllowed;
                } else {
                    orderable = null;
                    blocked = null;
                }
                hasDescription = !descriptionEmpty;
                hasCode = !codeEmpty;
                hasDiscount = !discountEmpty;
                boolean available = !isUnavailable;
                hasAddress = !addressEmpty;
                boolean isBlocked = ViewDataBinding.safeUnbox(blocked);
                isOrderable = ViewDataBinding.safeUnbox(orderable);
                if ((dirtyFlags0 & 0x284L) != 0L) {
                    dirtyFlags0 |= hasDescription ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags0 & 0x284L) != 0L) {
                    dirtyFlags0 |= hasCode ? 35184372088832L : 17592186044416L;
                }
                if ((dirtyFlags0 & 0x284L) != 0L) {
                    if (hasDiscount) {
                        dirtyFlags0 |= 0x2000000L;
                    } else {
                        dirtyFlags0 |= 0x1000000L;
                    }
                }
                if ((dirtyFlags0 & 0x284L) != 0L) {
                    dirtyFlags0 |= available ? 32768L : 16384L;
                }
                if ((dirtyFlags0 & 0x284L) != 0L) {
                    long extraFlag;
                    if (hasAddress) {
                        dirtyFlags0 |= 0x80000000000L;
                        extraFlag = 2097152L;
                    } else {
                        dirtyFlags0 |= 0x40000000000L;
                        extraFlag = 1048576L;
                    }
                    dirtyFlags1 |= extraFlag;
                }
                // offersList shows only when the offer's description text is non-empty.
                if (hasDescription) {
                    offersVisibility = 0;
                } else {
                    offersVisibility = 8;
                }
                if (hasDiscount) {
                    discountVisibility = 0;
                } else {
                    discountVisibility = 8;
                }
                if (available) {
                    contentVisibility = 0;
                } else {
                    contentVisibility = 8;
                }
                if (hasAddress) {
                    addressVisibility = 0;
                } else {
                    addressVisibility = 8;
                }
                // notBlocked is true when delivery is not allowed, and notOrderable is true when
                // pre-order is not allowed; both feed priceText2 and termsText below.
                notBlocked = !isBlocked;
                notOrderable = !isOrderable;
                if ((dirtyFlags0 & 0x284L) != 0L) {
                    if (notBlocked) {
                        dirtyFlags0 |= 0x200000000L;
                    } else {
                        dirtyFlags0 |= 0x100000000L;
                    }
                }
                if ((dirtyFlags0 & 0x284L) != 0L) {
                    if (notOrderable) {
                        dirtyFlags0 |= 0x800000000000L;
                    } else {
                        dirtyFlags0 |= 0x400000000000L;
                    }
                }
            } else {
                // Defaults for a pass where the offer group is clean. They never reach a view,
                // because every view that uses them is written under the same 0x284 mask.
                priceString = null;
                orderable = null;
                address = null;
                offerPermissions = null;
                oldPriceString = null;
                offer = null;
                code = null;
                subtitle = null;
                offerData = null;
                title = null;
                discount = null;
                hasDiscount = false;
                hasAddress = false;
                notBlocked = false;
                oldPriceVisibility = 0;
                hasOldPrice = false;
                descriptionEmpty = false;
                cartAvailableVisibility = 0;
                promotionsEnabled = false;
                contentVisibility = 0;
                hasCode = false;
                hasDescription = false;
                isOrderable = false;
                offersVisibility = 0;
                discountVisibility = 0;
                addressVisibility = 0;
                notOrderable = false;
            }
            // 0x2a0 is uiState, the view model and invalidate-all.
            long stateDirty = dirtyFlags0 & 0x2a0L;
            if (stateDirty != 0L) {
                LiveData<ViewState<Unit>> uiStateData;
                if (viewModel != null) {
                    uiStateData = viewModel.uiState;
                } else {
                    uiStateData = null;
                }
                updateLiveDataRegistration(5, uiStateData);
                if (uiStateData != null) {
                    uiState = uiStateData.getValue();
                } else {
                    uiState = null;
                }
                boolean loading;
                boolean failed;
                boolean succeeded;
                // A null state reads as all four flags false, which hides the progress bar, the
                // error page and the scroll view.
                if (uiState != null) {
                    refreshing = uiState.refreshing;
                    loading = uiState.loading;
                    failed = uiState.failed;
                    succeeded = uiState.succeeded;
                } else {
                    succeeded = false;
                    refreshing = false;
                    loading = false;
                    failed = false;
                }
                if (stateDirty != 0L) {
                    if (loading) {
                        dirtyFlags1 |= 0x200L;
                    } else {
                        dirtyFlags1 |= 0x100L;
                    }
                }
                if (stateDirty != 0L) {
                    dirtyFlags1 |= failed ? 8L : 4L;
                }
                if (stateDirty != 0L) {
                    // Success and failure here are independent flags; the scroll view follows
                    // succeeded alone.
                    dirtyFlags0 |= !succeeded ? 1048576L : contentVisibleFlag;
                }
                if (loading) {
                    progressVisibility = 0;
                } else {
                    progressVisibility = 8;
                }
                if (failed) {
                    errorVisibility = 0;
                } else {
                    errorVisibility = 8;
                }
                // The scroll view shows only after success; loading, failure and a null state all
                // leave it GONE.
                if (!succeeded) {
                    scrollVisibility = 8;
                } else {
                    scrollVisibility = 0;
                }
            } else {
                uiState = null;
                progressVisibility = 0;
                errorVisibility = 0;
                refreshing = false;
                scrollVisibility = 0;
            }
            // 0x2c0 is cartBonuses, the view model and invalidate-all.
            long cartDirty = dirtyFlags0 & 0x2c0L;
            if (cartDirty != 0L) {
                LiveData<Cart> cartData;
                if (viewModel != null) {
                    cartData = viewModel.cartBonuses;
                } else {
                    cartData = null;
                }
                updateLiveDataRegistration(6, cartData);
                Cart cart;
                if (cartData != null) {
                    cart = cartData.getValue();
                } else {
                    cart = null;
                }
                if (cart != null) {
                    hasCart = 1;
                } else {
                    hasCart = 0;
                }
                if (cartDirty != 0L) {
                    dirtyFlags0 |= hasCart != 0 ? 549755813888L : 274877906944L;
                }
                // A null cart counts as zero orders. For example, orderCounter 3 gives
                // hasCartItems 1: the clickable background tint for cartLayout, the primary
                // caption color and clickable-background tint for priceText, and a visible
                // subTitleText. An orderCounter of 0 picks the surface tint, the light caption
                // color and the accent tint, and hides subTitleText.
                if ((cart != null ? cart.orderCounter : 0) > 0) {
                    hasCartItems = 1;
                } else {
                    hasCartItems = 0;
                }
                if ((dirtyFlags0 & 0x2c0L) != 0L) {
                    long newDirtyFlags;
                    long extraCartFlag;
                    if (hasCartItems != 0) {
                        newDirtyFlags = dirtyFlags0 | 0x20000L | 0x80000L | 0x80000000L;
                        extraCartFlag = 36028797018963968L;
                    } else {
                        newDirtyFlags = dirtyFlags0 | 0x10000L | 0x40000L | 0x40000000L;
                        extraCartFlag = 18014398509481984L;
                    }
                    dirtyFlags0 = newDirtyFlags | extraCartFlag;
                }
                cartLayoutTint = ViewDataBinding.getColorFromResource(cartLayout,
                        hasCartItems != 0 ? io.uployal.barleyandhops.R.color.colorLayoutClickableBackground
                        : io.uployal.barleyandhops.R.color.colorSurfaceBackground);
                if (hasCartItems != 0) {
                    priceTextColor = ViewDataBinding.getColorFromResource(priceText, io.uployal.barleyandhops.R.color.colorTextCaptionPrimary);
                } else {
                    priceTextColor = ViewDataBinding.getColorFromResource(priceText, io.uployal.barleyandhops.R.color.colorTextCaptionLight);
                }
                if (hasCartItems != 0) {
                    priceTint = ViewDataBinding.getColorFromResource(priceText, io.uployal.barleyandhops.R.color.colorLayoutClickableBackground);
                } else {
                    priceTint = ViewDataBinding.getColorFromResource(priceText, io.uployal.barleyandhops.R.color.colorAccent);
                }
                subTitleVisibility = hasCartItems != 0 ? 0 : 8;
            } else {
                hasCartItems = 0;
                cartLayoutTint = 0;
                priceTextColor = 0;
                subTitleVisibility = 0;
                hasCart = 0;
                priceTint = 0;
            }
        } else {
            priceString = null;
            title = null;
            shop = null;
            oldPriceString = null;
            discount = null;
            offerPermissions = null;
            offer = null;
            uiState = null;
            code = null;
            offerData = null;
            address = null;
            subtitle = null;
            orderable = null;
            discountVisibility = 0;
            cartAvailableVisibility = 0;
            offersVisibility = 0;
            oldPriceVisibility = 0;
            hasCart = 0;
            hasCartItems = 0;
            hasAddress = false;
            hasDiscount = false;
            notBlocked = false;
            priceTint = 0;
            hasOldPrice = false;
            descriptionEmpty = false;
            promotionsEnabled = false;
            hasCode = false;
            hasShop = 0;
            contentVisibility = 0;
            errorVisibility = 0;
            hasDescription = false;
            addressVisibility = 0;
            isOrderable = false;
            notOrderable = false;
            cartLayoutTint = 0;
            priceTextColor = 0;
            subTitleVisibility = 0;
            progressVisibility = 0;
            scrollVisibility = 0;
            refreshing = false;
        }
        // codeLayout shows only when the cart exists and its orderCounter is above zero; for
        // example, 2 orders give VISIBLE and a null cart gives GONE.
        long cartFlags = dirtyFlags0 & 0x2c0L;
        int codeLayoutVisibility;
        if (cartFlags != 0L) {
            if (hasCart == 0) {
                hasCartItems = 0;
            }
            if (cartFlags != 0L) {
                dirtyFlags1 |= hasCartItems != 0 ? 128L : 64L;
            }
            if (hasCartItems == 0) {
                codeLayoutVisibility = 8;
            } else {
                codeLayoutVisibility = 0;
            }
        } else {
            codeLayoutVisibility = 0;
        }
        long offerFlags = dirtyFlags0 & 0x284L;
        int codeVisibility;
        if (offerFlags != 0L) {
            // Folds hasAddress into hasDiscount; the bonus check further down widens it again
            // through hasCode and hasDescription.
            if (hasAddress) {
                hasDiscount = true;
            }
            // codeText shows only when about is non-empty and description is empty. Description ""
            // with about "X" gives VISIBLE, while an empty about forces the flag false and gives
            // GONE whatever the description.
            if (!hasCode) {
                descriptionEmpty = false;
            }
            if (offerFlags != 0L) {
                dirtyFlags0 |= hasDiscount ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags0 & 0x284L) != 0L) {
                dirtyFlags1 |= descriptionEmpty ? 2L : 1L;
            }
            codeVisibility = descriptionEmpty ? 0 : 8;
        } else {
            codeVisibility = 0;
            hasDiscount = false;
        }
        // The three markers mean the offer allows pre-order, delivery is not allowed, and
        // promotions are active without a discount promotion. Any of them, or a present shop,
        // starts the permission reads.
        long permissionFlags = dirtyFlags0 & 0x10400200000000L;
        boolean promotionVisible;
        boolean termsVisible;
        boolean preOrderAllowed;
        // Neither a marker nor a shop is set, so no permission or pre-order value is needed this
        // pass.
        if (permissionFlags == 0L && (dirtyFlags1 & 0x2000L) == 0L) {
            preOrderAllowed = false;
            promotionVisible = false;
            termsVisible = false;
        } else {
            if (permissionFlags != 0L) {
                if (viewModel != null) {
                    offerData = viewModel.offer;
                }
                updateLiveDataRegistration(2, offerData);
                if (offerData != null) {
                    offer = offerData.getValue();
                }
                if ((dirtyFlags0 & 0x400200000000L) != 0L) {
                    if (offer != null) {
                        offerPermissions = offer.permissions;
                    }
                    if ((dirtyFlags0 & 0x200000000L) != 0L) {
                        if (offerPermissions != null) {
                            orderable = offerPermissions.isPreOrderAllowed;
                        }
                        isOrderable = ViewDataBinding.safeUnbox(orderable);
                    }
                    // Reached when the offer allows pre-order: terms then show exactly when
                    // delivery is not allowed.
                    if ((dirtyFlags0 & 0x400000000000L) != 0L) {
                        termsVisible = !ViewDataBinding.safeUnbox(offerPermissions != null ? offerPermissions.isDeliveryAllowed : null);
                    } else {
                        termsVisible = false;
                    }
                } else {
                    termsVisible = false;
                }
                // Under the promotions-without-discount marker, promotion visibility starts from
                // whether the offer has a cash-back promotion.
                if ((dirtyFlags0 & 0x10000000000000L) != 0L && offer != null) {
                    promotionVisible = offer.hasCashBackPromotion();
                } else {
                    promotionVisible = false;
                }
            } else {
                termsVisible = false;
                promotionVisible = false;
            }
            // The view model's isPreOrderAllowed is read under field 4 only when a shop is
            // present; a null LiveData or value unboxes to false.
            if ((dirtyFlags1 & 0x2000L) != 0L) {
                LiveData preOrderData;
                if (viewModel != null) {
                    preOrderData = viewModel.isPreOrderAllowed;
                } else {
                    preOrderData = null;
                }
                updateLiveDataRegistration(4, preOrderData);
                preOrderAllowed = ViewDataBinding.safeUnbox(preOrderData != null ? (Boolean) preOrderData.getValue() : null);
            } else {
                preOrderAllowed = false;
            }
        }
        long clickableFlag = 8388608L;
        long priceFlags = dirtyFlags0 & 0x284L;
        int termsVisibility;
        int priceText2Visibility;
        if (priceFlags != 0L) {
            boolean showPrice;
            // priceText2 shows when delivery is not allowed and pre-order is allowed. For example,
            // delivery false with pre-order true gives VISIBLE, and any other pair gives GONE.
            if (notBlocked) {
                showPrice = isOrderable;
            } else {
                showPrice = false;
            }
            // Together with the pre-order branch above, this hides termsText only when the offer
            // allows both pre-order and delivery; a missing permissions object leaves it visible.
            if (notOrderable) {
                termsVisible = true;
            }
            if (priceFlags != 0L) {
                dirtyFlags0 |= !showPrice ? 4096L : priceVisibleFlag;
            }
            if ((dirtyFlags0 & 0x284L) != 0L) {
                dirtyFlags1 |= termsVisible ? 8388608L : 4194304L;
            }
            priceText2Visibility = showPrice ? 0 : 8;
            termsVisibility = termsVisible ? 0 : 8;
        } else {
            priceText2Visibility = 0;
            termsVisibility = 0;
        }
        // 0x800 marks that the offer has active promotions. With a discount promotion the promo
        // block shows; otherwise the cash-back result stands. Without the marker, visibility is
        // cleared.
        if ((dirtyFlags0 & 0x800L) != 0L) {
            if (hasOldPrice) {
                promotionVisible = true;
            }
        } else {
            promotionVisible = false;
        }
        long shopFlags = dirtyFlags0 & 0x29fL;
        if (shopFlags != 0L) {
            // From here on, preOrderAllowed means a shop is present and the view model allows
            // pre-order.
            if (hasShop == 0) {
                preOrderAllowed = false;
            }
            if (shopFlags != 0L) {
                dirtyFlags0 |= preOrderAllowed ? 144115188075855872L : 72057594037927936L;
            }
            // 0x295 leaves out consumerInfo and isLoading. A pass started only by those skips the
            // shop permission read just below and relies on the re-read behind the order marker.
            if ((dirtyFlags0 & 0x295L) != 0L) {
                dirtyFlags1 |= preOrderAllowed ? 32L : 16L;
            }
        } else {
            preOrderAllowed = false;
        }
        long promoFlags = dirtyFlags0 & 0x284L;
        int promoVisibility;
        if (promoFlags != 0L) {
            // Final rule for promoLayout: visible only if the offer has an active promotion and
            // either a discount or a cash-back promotion.
            if (!promotionsEnabled) {
                promotionVisible = false;
            }
            if (promoFlags != 0L) {
                dirtyFlags1 |= !promotionVisible ? 16384L : promoVisibleFlag;
            }
            promoVisibility = promotionVisible ? 0 : 8;
        } else {
            promoVisibility = 0;
        }
        // Widens hasCode to include the ingredients and outcome checks already folded into
        // hasDiscount.
        if (promoFlags != 0L) {
            if (hasDiscount) {
                hasCode = true;
            }
            if (promoFlags != 0L) {
                dirtyFlags0 |= hasCode ? 34359738368L : 17179869184L;
            }
        } else {
            hasCode = false;
        }
        boolean shopPreOrder;
        Boolean shopPreOrderValue;
        ShopPermissions shopPermissions;
        // 0x20 marks preOrderAllowed as true; only then is the shop's own isPreOrderAllowed read.
        if ((dirtyFlags1 & 0x20L) != 0L) {
            if (shop != null) {
                shopPermissions = shop.permissions;
            } else {
                shopPermissions = null;
            }
            if (shopPermissions != null) {
                shopPreOrderValue = shopPermissions.isPreOrderAllowed;
            } else {
                shopPreOrderValue = null;
            }
            shopPreOrder = ViewDataBinding.safeUnbox(shopPreOrderValue);
        } else {
            shopPreOrderValue = null;
            shopPermissions = null;
            shopPreOrder = false;
        }
        // Marker for preOrderAllowed being true. A pass started by shopData or isPreOrderAllowed
        // alone skips the offer group, so the offer's pre-order permission is read again here
        // rather than left at its false default.
        if ((dirtyFlags0 & 0x200000000000000L) != 0L) {
            if (viewModel != null) {
                offerData = viewModel.offer;
            }
            updateLiveDataRegistration(2, offerData);
            if (offerData != null) {
                offer = offerData.getValue();
            }
            if (offer != null) {
                offerPermissions = offer.permissions;
            }
            if (offerPermissions != null) {
                orderable = offerPermissions.isPreOrderAllowed;
            }
            isOrderable = ViewDataBinding.safeUnbox(orderable);
        }
        // orderAllowed means a shop is present, the view model allows pre-order and the offer
        // allows pre-order.
        long orderFlags = dirtyFlags0 & 0x29fL;
        boolean orderAllowed;
        if (orderFlags != 0L) {
            if (preOrderAllowed) {
                orderAllowed = isOrderable;
            } else {
                orderAllowed = false;
            }
            if (orderFlags != 0L) {
                dirtyFlags0 |= orderAllowed ? Long.MIN_VALUE : 4611686018427387904L;
            }
        } else {
            orderAllowed = false;
        }
        // shopOrderAllowed means preOrderAllowed holds and the shop's own pre-order permission is
        // true.
        long clickFlags = dirtyFlags0 & 0x295L;
        boolean shopOrderAllowed;
        if (clickFlags != 0L) {
            if (preOrderAllowed) {
                shopOrderAllowed = shopPreOrder;
            } else {
                shopOrderAllowed = false;
            }
            if (clickFlags != 0L) {
                dirtyFlags0 |= shopOrderAllowed ? 576460752303423488L : 288230376151711744L;
            }
        } else {
            shopOrderAllowed = false;
        }
        // bonusLayout shows when any of description, about, ingredients or outcome is non-empty.
        // For example, only outcome "x" passes through hasDiscount and hasCode to make it VISIBLE.
        long bonusFlags = dirtyFlags0 & 0x284L;
        int bonusVisibility;
        if (bonusFlags != 0L) {
            if (hasCode) {
                hasDescription = true;
            }
            if (bonusFlags != 0L) {
                dirtyFlags1 |= !hasDescription ? 262144L : bonusVisibleFlag;
            }
            if (!hasDescription) {
                bonusVisibility = 8;
            } else {
                bonusVisibility = 0;
            }
        } else {
            bonusVisibility = 0;
        }
        // Marker for orderAllowed being true: re-reads the shop permission, covering passes where
        // the 0x295 read above was skipped.
        if ((dirtyFlags0 & 0x8000000000000000L) != 0L) {
            if (shop != null) {
                shopPermissions = shop.permissions;
            }
            shopPreOrder = ViewDataBinding.safeUnbox(shopPermissions != null ? shopPermissions.isPreOrderAllowed : shopPreOrderValue);
        }
        // Marker for shopOrderAllowed being true: re-reads the offer's pre-order permission for
        // the clickability decision.
        if ((dirtyFlags0 & 0x800000000000000L) != 0L) {
            if (viewModel != null) {
                offerData = viewModel.offer;
            }
            updateLiveDataRegistration(2, offerData);
            offer = offerData != null ? offerData.getValue() : offer;
            if (offer != null) {
                offerPermissions = offer.permissions;
            }
            isOrderable = ViewDataBinding.safeUnbox(offerPermissions != null ? offerPermissions.isPreOrderAllowed : orderable);
        }
        // subTitleText and priceText become clickable and focusable only when a shop exists and
        // the view model, the shop and the offer all allow pre-order.
        long clickableFlags = dirtyFlags0 & 0x295L;
        if (clickableFlags != 0L) {
            if (!shopOrderAllowed) {
                isOrderable = false;
            }
            if (clickableFlags != 0L) {
                dirtyFlags0 |= !isOrderable ? 4194304L : clickableFlag;
            }
        } else {
            isOrderable = false;
        }
        // shopPreOrder now holds the same four-part condition, which gates the loading and rank
        // checks.
        long loadingCheckFlags = dirtyFlags0 & 0x29fL;
        if (loadingCheckFlags != 0L) {
            if (!orderAllowed) {
                shopPreOrder = false;
            }
            if (loadingCheckFlags != 0L) {
                if (shopPreOrder) {
                    dirtyFlags1 |= 0x20000L;
                } else {
                    dirtyFlags1 |= 0x10000L;
                }
            }
        } else {
            shopPreOrder = false;
        }
        boolean notLoading;
        // 0x20000 marks that condition; only then is isLoading read under field 3, and a null
        // value counts as not loading.
        if ((dirtyFlags1 & 0x20000L) != 0L) {
            LiveData loadingData;
            if (viewModel != null) {
                loadingData = viewModel.isLoading;
            } else {
                loadingData = null;
            }
            updateLiveDataRegistration(3, loadingData);
            notLoading = !ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
        } else {
            notLoading = false;
        }
        // notLoading ends up true only when the four pre-order conditions hold and nothing is
        // loading.
        if (loadingCheckFlags != 0L) {
            if (!shopPreOrder) {
                notLoading = false;
            }
            if (loadingCheckFlags != 0L) {
                if (notLoading) {
                    dirtyFlags0 |= 0x2000000000L;
                } else {
                    dirtyFlags0 |= 0x1000000000L;
                }
            }
        } else {
            notLoading = false;
        }
        // 0x2000000000 is the not-loading marker. Only then is consumerInfo read under field 1 and
        // its isCurrent flag checked, with null counting as false.
        long rankFlags = dirtyFlags0 & 0x2000000000L;
        int privileged;
        LiveData<Rank> consumerData;
        Rank rank;
        if (rankFlags != 0L) {
            if (viewModel != null) {
                consumerData = viewModel.consumerInfo;
            } else {
                consumerData = null;
            }
            updateLiveDataRegistration(1, consumerData);
            if (consumerData != null) {
                rank = consumerData.getValue();
            } else {
                rank = null;
            }
            if (ViewDataBinding.safeUnbox(rank != null ? rank.isCurrent : null)) {
                privileged = 1;
            } else {
                privileged = 0;
            }
            if (rankFlags != 0L) {
                dirtyFlags0 |= privileged != 0 ? 2305843009213693952L : 1152921504606846976L;
            }
        } else {
            rank = null;
            consumerData = null;
            privileged = 0;
        }
        int noRank;
        // Marker for a rank that is not current. The rank is read again and noRank records whether
        // it is null.
        if ((dirtyFlags0 & 0x1000000000000000L) != 0L) {
            if (viewModel != null) {
                consumerData = viewModel.consumerInfo;
            }
            updateLiveDataRegistration(1, consumerData);
            if (consumerData != null) {
                rank = consumerData.getValue();
            }
            if (rank == null) {
                noRank = 1;
            } else {
                noRank = 0;
            }
        } else {
            noRank = 0;
        }
        int rankAllowed;
        // rankAllowed is 1 when the rank is current or when there is no rank at all; a rank that
        // is present but not current gives 0.
        if ((dirtyFlags0 & 0x2000000000L) != 0L) {
            if (privileged != 0) {
                rankAllowed = 1;
            } else {
                rankAllowed = noRank;
            }
        } else {
            rankAllowed = 0;
        }
        // Drops rankAllowed when the loading gate failed, then marks in dirtyFlags1 whether the
        // rank's permissions must be checked.
        long cartVisibilityFlags = dirtyFlags0 & 0x29fL;
        if (cartVisibilityFlags != 0L) {
            if (!notLoading) {
                rankAllowed = 0;
            }
            if (cartVisibilityFlags != 0L) {
                if (rankAllowed != 0) {
                    dirtyFlags1 |= 0x2000000L;
                } else {
                    dirtyFlags1 |= 0x1000000L;
                }
            }
        } else {
            rankAllowed = 0;
        }
        long rankPermissionFlags = dirtyFlags1 & 0x2000000L;
        int rankPreOrderAllowed;
        if (rankPermissionFlags != 0L) {
            if (viewModel != null) {
                consumerData = viewModel.consumerInfo;
            }
            updateLiveDataRegistration(1, consumerData);
            if (consumerData != null) {
                rank = consumerData.getValue();
            }
            RankPermissions rankPermissions;
            if (rank != null) {
                rankPermissions = rank.permissions;
            } else {
                rankPermissions = null;
            }
            // The rank's own pre-order permission. emptyBoolean is null throughout, so a rank
            // without permissions unboxes to false.
            if (ViewDataBinding.safeUnbox(rankPermissions != null ? rankPermissions.isPreOrderAllowed : emptyBoolean)) {
                rankPreOrderAllowed = 1;
            } else {
                rankPreOrderAllowed = 0;
            }
            if (rankPermissionFlags != 0L) {
                if (rankPreOrderAllowed != 0) {
                    dirtyFlags1 |= 0x800L;
                } else {
                    dirtyFlags1 |= 0x400L;
                }
            }
        } else {
            rankPreOrderAllowed = 0;
        }
        // When the rank does not grant pre-order, noRank is reset to whether the rank is missing,
        // so a null rank still passes.
        if ((dirtyFlags1 & 0x400L) != 0L) {
            noRank = rank == null ? 1 : 0;
        }
        if ((dirtyFlags1 & 0x2000000L) != 0L) {
            if (rankPreOrderAllowed != 0) {
                noRank = 1;
            }
        } else {
            noRank = 0;
        }
        int cartLayoutVisibility;
        // cartLayout shows when the pre-order and loading gates pass and the rank is either
        // missing or current with pre-order permission. For example, a current rank whose
        // permission is false gives GONE.
        if (cartVisibilityFlags != 0L) {
            if (rankAllowed == 0) {
                noRank = 0;
            }
            if (cartVisibilityFlags != 0L) {
                dirtyFlags0 |= noRank != 0 ? 536870912L : 268435456L;
            }
            if (noRank == 0) {
                cartLayoutVisibility = 8;
            } else {
                cartLayoutVisibility = 0;
            }
        } else {
            cartLayoutVisibility = 0;
        }
        // All views fed from offer values are written together under the offer mask, so they never
        // show a mix of two offers.
        if ((dirtyFlags0 & 0x284L) != 0L) {
            TextViewBindingAdapter.setText(actionText, priceString);
            overlapLayout.setVisibility(cartAvailableVisibility);
            offersList.setVisibility(offersVisibility);
            TextViewBindingAdapter.setText(discountText, discount);
            discountText.setVisibility(discountVisibility);
            balanceText.setVisibility(oldPriceVisibility);
            // balanceText gets the formatted variant label through setStrikethroughText.
            TextBindingsKt.setStrikethroughText(balanceText, oldPriceString);
            bonusLayout.setVisibility(bonusVisibility);
            cartContainer.setVisibility(cartAvailableVisibility);
            TextViewBindingAdapter.setText(titleText2, title);
            promoLayout.setVisibility(promoVisibility);
            priceText2.setVisibility(priceText2Visibility);
            MaterialTextView cashBackText = this.cashBackText;
            PromotionOverallType type = PromotionOverallType.CASH_BACK;
            Boolean defaultValue = Boolean.FALSE;
            // The three tip views share the offer, each with its own promotion type; of the three,
            // only UNDEFINED passes TRUE as the last argument.
            PromotionBindingAdapters.bindTip(cashBackText, offer, type, defaultValue);
            PromotionBindingAdapters.bindTip(discountText2, offer, PromotionOverallType.DISCOUNT, defaultValue);
            PromotionBindingAdapters.bindTip(undefinedText, offer, PromotionOverallType.UNDEFINED, Boolean.TRUE);
            TextViewBindingAdapter.setText(oldPriceText, subtitle);
            TextViewBindingAdapter.setText(addressText, address);
            addressText.setVisibility(addressVisibility);
            termsText.setVisibility(termsVisibility);
            contentLayout.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(codeText, code);
            codeText.setVisibility(codeVisibility);
        }
        if ((dirtyFlags0 & 0x2c0L) != 0L) {
            // View.setBackgroundTintList needs API 21, so below that only the text color and
            // visibility change.
            if (getBuildSdkInt() >= 21) {
                cartLayout.setBackgroundTintList(ColorStateList.valueOf(cartLayoutTint));
                priceText.setBackgroundTintList(ColorStateList.valueOf(priceTint));
            }
            subTitleText.setVisibility(subTitleVisibility);
            priceText.setTextColor(priceTextColor);
            codeLayout.setVisibility(codeLayoutVisibility);
        }
        // Written under 0x29f because every input of the cartLayout chain is in that mask.
        if ((dirtyFlags0 & 0x29fL) != 0L) {
            cartLayout.setVisibility(cartLayoutVisibility);
        }
        // 0x295 matches the mask that decides isOrderable, so a pass started by consumerInfo or
        // isLoading alone leaves clickability as it was.
        if ((dirtyFlags0 & 0x295L) != 0L) {
            subTitleText.setClickable(isOrderable);
            subTitleText.setFocusable(isOrderable);
            priceText.setClickable(isOrderable);
            priceText.setFocusable(isOrderable);
        }
        // Runs only on invalidate-all. Both lists get fixed size, vertical layout managers and no
        // item animations, the retry listener is attached, and relatedList gets a decoration.
        if ((dirtyFlags0 & 0x200L) != 0L) {
            RecyclerViewBindings.setFixedSize(offersList, true);
            RecyclerViewBindings.setLayoutManagerFrom(offersList, new VerticalLayoutManagerFactory());
            RecyclerViewBindings.setItemAnimationsEnabled(offersList, false);
            errorStub.setClickListener(retryClickListener);
            RecyclerViewBindings.setFixedSize(relatedList, true);
            RecyclerView view = relatedList;
            // The three dimensions are handed in this order to LinearDecorationFactory.
            float dimension = view.getResources().getDimension(io.uployal.barleyandhops.R.dimen.unit_dp_0);
            float dimension2 = relatedList.getResources().getDimension(io.uployal.barleyandhops.R.dimen.unit_dp_4);
            float dimension3 = relatedList.getResources().getDimension(io.uployal.barleyandhops.R.dimen.unit_dp_0);
            RecyclerViewBindings.addDecoration(view, new LinearDecorationFactory(dimension, dimension2, dimension3));
            RecyclerViewBindings.setLayoutManagerFrom(relatedList, new VerticalLayoutManagerFactory());
            RecyclerViewBindings.setItemAnimationsEnabled(relatedList, false);
        }
        // The included error page receives the whole state and the error visibility, and the
        // refresh indicator follows the refreshing flag.
        if ((0x2a0L & dirtyFlags0) != 0L) {
            errorStub.setAction(uiState);
            errorStub.setErrorCode(errorVisibility);
            ViewBindingsKt.setViewVisibility(progressBar, progressVisibility);
            scrollView.setVisibility(scrollVisibility);
            SwipeRefreshBindingsKt.setRefreshing(refreshLayout, refreshing);
        }
        // 0x300 is the fragment bit plus invalidate-all, so tip observation is set up again
        // whenever a new fragment is bound.
        if ((dirtyFlags0 & 0x300L) != 0L) {
            PromotionBindingAdapters.observeTips(codeLayout, fragment);
        }
        // Runs the nested error page binding's pending work after its values were set above.
        executeBindingsOn(errorStub);
    }

    /**
     * Called for changes on fields 0 to 7. Only row 0 is handled: for field n it sets bit 1
     * shifted left by n (for example, field 5, uiState, sets 0x20) and returns true so the base
     * class schedules a rebind. Other rows and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int fieldId, Object value, int rowIdx) {
        boolean handled = true;
        switch (fieldId) {
            case 0:
                if (rowIdx == 0) {
                    synchronized (this) {
                        dirtyFlags0 |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 1:
                if (rowIdx == 0) {
                    synchronized (this) {
                        dirtyFlags0 |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 2:
                if (rowIdx == 0) {
                    synchronized (this) {
                        dirtyFlags0 |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 3:
                if (rowIdx == 0) {
                    synchronized (this) {
                        dirtyFlags0 |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 4:
                if (rowIdx == 0) {
                    synchronized (this) {
                        dirtyFlags0 |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 5:
                if (rowIdx == 0) {
                    synchronized (this) {
                        dirtyFlags0 |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 6:
                if (rowIdx == 0) {
                    synchronized (this) {
                        dirtyFlags0 |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 7:
                if (rowIdx == 0) {
                    synchronized (this) {
                        dirtyFlags0 |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            default:
                return false;
        }
    }

    /**
     * Id 2 binds the fragment (bit 0x100) and id 8 the view model (bit 0x80); any other id returns
     * false and changes nothing. Each value is cast without a type check, so a value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (2 == variableId) {
            this.fragment = (OfferFragment) value;
            synchronized (this) {
                this.dirtyFlags0 |= 0x100L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            if (8 != variableId) {
                return false;
            }
            OfferFragmentVM viewModel = (OfferFragmentVM) value;
            // Observes the view model itself as field 7, so a change it reports sets 0x80 and
            // rebuilds every group that mask reaches.
            updateRegistration(7, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags0 |= 0x80L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        return true;
    }

    /**
     * Also reports pending work inside the included error page, so callers see the nested binding
     * as part of this one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags0 != 0L || this.dirtyFlags1 != 0L) {
                return true;
            }
        }
        if (this.errorStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 512 is the invalidate-all bit 0x200, which every view-write mask contains, so the next pass
     * recomputes and rewrites everything, including the one-time list setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags0 = 512L;
            this.dirtyFlags1 = 0L;
        }
        this.errorStub.invalidateAll();
        this.requestRebind();
    }

    /**
     * Passes the owner to the included binding too, so its LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorStub.setLifecycleOwner(lifecycleOwner);
    }
}
