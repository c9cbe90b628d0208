/*
 * Binds one Order to an order-detail card showing the closing date, shop logo, name and address,
 * order number, rating and a row of bonus and money changes. setVariable stores the item and sets
 * dirty bit 1, and invalidateAll sets bit 2. When either bit is set (mask 0x3), executeBindings
 * reads the item, derives texts and visibilities and writes them into the views. Extra bits OR-ed
 * in during executeBindings record which branch each condition took and live only in the local
 * copy. The card, title, value and rating views are held by the RatingCardBinding superclass.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import app.model.DateFormatUtils;
import app.model.order.OrderShop;
import app.model.order.RsOrder;
import app.model.order.rate.OrderRate;
import app.order.Order;
import app.presentation.listeners.RatingBindingsKt;
import app.ui.binding2.ImageBindingAdapters;
import app.ui.binding2.OrderBonusBindings;

import ua.com.wl.presentation.views.custom.RatingView;

public class OrderDetailBinding extends RatingCardBinding {

    /**
     * Maps the table_layout id to slot 13 of the bindings array, so mapBindings places that view
     * by id; the other slots are read in the private constructor.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.table_layout, 13);
    }

    public final TableRow tableRow;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final AppCompatImageView iconView;
    public final MaterialTextView nameText;
    public final MaterialTextView addressText;
    public final MaterialTextView dateText;
    public final MaterialTextView statusText;
    public final MaterialTextView totalText;

    /**
     * Bit 1 means the item changed and bit 2 means everything must be rebound. The initial -1 is
     * replaced by 2 when the constructor calls invalidateAll, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public OrderDetailBinding(DataBindingComponent component, View root) {
        // mapBindings walks the root and returns a 14-slot array of views, which the private
        // constructor casts into fields.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, VIEW_IDS));
    }

    private OrderDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 0 to 3 and 13 go to the superclass; a view of the wrong type in the layout fails
        // here with a ClassCastException.
        super(component, root, 0, (MaterialCardView) bindings[0], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1], (RatingView) bindings[3], (TableLayout) bindings[13]);

        // Each located view has its tag cleared, and the root is tagged with this binding so the
        // binding can be looked up from the view.
        card.setTag(null);
        titleView.setTag(null);
        tableRow = (TableRow) bindings[10];
        tableRow.setTag(null);
        titleText = (MaterialTextView) bindings[11];
        titleText.setTag(null);
        subtitleText = (MaterialTextView) bindings[12];
        subtitleText.setTag(null);
        iconView = (AppCompatImageView) bindings[4];
        iconView.setTag(null);
        nameText = (MaterialTextView) bindings[5];
        nameText.setTag(null);
        addressText = (MaterialTextView) bindings[6];
        addressText.setTag(null);
        dateText = (MaterialTextView) bindings[7];
        dateText.setTag(null);
        statusText = (MaterialTextView) bindings[8];
        statusText.setTag(null);
        totalText = (MaterialTextView) bindings[9];
        totalText.setTag(null);
        valueView.setTag(null);
        ratingView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the item id is accepted; any other id returns false and leaves the state untouched.
        if (BR.item == variableId) {
            item = (Order) variable;
            // The flag update takes the same lock under which executeBindings reads and clears
            // mDirtyFlags.
            synchronized (this) {
                mDirtyFlags |= 1L;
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen atomically, so a change that arrives while views are being
            // updated sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Order item = this.item;
        int tableRowVisibility = 0;
        RsOrder itemRsOrder;
        int addressVisibility;
        String itemShopThumbLogoUrl;
        Integer itemRateValue;
        String itemClosedAtFormatted;
        Integer itemRsOrderChangeInBonuses;
        boolean itemRsOrderChangeInBonusesNotNull;
        String itemShopName;
        String rsOrderNumber;
        String itemShopAddress;
        // Item-derived values are computed only when bit 1 or 2 is set; otherwise they default to
        // null, false or 0, and no view is touched below.
        if ((dirtyFlags & 0x3L) != 0L) {
            String itemClosedAt;
            OrderRate itemRate;
            OrderShop itemShop;
            // A null item makes every derived value null, so nothing dereferences it.
            if (item != null) {
                itemClosedAt = item.closedAt;
                itemRate = item.rate;
                itemShop = item.shop;
                itemRsOrder = item.rsOrder;
            } else {
                itemClosedAt = null;
                itemRate = null;
                itemShop = null;
                itemRsOrder = null;
            }
            itemClosedAtFormatted = DateFormatUtils.formatDate(itemClosedAt, false);
            itemRateValue = itemRate != null ? itemRate.value : null;
            if (itemShop != null) {
                itemShopAddress = itemShop.address;
                itemShopName = itemShop.name;
                itemShopThumbLogoUrl = itemShop.thumbLogoUrl;
            } else {
                itemShopAddress = null;
                itemShopName = null;
                itemShopThumbLogoUrl = null;
            }
            String itemRsOrderId;
            if (itemRsOrder != null) {
                itemRsOrderId = itemRsOrder.id;
                itemRsOrderChangeInBonuses = itemRsOrder.changeInBonuses;
            } else {
                itemRsOrderId = null;
                itemRsOrderChangeInBonuses = null;
            }
            boolean itemShopAddressEmpty = TextUtils.isEmpty(itemShopAddress);
            // valueView is used only to reach Resources; the order id, possibly null, is passed as
            // the format argument of order_text_number.
            rsOrderNumber = valueView.getResources().getString(R.string.order_text_number, itemRsOrderId);
            itemRsOrderChangeInBonusesNotNull = itemRsOrderChangeInBonuses != null;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= itemRsOrderChangeInBonusesNotNull ? 0x20L : 0x10L;
            }
            boolean itemShopAddressNotEmpty = !itemShopAddressEmpty;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= itemShopAddressNotEmpty ? 0x80L : 0x40L;
            }
            // A null or empty address gives GONE and anything else gives VISIBLE.
            addressVisibility = itemShopAddressNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            itemShopAddress = null;
            rsOrderNumber = null;
            itemShopName = null;
            itemRsOrderChangeInBonusesNotNull = false;
            itemRsOrderChangeInBonuses = null;
            itemClosedAtFormatted = null;
            itemRateValue = null;
            itemShopThumbLogoUrl = null;
            addressVisibility = 0;
            itemRsOrder = null;
        }

        // The bonus row is shown only for a non-zero bonus change with a money change other than "0.00".
        boolean itemRsOrderChangeInBonusesNonZero = (dirtyFlags & 0x20L) != 0L
                && ViewDataBinding.safeUnbox(itemRsOrderChangeInBonuses) != 0;
        // Trace for the row: a null changeInBonuses sets 0x10, so the non-zero flag stays false; 0
        // gives false after safeUnbox; 5 sets 0x200 and lets the money check run.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (!itemRsOrderChangeInBonusesNotNull) {
                itemRsOrderChangeInBonusesNonZero = false;
            }
            dirtyFlags |= itemRsOrderChangeInBonusesNonZero ? 0x200L : 0x100L;
        } else {
            itemRsOrderChangeInBonusesNonZero = false;
        }

        boolean itemRsOrderChangeInMoneyNotNull;
        String itemRsOrderChangeInMoney;
        // changeInMoney is read only when the bonus change is non-zero; otherwise it stays null.
        if ((dirtyFlags & 0x200L) != 0L) {
            itemRsOrderChangeInMoney = itemRsOrder != null ? itemRsOrder.changeInMoney : null;
            itemRsOrderChangeInMoneyNotNull = itemRsOrderChangeInMoney != null;
        } else {
            itemRsOrderChangeInMoneyNotNull = false;
            itemRsOrderChangeInMoney = null;
        }
        // A null money value, or a bonus change of zero, selects 0x400 and keeps the row hidden.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (!itemRsOrderChangeInBonusesNonZero) {
                itemRsOrderChangeInMoneyNotNull = false;
            }
            dirtyFlags |= itemRsOrderChangeInMoneyNotNull ? 0x800L : 0x400L;
        } else {
            itemRsOrderChangeInMoneyNotNull = false;
        }

        boolean itemRsOrderChangeInMoneyNotZero;
        if ((dirtyFlags & 0x800L) != 0L) {
            if (itemRsOrder != null) {
                itemRsOrderChangeInMoney = itemRsOrder.changeInMoney;
            }
            // Exact string comparison: "12.50" counts as a change and "0.00" does not, while "0.0"
            // or "0" would also count as a change.
            itemRsOrderChangeInMoneyNotZero = !(itemRsOrderChangeInMoney != null && itemRsOrderChangeInMoney.equals("0.00"));
        } else {
            itemRsOrderChangeInMoneyNotZero = false;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            if (!itemRsOrderChangeInMoneyNotNull) {
                itemRsOrderChangeInMoneyNotZero = false;
            }
            dirtyFlags |= itemRsOrderChangeInMoneyNotZero ? 0x8L : 0x4L;
            // tableRowVisibility starts at 0, which is View.VISIBLE, and switches to GONE when any
            // of the conditions above fails.
            if (!itemRsOrderChangeInMoneyNotZero) {
                tableRowVisibility = View.GONE;
            }
        }

        // Every view is written in one go whenever bit 1 or 2 was set, so a single item change
        // refreshes the whole card.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(titleView, itemClosedAtFormatted);
            tableRow.setVisibility(tableRowVisibility);
            // The OrderBonusBindings helpers receive the whole item, null included.
            OrderBonusBindings.bindBonusInfoValue(titleText, item);
            OrderBonusBindings.bindAccruedChange(subtitleText, item);
            ImageBindingAdapters.loadImage(iconView, itemShopThumbLogoUrl);
            TextViewBindingAdapter.setText(nameText, itemShopName);
            TextViewBindingAdapter.setText(addressText, itemShopAddress);
            addressText.setVisibility(addressVisibility);
            OrderBonusBindings.bindCurrencyChange(dateText, item);
            OrderBonusBindings.bindBonusSpent(statusText, item);
            OrderBonusBindings.bindBonusValue(totalText, item);
            TextViewBindingAdapter.setText(valueView, rsOrderNumber);
            // itemRateValue is null when the item or its rate is null.
            RatingBindingsKt.bindIntRating(ratingView, itemRateValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit is set, including a bit that setVariable
            // left before the scheduled rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing drops bit 1, and the 0x3 mask treats the two bits
            // alike.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
