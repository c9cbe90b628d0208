/*
 * Binds one offer row: executeBindings turns an Offer variable and a view holder's live shop and
 * rank data into text, colors, click state and visibility on the row's views. A single long,
 * dirtyFlags, guarded by synchronized(this), tracks pending work: bit 1 marks a shop change, 2 a
 * rank change, 4 the offer, 8 the view holder and 16 a full invalidation. Setters and change
 * callbacks OR in their bit and call requestRebind. executeBindings snapshots and clears the
 * flags, sets higher bits to record which way each condition went, and tests those bits later to
 * choose what to compute.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType;
import ua.com.wl.presentation.screens.offers.OffersAdapter;

import app.offer.OfferPermissions;
import app.cache.rank.RankPermissions;
import shop.preorder.ShopPermissions;
import app.databinding.card.Offer;
import app.rank.Rank;
import app.cart.Shop;
import app.ui.binding2.ItemAdapters;
import app.ui.binding2.PromotionBindingAdapters;
import app.ui.binding2.TextBindingsKt;

public class OfferItemBindingImpl extends OfferItemBinding {

    /**
     * Maps the thumbnail view id to slot 15 of the 16-slot array that mapBindings fills, so the
     * constructor can read it as objArr[15].
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final LinearLayoutCompat root;
    /**
     * Pending-change bits; after construction every read and write happens inside
     * synchronized(this).
     */
    public long dirtyFlags;
    public final MaterialTextView priceView;
    public final MaterialTextView quantityView;
    public final MaterialTextView cashBackView;
    public final MaterialTextView discountView;
    public final MaterialTextView undefinedView;
    public final MaterialTextView nameView;
    public final MaterialTextView oldPriceView;

    static {
        VIEWS_WITH_IDS.put(R.id.thumb_image_view, 15);
    }

    public OfferItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns 16 slots; the private
        // constructor then casts each slot to its view type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, VIEWS_WITH_IDS));
    }

    private OfferItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of local observable fields: the shop LiveData at id 0 and the rank
        // LiveData at id 1. The remaining arguments fill the base class view fields from fixed
        // slots, with slot 15 holding the thumbnail image.
        super(dataBindingComponent, view, 2, (ConstraintLayout) objArr[11], (MaterialTextView) objArr[12], (MaterialTextView) objArr[14], (MaterialTextView) objArr[7], (LinearLayoutCompat) objArr[1], (MaterialTextView) objArr[13], (LinearLayoutCompat) objArr[8], (AppCompatImageView) objArr[15]);
        // All bits stay set until invalidateAll below replaces them with the full-invalidation
        // bit.
        this.dirtyFlags = -1;
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.priceLayout.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        this.root = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) objArr[10];
        this.priceView = materialTextView;
        materialTextView.setTag(null);
        MaterialTextView materialTextView2 = (MaterialTextView) objArr[2];
        this.quantityView = materialTextView2;
        materialTextView2.setTag(null);
        MaterialTextView materialTextView3 = (MaterialTextView) objArr[3];
        this.cashBackView = materialTextView3;
        materialTextView3.setTag(null);
        MaterialTextView materialTextView4 = (MaterialTextView) objArr[4];
        this.discountView = materialTextView4;
        materialTextView4.setTag(null);
        MaterialTextView materialTextView5 = (MaterialTextView) objArr[5];
        this.undefinedView = materialTextView5;
        materialTextView5.setTag(null);
        MaterialTextView materialTextView6 = (MaterialTextView) objArr[6];
        this.nameView = materialTextView6;
        materialTextView6.setTag(null);
        MaterialTextView materialTextView7 = (MaterialTextView) objArr[9];
        this.oldPriceView = materialTextView7;
        materialTextView7.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find this
        // instance from the root view.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 16 and requests a rebind, so every view gets its first values on the next
        // executeBindings, even before any variable is set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone is enough: both base masks tested in
            // executeBindings, 0x14 and 0x1f, include it.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeViewHolderRankData((LiveData) obj, i2);
        }
        return onChangeViewHolderShopData((LiveData) obj, i2);
    }

    private boolean onChangeViewHolderShopData(LiveData<Shop> liveData, int i) {
        // Only field id 0 counts as a change. For any other id the flags stay untouched, and false
        // tells the caller nothing needs rebinding.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 lies inside the 0x1f mask, so a shop change re-runs the shop, rank and
            // container-visibility steps. It does not re-run the offer text and color steps, which
            // use 0x14.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewHolderRankData(LiveData<Rank> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 2, which also falls in 0x1f, so a rank update re-evaluates the container
            // visibility.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Variable id 4 stores the offer and sets bit 4, which reaches every offer-dependent step.
        // Id 3 stores the view holder and sets bit 8. Any other id returns false without touching
        // the binding.
        if (4 == i) {
            this.offer = (Offer) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        } else if (3 != i) {
            return false;
        } else {
            // The holder is stored but not observed. Its LiveData objects are registered later,
            // when executeBindings calls getLiveShop and getLiveRank.
            this.viewHolder = (OffersAdapter.OfferItemViewHolder) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Offer offer = this.offer;
        OffersAdapter.OfferItemViewHolder viewHolder = this.viewHolder;
        // 0x14 combines the offer bit (4) with full invalidation (16). When neither is set, the
        // offer-derived values take the defaults in the else branch, and the view setters guarded
        // by the same mask do not run.
        long offerDirty = dirty & 0x14L;
        int quantityVisibility;
        String oldPriceString;
        Boolean preorderAvailable;
        int priceBackgroundColor;
        boolean limited;
        boolean promotional;
        int captionVisibility;
        boolean notLimited;
        boolean available;
        int badgesVisibility;
        String caption;
        int containerBackgroundColor;
        int priceTextColor;
        int oldPriceVisibility;
        String name;
        String priceString;
        OfferPermissions preorder;
        boolean orderable;
        if (offerDirty != 0L) {
            String price;
            Boolean promotionalFlag;
            boolean hasOldPrice;
            Boolean badgesHiddenFlag;
            String oldPrice;
            int quantity;
            // A null offer yields null texts, quantity 0 and no old price. That hides the title,
            // subtitle and old price and selects the no-quantity colors.
            if (offer != null) {
                price = offer.getDisplayLabel();
                promotionalFlag = offer.isNovelty;
                hasOldPrice = offer.hasDiscountPromotion();
                badgesHiddenFlag = offer.isPriceHidden;
                caption = offer.ingredients;
                preorder = offer.permissions;
                oldPrice = offer.getVariantLabel();
                name = offer.name;
                // sortOrder serves as the quantity here; any value above zero counts as having
                // one.
                quantity = offer.sortOrder;
            } else {
                name = null;
                price = null;
                promotionalFlag = null;
                badgesHiddenFlag = null;
                caption = null;
                preorder = null;
                oldPrice = null;
                quantity = 0;
                hasOldPrice = false;
            }
            if (offerDirty != 0L) {
                // Like the other high bits set below, this records which side a condition took,
                // for this pass only. Later steps test some of these bits to decide what to
                // compute.
                dirty |= hasOldPrice ? 17592186044416L : 8796093022208L;
            }
            // The price text passes getDisplayLabel through the currency format resource. The old
            // price below passes getVariantLabel through the currency-price format.
            priceString = this.priceView.getResources().getString(R.string.format_string_currency, price);
            // safeUnbox turns a null Boolean into false, so a missing isNovelty or isPriceHidden
            // behaves as false.
            promotional = ViewDataBinding.safeUnbox(promotionalFlag);
            oldPriceVisibility = hasOldPrice ? 0 : 8;
            boolean badgesHidden = ViewDataBinding.safeUnbox(badgesHiddenFlag);
            boolean captionEmpty = TextUtils.isEmpty(caption);
            oldPriceString = this.oldPriceView.getResources().getString(R.string.format_string_currency_price, oldPrice);
            // Example: sortOrder 3 shows the title and subtitle, uses the primary caption color on
            // the price and the clickable background on the container. sortOrder 0 hides both with
            // GONE and switches to the light caption color, accent price background and surface
            // container background.
            boolean hasQuantity = quantity > 0;
            if ((dirty & 0x14L) != 0L) {
                if (hasQuantity) {
                    dirty |= 0x100000L | 0x10000000L | 0x100000000L | 68719476736L;
                } else {
                    dirty |= 0x80000L | 0x8000000L | 0x80000000L | 34359738368L;
                }
            }
            Boolean limitedFlag;
            if (preorder != null) {
                // isPreOrderAllowed becomes available, which sets click and focus state and gives
                // orderable its first value. isDeliveryAllowed becomes limited, which later hides
                // the quantity view and, unless the offer is highlighted, the price layout.
                preorderAvailable = preorder.isPreOrderAllowed;
                limitedFlag = preorder.isDeliveryAllowed;
            } else {
                preorderAvailable = null;
                limitedFlag = null;
            }
            boolean showBadges = !badgesHidden;
            boolean hasCaption = !captionEmpty;
            priceTextColor = ViewDataBinding.getColorFromResource(this.priceText,
                    hasQuantity ? R.color.colorTextCaptionPrimary : R.color.colorTextCaptionLight);
            quantityVisibility = hasQuantity ? 0 : 8;
            containerBackgroundColor = ViewDataBinding.getColorFromResource(this.container,
                    !hasQuantity ? R.color.colorSurfaceBackground : R.color.colorLayoutClickableBackground);
            priceBackgroundColor = ViewDataBinding.getColorFromResource(this.priceText,
                    hasQuantity ? R.color.colorLayoutClickableBackground : R.color.colorAccent);
            available = ViewDataBinding.safeUnbox(preorderAvailable);
            limited = ViewDataBinding.safeUnbox(limitedFlag);
            if ((dirty & 0x14L) != 0L) {
                dirty |= promotional ? 0x400000000L : 0x200000000L;
            }
            if ((dirty & 0x14L) != 0L) {
                dirty |= showBadges ? 1024L : 512L;
            }
            if ((dirty & 0x14L) != 0L) {
                dirty |= hasCaption ? 1099511627776L : 549755813888L;
            }
            if ((dirty & 0x14L) != 0L) {
                dirty |= available ? 0x40000L : 0x20000L;
            }
            // Caption and badges use 4 (INVISIBLE) and keep their space in the row. The other
            // visibilities computed here use 8 (GONE).
            captionVisibility = hasCaption ? 0 : 4;
            badgesVisibility = showBadges ? 0 : 4;
            notLimited = !limited;
            if ((dirty & 0x14L) != 0L) {
                dirty |= notLimited ? 274877906944L : 137438953472L;
            }
            orderable = available;
        } else {
            name = null;
            priceString = null;
            caption = null;
            preorderAvailable = null;
            preorder = null;
            oldPriceString = null;
            captionVisibility = 0;
            priceBackgroundColor = 0;
            available = false;
            promotional = false;
            priceTextColor = 0;
            oldPriceVisibility = 0;
            quantityVisibility = 0;
            notLimited = false;
            limited = false;
            orderable = false;
            containerBackgroundColor = 0;
            badgesVisibility = 0;
        }
        // 0x1f covers all five base bits, so the shop lookup runs on any pending change.
        long shopDirty = dirty & 0x1fL;
        boolean hasPromotions;
        boolean shopEnabled;
        if (shopDirty != 0L) {
            LiveData<Shop> shopData;
            if (viewHolder != null) {
                shopData = viewHolder.getLiveShop();
            } else {
                shopData = null;
            }
            hasPromotions = false;
            // Registers the holder's shop LiveData as local field 0, so later shop updates reach
            // onFieldChange and set bit 1. A null holder passes null, which drops any earlier
            // registration.
            updateLiveDataRegistration(0, shopData);
            Shop shop;
            if (shopData != null) {
                shop = shopData.getValue();
            } else {
                shop = null;
            }
            ShopPermissions shopPermissions;
            if (shop != null) {
                shopPermissions = shop.permissions;
            } else {
                shopPermissions = null;
            }
            // shopEnabled is true only when the shop, its permissions and their isPreOrderAllowed
            // flag are all present and true.
            shopEnabled = ViewDataBinding.safeUnbox(shopPermissions != null ? shopPermissions.isPreOrderAllowed : null);
            if (shopDirty != 0L) {
                dirty |= shopEnabled ? 4096L : 2048L;
            }
        } else {
            hasPromotions = false;
            shopEnabled = false;
        }
        boolean highlighted;
        // Runs when the offer is not promotional (0x200000000), when delivery is not allowed
        // (0x4000000000) or when the shop allows pre-order (0x1000).
        if ((dirty & 0x4200001000L) != 0L) {
            if ((dirty & 0x200000000L) != 0L) {
                if (offer != null) {
                    // For a non-promotional offer, highlighting comes from hasActivePromotion. A
                    // promotional offer is forced to highlighted in the quantity step below.
                    hasPromotions = offer.hasActivePromotion();
                }
                highlighted = hasPromotions;
            } else {
                highlighted = false;
            }
            if ((dirty & 0x4000001000L) != 0L) {
                if (offer != null) {
                    preorder = offer.permissions;
                }
                // Re-reads isPreOrderAllowed from the offer's permissions. This keeps orderable
                // correct on a pass where only the shop changed and the offer block was skipped.
                orderable = ViewDataBinding.safeUnbox(preorder != null ? preorder.isPreOrderAllowed : preorderAvailable);
                if ((dirty & 0x14L) != 0L) {
                    if (orderable) {
                        dirty |= 0x40000L;
                    } else {
                        dirty |= 0x20000L;
                    }
                }
            }
        } else {
            highlighted = false;
        }
        long orderDirty = dirty & 0x1fL;
        boolean orderableInShop;
        if (orderDirty != 0L) {
            // orderableInShop needs both the shop and the offer to allow pre-order. It is computed
            // before the delivery check below clears orderable, so isDeliveryAllowed does not
            // affect it.
            if (shopEnabled) {
                orderableInShop = orderable;
            } else {
                orderableInShop = false;
            }
            if (orderDirty != 0L) {
                if (orderableInShop) {
                    dirty |= 0x100L;
                } else {
                    dirty |= 0x80L;
                }
            }
        } else {
            orderableInShop = false;
        }
        long quantityDirty = dirty & 0x14L;
        int quantityViewVisibility;
        if (quantityDirty != 0L) {
            // After this, highlighted means isNovelty or hasActivePromotion.
            if (promotional) {
                highlighted = true;
            }
            // When isDeliveryAllowed is true, orderable is cleared. The quantity view therefore
            // shows only for offers that allow pre-order and not delivery.
            if (!notLimited) {
                orderable = false;
            }
            if (quantityDirty != 0L) {
                if (highlighted) {
                    dirty |= 0x40L;
                } else {
                    dirty |= 0x20L;
                }
            }
            if ((dirty & 0x14L) != 0L) {
                dirty |= orderable ? 4398046511104L : 2199023255552L;
            }
            if (!orderable) {
                quantityViewVisibility = 8;
            } else {
                quantityViewVisibility = 0;
            }
        } else {
            highlighted = false;
            quantityViewVisibility = 0;
        }
        boolean showPriceLayout;
        // Bit 0x20 was set just above when the offer is not highlighted. In that case the price
        // layout shows only if delivery is not allowed; a highlighted offer always shows it, as
        // the next step sets.
        if ((dirty & 0x20L) != 0L) {
            showPriceLayout = !limited;
        } else {
            showPriceLayout = false;
        }
        long rankDirty = dirty & 0x100L;
        LiveData<Rank> rankData;
        boolean rankActive;
        Rank rank;
        // Bit 0x100 means orderableInShop, so the rank LiveData is fetched and registered only for
        // rows that the shop and offer let be pre-ordered.
        if (rankDirty != 0L) {
            if (viewHolder != null) {
                rankData = viewHolder.getLiveRank();
            } else {
                rankData = null;
            }
            updateLiveDataRegistration(1, rankData);
            if (rankData != null) {
                rank = rankData.getValue();
            } else {
                rank = null;
            }
            // A missing rank or a null isCurrent counts as not current.
            rankActive = ViewDataBinding.safeUnbox(rank != null ? rank.isCurrent : null);
            if (rankDirty != 0L) {
                if (rankActive) {
                    dirty |= 0x400000L;
                } else {
                    dirty |= 0x200000L;
                }
            }
        } else {
            rank = null;
            rankData = null;
            rankActive = false;
        }
        long priceLayoutDirty = dirty & 0x14L;
        int priceLayoutVisibility;
        if (priceLayoutDirty != 0L) {
            if (highlighted) {
                showPriceLayout = true;
            }
            if (priceLayoutDirty != 0L) {
                dirty |= showPriceLayout ? 16384L : 8192L;
            }
            if (!showPriceLayout) {
                priceLayoutVisibility = 8;
            } else {
                priceLayoutVisibility = 0;
            }
        } else {
            priceLayoutVisibility = 0;
        }
        boolean rankAllows;
        if ((dirty & 0x200000L) != 0L) {
            if (viewHolder != null) {
                rankData = viewHolder.getLiveRank();
            }
            updateLiveDataRegistration(1, rankData);
            if (rankData != null) {
                rank = rankData.getValue();
            }
            // 0x200000 marks a rank that is not current. Such a rank passes only when it is
            // absent, so rankCheck below becomes "current, or no rank at all".
            rankAllows = rank == null;
        } else {
            rankAllows = false;
        }
        boolean rankCheck;
        if ((dirty & 0x100L) != 0L) {
            if (rankActive) {
                rankCheck = true;
            } else {
                rankCheck = rankAllows;
            }
        } else {
            rankCheck = false;
        }
        long rankCheckDirty = dirty & 0x1fL;
        if (rankCheckDirty != 0L) {
            // Example: if the shop disallows pre-order, orderableInShop is false. rankCheck is
            // then forced false here, and the container ends up GONE whatever the rank holds.
            if (!orderableInShop) {
                rankCheck = false;
            }
            if (rankCheckDirty != 0L) {
                if (rankCheck) {
                    dirty |= 0x10000L;
                } else {
                    dirty |= 0x8000L;
                }
            }
        } else {
            rankCheck = false;
        }
        long rankPermissionsDirty = dirty & 0x10000L;
        boolean rankPermitted;
        // 0x10000 means rankCheck passed; only then is the rank's own pre-order permission read.
        if (rankPermissionsDirty != 0L) {
            if (viewHolder != null) {
                rankData = viewHolder.getLiveRank();
            }
            updateLiveDataRegistration(1, rankData);
            if (rankData != null) {
                rank = rankData.getValue();
            }
            RankPermissions rankPermissions;
            if (rank != null) {
                rankPermissions = rank.permissions;
            } else {
                rankPermissions = null;
            }
            rankPermitted = ViewDataBinding.safeUnbox(rankPermissions != null ? rankPermissions.isPreOrderAllowed : null);
            if (rankPermissionsDirty != 0L) {
                if (rankPermitted) {
                    dirty |= 0x4000000L;
                } else {
                    dirty |= 0x2000000L;
                }
            }
        } else {
            rankPermitted = false;
        }
        if ((dirty & 0x2000000L) != 0L) {
            // A rank whose permissions do not allow pre-order passes only when the rank is absent.
            // rankAllows therefore becomes "permission granted, or no rank".
            rankAllows = rank == null;
        }
        if ((dirty & 0x10000L) != 0L) {
            if (rankPermitted) {
                rankAllows = true;
            }
        } else {
            rankAllows = false;
        }
        long rankAllowsDirty = dirty & 0x1fL;
        if (rankAllowsDirty != 0L) {
            if (!rankCheck) {
                rankAllows = false;
            }
            if (rankAllowsDirty != 0L) {
                if (rankAllows) {
                    dirty |= 0x40000000L;
                } else {
                    dirty |= 0x20000000L;
                }
            }
        } else {
            rankAllows = false;
        }
        boolean visible;
        if ((dirty & 0x40000000L) != 0L) {
            // Compact holders hide the row; a null holder counts as not compact.
            visible = !(viewHolder != null ? viewHolder.isCompact() : false);
        } else {
            visible = false;
        }
        long containerDirty = dirty & 0x1fL;
        int containerVisibility;
        // Example: the shop and offer allow pre-order, the rank is current with pre-order
        // permission, and the holder is not compact, so the container is VISIBLE. The same holds
        // with no rank at all. A rank that is present but not current gives GONE.
        if (containerDirty != 0L) {
            if (!rankAllows) {
                visible = false;
            }
            if (containerDirty != 0L) {
                dirty |= visible ? 16777216L : 8388608L;
            }
            containerVisibility = visible ? 0 : 8;
        } else {
            containerVisibility = 0;
        }
        if ((dirty & 0x14L) != 0L) {
            // Tint lists are applied only from API 21; on older versions the tint colors are
            // skipped.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.container.setBackgroundTintList(ColorStateList.valueOf(containerBackgroundColor));
                this.priceText.setBackgroundTintList(ColorStateList.valueOf(priceBackgroundColor));
            }
            // The title and price take click and focus state from the offer's isPreOrderAllowed
            // flag.
            this.titleText.setClickable(available);
            this.titleText.setFocusable(available);
            this.titleText.setVisibility(quantityVisibility);
            this.priceText.setClickable(available);
            this.priceText.setFocusable(available);
            this.priceText.setTextColor(priceTextColor);
            // oldPriceText shows the ingredients caption, not the old price; the old price goes to
            // oldPriceView further down.
            TextViewBindingAdapter.setText(this.oldPriceText, caption);
            this.oldPriceText.setVisibility(captionVisibility);
            this.priceLayout.setVisibility(priceLayoutVisibility);
            TextViewBindingAdapter.setText(this.priceView, priceString);
            this.quantityView.setVisibility(quantityViewVisibility);
            MaterialTextView materialTextView = this.cashBackView;
            PromotionOverallType promotionOverallType = PromotionOverallType.CASH_BACK;
            Boolean bool = Boolean.FALSE;
            PromotionBindingAdapters.bindTip(materialTextView, offer, promotionOverallType, bool);
            PromotionBindingAdapters.bindTip(this.discountView, offer, PromotionOverallType.DISCOUNT, bool);
            PromotionBindingAdapters.bindTip(this.undefinedView, offer, PromotionOverallType.UNDEFINED, Boolean.TRUE);
            TextViewBindingAdapter.setText(this.nameView, name);
            this.oldPriceView.setVisibility(oldPriceVisibility);
            TextBindingsKt.setStrikethroughText(this.oldPriceView, oldPriceString);
            this.subtitleText.setVisibility(quantityVisibility);
            ItemAdapters.bindWeight(this.subtitleText, offer);
            this.badgeLayout.setVisibility(badgesVisibility);
            LinearLayoutCompat linearLayoutCompat = this.badgeLayout;
            // With a null offer, the badge orientation is left as it was.
            if (offer != null) {
                // vertical when there is both an old price and a quantity
                linearLayoutCompat.setOrientation(offer.hasDiscountPromotion() && offer.sortOrder > 0 ? 1 : 0);
            }
        }
        // Container visibility depends on the shop, rank and holder as well as the offer. It is
        // therefore applied on any base change, not only under 0x14.
        if ((dirty & 0x1fL) != 0L) {
            this.container.setVisibility(containerVisibility);
        }
    }
}
