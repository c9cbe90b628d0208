/*
 * Fills a booking card from a Booking: shop name, address and logo, guest count, formatted date
 * and time, status icon, status text and a status-coloured background. setVariable stores the
 * booking and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the instance lock, derives each displayed value from the item with a null check at
 * each step, then writes the values in one block. The shop-tip label is the only value that does
 * not depend on the item, and it is written only on a full invalidation.
 */
package app.ui.binding;

import androidx.core.content.ContextCompat;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import app.booking.Booking;
import app.cache.booking.BookingShop;
import app.ui.binding2.BookingBindingAdapters;
import app.ui.binding2.ImageBindingAdapters;

import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus;

public class BookingItemBindingImpl extends BookingItemBinding {

    /**
     * Layout views located by id rather than by binding tag, each paired with its slot in the
     * 18-slot array that mapBindings builds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shops_layout, 11);
        sViewsWithIds.put(R.id.image_guests, 12);
        sViewsWithIds.put(R.id.image_date, 13);
        sViewsWithIds.put(R.id.image_time, 14);
        sViewsWithIds.put(R.id.title_quests, 15);
        sViewsWithIds.put(R.id.title_date, 16);
        sViewsWithIds.put(R.id.title_time, 17);
    }

    /**
     * Status icon view held only by this class; setStatusIcon sets it from the whole booking.
     */
    @NonNull
    public final AppCompatImageView mboundView2;
    /**
     * Status text view held only by this class; setStatusText fills it from the whole booking.
     */
    @NonNull
    public final MaterialTextView mboundView3;
    /**
     * Starts with every bit set, so the binding reports pending work until the first pass.
     */
    public long mDirtyFlags = -1L;

    public BookingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private BookingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects. The slot numbers must
        // stay in step with the layout and with sViewsWithIds.
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[0],
                (AppCompatTextView) bindings[9],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[14],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (ConstraintLayout) bindings[11],
                (LinearLayoutCompat) bindings[1],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[17]);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.card.setTag(null);
        this.shopName.setTag(null);
        this.guestsText.setTag(null);
        this.dateText.setTag(null);
        this.tipText.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.guestsCountText.setTag(null);
        this.statusLayout.setTag(null);
        this.timeIcon.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass; because bit 0x2 is set, that pass fills every view, including
        // the shop-tip label.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (BR.item == variableId) {
            this.item = (Booking) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Booking bookingItem = item;
        int bookingsItemShopAddressVisibility = View.VISIBLE;
        Drawable statusBackground = null;
        // A new item (0x1) or a full invalidation (0x2) requires every item-derived view to be
        // rewritten.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String bookingItemDateTimeFrom;
        String bookingItemShopAddress;
        String bookingItemShopName;
        String bookingItemShopThumbLogoUrl;
        String bookingItemGuestsCountToString;

        if (itemDirtyFlags != 0) {
            BookingShop bookingItemShop;
            Integer bookingItemGuestsCount;
            // A null booking, or a booking without a shop, yields null for each derived string.
            // The matching views are then cleared rather than left holding old values.
            if (bookingItem != null) {
                bookingItemShop = bookingItem.shop;
                bookingItemDateTimeFrom = bookingItem.dateTimeFrom;
                bookingItemGuestsCount = bookingItem.guestsCount;
            } else {
                bookingItemShop = null;
                bookingItemDateTimeFrom = null;
                bookingItemGuestsCount = null;
            }

            if (bookingItemShop != null) {
                bookingItemShopAddress = bookingItemShop.address;
                bookingItemShopName = bookingItemShop.name;
                bookingItemShopThumbLogoUrl = bookingItemShop.thumbLogoUrl;
            } else {
                bookingItemShopThumbLogoUrl = null;
                bookingItemShopAddress = null;
                bookingItemShopName = null;
            }

            // Example: a guestsCount of 4 becomes "4"; a null count stays null and clears
            // guestsCountText.
            bookingItemGuestsCountToString = bookingItemGuestsCount != null ? bookingItemGuestsCount.toString() : null;

            // TextUtils.isEmpty treats null and "" alike, so a missing or blank address hides
            // tipText with View.GONE; any other address leaves it VISIBLE.
            boolean bookingsItemShopHasAddress = !TextUtils.isEmpty(bookingItemShopAddress);
            if (itemDirtyFlags != 0) {
                // Bits 0x4 and 0x8 record in the local copy which address branch was taken;
                // nothing below reads them.
                dirtyFlags |= bookingsItemShopHasAddress ? 0x8L : 0x4L;
            }
            if (!bookingsItemShopHasAddress) {
                bookingsItemShopAddressVisibility = View.GONE;
            }
        } else {
            bookingItemShopThumbLogoUrl = null;
            bookingItemDateTimeFrom = null;
            bookingItemGuestsCountToString = null;
            bookingItemShopAddress = null;
            bookingItemShopName = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // shopName receives the booking start formatted as a time, while titleText below
            // receives the same value formatted as a date.
            BookingBindingAdapters.setFormattedTime(this.shopName, bookingItemDateTimeFrom);
            TextViewBindingAdapter.setText(this.guestsText, bookingItemShopName);
            this.tipText.setVisibility(bookingsItemShopAddressVisibility);
            this.tipText.setText(bookingItemShopAddress);
            // The status icon and status text adapters receive the whole booking, which may be
            // null.
            BookingBindingAdapters.setStatusIcon(this.mboundView2, bookingItem);
            BookingBindingAdapters.setStatusText(this.mboundView3, bookingItem);
            TextViewBindingAdapter.setText(this.guestsCountText, bookingItemGuestsCountToString);

            // status layout background follows the booking status
            View view = this.statusLayout;
            String status = bookingItem == null ? null : bookingItem.status;
            // Objects.equals tolerates a null status. A status that matches none of the four
            // values leaves statusBackground null, which removes any previous background.
            if (Objects.equals(status, BookingStatus.OPENED.getValue())) {
                // Loads the colour resource as a drawable so it can be set as the layout
                // background.
                statusBackground = ContextCompat.getDrawable(view.getContext(), R.color.colorBookingOpened);
            } else if (Objects.equals(status, BookingStatus.CONFIRMED.getValue())) {
                statusBackground = ContextCompat.getDrawable(view.getContext(), R.color.colorBookingConfirmed);
            } else if (Objects.equals(status, BookingStatus.REJECTED.getValue())) {
                statusBackground = ContextCompat.getDrawable(view.getContext(), R.color.colorBookingRejected);
            } else if (Objects.equals(status, BookingStatus.REJECTED_BY_CONSUMER.getValue())) {
                statusBackground = ContextCompat.getDrawable(view.getContext(), R.color.colorBookingRejectedByConsumer);
            }
            view.setBackground(statusBackground);

            // Loads timeIcon from the shop's thumbnail logo URL, which is null when the booking
            // has no shop.
            ImageBindingAdapters.loadImage(this.timeIcon, bookingItemShopThumbLogoUrl);
            BookingBindingAdapters.setFormattedDate(this.titleText, bookingItemDateTimeFrom);
        }
        // Only a full invalidation sets 0x2, so the shop-tip string is loaded on the first pass
        // and after invalidateAll, not on every item change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextView view = this.dateText;
            TextViewBindingAdapter.setText(view, view.getResources().getString(R.string.shop_tip));
        }
    }
}
