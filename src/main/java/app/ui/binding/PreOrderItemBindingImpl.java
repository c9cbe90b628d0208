/*
 * Fills a pre-order card from a PreOrder item: its date, number, price, status colour, icon and
 * text, plus an optional advertisement image, title and link. setVariable stores the item and sets
 * dirty bit 1, and invalidateAll sets bit 2. executeBindings recomputes every value and pushes it
 * to the views when either bit is set. A null item is accepted: each read falls back to null, the
 * status background is cleared and the link is hidden.
 */
package app.ui.binding;

import androidx.core.content.ContextCompat;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.api.response.order.preorder.PreOrder;
import app.shop.delivery.dto.BaseShopDto;
import app.ui.binding2.ImageBindingAdapters;
import app.ui.binding2.PreOrderStatusBindings;
import app.model.DateFormatUtils;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.PreOrderStatusEnum;

public class PreOrderItemBindingImpl extends PreOrderItemBindingBase {

    /**
     * Bit 1 means the item changed and bit 2 means a full rebind; bits 4 and 8 are only set on the
     * local copy inside executeBindings. Starting at -1 makes the first check see pending work.
     */
    public long mDirtyFlags = -1L;

    public final MaterialTextView dateText;
    public final MaterialTextView linkText;
    public final MaterialTextView priceText;
    public final MaterialTextView titleText;
    public final LinearLayoutCompat statusLayout;
    public final AppCompatImageView arrowView;
    public final AppCompatImageView iconView;

    public PreOrderItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root)
    {
        // Asks for ten slots, and the constructor below reads slots 0 to 9, with slot 0 being the
        // card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private PreOrderItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        super(
                bindingComponent, root, 0, (MaterialCardView) bindings[0], (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[4]);

        card.setTag(null);
        title.setTag(null);
        statusLayout = (LinearLayoutCompat) bindings[1];
        statusLayout.setTag(null);
        iconView = (AppCompatImageView) bindings[2];
        iconView.setTag(null);
        titleText = (MaterialTextView) bindings[3];
        titleText.setTag(null);
        arrowView = (AppCompatImageView) bindings[6];
        arrowView.setTag(null);
        dateText = (MaterialTextView) bindings[7];
        dateText.setTag(null);
        linkText = (MaterialTextView) bindings[8];
        linkText.setTag(null);
        priceText = (MaterialTextView) bindings[9];
        priceText.setTag(null);
        subtitle.setTag(null);

        // Tagging the root with this binding lets the view be mapped back to it; invalidateAll
        // then replaces the initial -1 with bit 2 and schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @SuppressWarnings("unused")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item id is accepted, and a value that is not a PreOrder fails the cast with
        // ClassCastException.
        if(BR.item == variableId) {
            this.item = (PreOrder) variable;
            synchronized (this) {
                mDirtyFlags = (mDirtyFlags | 1L);
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @SuppressWarnings("unused")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the field under the lock means a setVariable call made during
            // this pass keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PreOrder preOrder = this.item;
        String advertisementImageUrl = null;

        String orderPrice = null;
        String orderDate = null;

        String advertisementUrl;
        String advertisementTitle = null;
        String orderNumber = null;


        int isAdvertisementVisible = 0;

        // Both bits lead here, so every rebind reads all values afresh rather than only the
        // changed ones.
        if ((dirtyFlags & (3L)) != 0L) {

            String orderPriceValue;
            BaseShopDto advertisement;
            String orderDateValue;
            String orderNumberValue;

            if (preOrder != null) {
                // read order.price
                orderPriceValue = preOrder.getPrice();
                // read order.advertisement
                advertisement = preOrder.getAdvertisement();
                // read order.date
                orderDateValue = preOrder.getDate();
                // read order.number
                orderNumberValue = preOrder.getNumber();
            } else {
                // read order.price
                orderPriceValue = null;
                // read order.advertisement
                advertisement = null;
                // read order.date
                orderDateValue = null;
                // read order.number
                orderNumberValue = null;
            }
            // The price and number are placed into formatted string resources, and the date goes
            // through DateFormatUtils.formatDate with false as its second argument; all three run
            // even when the item or its fields are null.
            String localizedPrice = priceText.getResources()
                                             .getString(R.string.format_string_currency, orderPriceValue);
            String localizedDate = DateFormatUtils.formatDate(orderDateValue, false);
            String localizedOrderNumber =
                    subtitle.getResources().getString(R.string.pre_order_text_number, orderNumberValue);
            if (advertisement != null) {
                // read order.advertisement.imageUrl
                advertisementImageUrl = advertisement.getImageUrl();
                // read order.advertisement.link
                advertisementUrl = advertisement.getLink();
                // read order.advertisement.title
                advertisementTitle = advertisement.getTitle();
            } else {
                advertisementUrl = null;
            }
            // A null or empty link counts as absent: a link of "" gives false, so linkText becomes
            // GONE, while any non-empty link makes it VISIBLE.
            boolean advertisementLinkExists = !TextUtils.isEmpty(advertisementUrl);
            // Records the branch taken on the local flag copy: bit 8 when a link exists and bit 4
            // when it does not.
            if ((dirtyFlags & (3L)) != 0L) {
                if (advertisementLinkExists) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            isAdvertisementVisible = advertisementLinkExists ? View.VISIBLE : View.GONE;

            orderPrice = localizedPrice;
            orderDate = localizedDate;
            orderNumber = localizedOrderNumber;
        } else {
            advertisementUrl = null;
        }

        if ((dirtyFlags & (3L)) != 0L) {
            TextViewBindingAdapter.setText(this.title, orderDate);

            // the status layout background colour follows the pre-order status
            View statusView = statusLayout;
            PreOrderStatusEnum status;
            if (preOrder == null) {
                status = null;
            } else {
                status = preOrder.getStatus();
            }
            Drawable statusBackground;
            Context context;
            int statusColor;
            // The switch is keyed by ordinal plus one, so the enum's first six constants, in
            // declaration order, map to cases 1 to 6, and null maps to -1. For example, the
            // constant with ordinal 2 selects case 3 and colorPreOrderStatusConfirmed. Null, or
            // any later constant, reaches default.
            switch (status == null ? -1
                    : status.ordinal() + 1) {
                case 1:
                    context = statusView.getContext();
                    statusColor = R.color.colorPreOrderStatusOpened;
                    // ContextCompat.getDrawable is given a colour resource id, so the background
                    // becomes a drawable of that status colour, resolved from the status layout's
                    // context.
                    statusBackground = ContextCompat.getDrawable(context, statusColor);
                    break;
                case 2:
                    context = statusView.getContext();
                    statusColor = R.color.colorPreOrderStatusRejected;
                    statusBackground = ContextCompat.getDrawable(context, statusColor);
                    break;
                case 3:
                    context = statusView.getContext();
                    statusColor = R.color.colorPreOrderStatusConfirmed;
                    statusBackground = ContextCompat.getDrawable(context, statusColor);
                    break;
                case 4:
                    context = statusView.getContext();
                    statusColor = R.color.colorPreOrderStatusProcessed;
                    statusBackground = ContextCompat.getDrawable(context, statusColor);
                    break;
                case 5:
                    context = statusView.getContext();
                    statusColor = R.color.colorPreOrderStatusInDelivery;
                    statusBackground = ContextCompat.getDrawable(context, statusColor);
                    break;
                case 6:
                    context = statusView.getContext();
                    statusColor = R.color.colorPreOrderStatusClosed;
                    statusBackground = ContextCompat.getDrawable(context, statusColor);
                    break;
                default:
                    statusBackground = null;
                    break;
            }
            // A null background from the default case removes any status colour left over from an
            // earlier bind of this view.
            statusView.setBackground(statusBackground);

            // The status icon and status text are set by PreOrderStatusBindings from the whole
            // item, which may be null.
            PreOrderStatusBindings.setStatusIcon(iconView, preOrder);
            PreOrderStatusBindings.setStatusText(titleText, preOrder);
            // The advertisement image goes into arrowView and the advertisement title into
            // dateText; both are null when there is no advertisement.
            ImageBindingAdapters.loadImage(arrowView, advertisementImageUrl);
            TextViewBindingAdapter.setText(this.dateText, advertisementTitle);
            TextViewBindingAdapter.setText(this.linkText, advertisementUrl);
            // Visibility is set alongside the text, so a hidden link still holds the empty or null
            // link value.
            this.linkText.setVisibility(isAdvertisementVisible);
            TextViewBindingAdapter.setText(this.priceText, orderPrice);
            TextViewBindingAdapter.setText(this.subtitle, orderNumber);
        }
    }
}
