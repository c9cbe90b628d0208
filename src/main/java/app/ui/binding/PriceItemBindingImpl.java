/*
 * Fills one price row from an Offer: the title, an icon image, a weight detail and a
 * currency-formatted price. It also sets the clickability of two rows and the visibility of the
 * price block from the offer's permissions. The item is a plain field with no observation, so the
 * row redraws only after setItem or invalidateAll sets a flag and a rebind runs.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ui.binding2.ImageBindingAdapters;
import app.ui.binding2.ItemAdapters;
import app.offer.OfferPermissions;
import app.databinding.card.Offer;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

public class PriceItemBindingImpl extends PriceItemBinding {

  // views
  @NonNull
  public final LinearLayoutCompat contentLayout;
  @NonNull
  public final LinearLayoutCompat priceLayout;
  @NonNull
  public final AppCompatImageView iconImage;
  @NonNull
  public final MaterialTextView titleText;
  /**
   * Bit 0x1 marks a new item and 0x2 a full refresh, and executeBindings acts on either. The
   * constructor's invalidateAll replaces the starting -1 with 0x2.
   */
  public long dirtyFlags = -1L;

  public PriceItemBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // With no included layouts and no id map, all 8 slots are found through view tags.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null,
            (android.util.SparseIntArray) null));
  }

  private PriceItemBindingImpl(@NonNull final Object bindingComponent, @NonNull final View root,
      final Object[] bindings) {
    // No observation slots are needed because the item is never observed. Slot 0 is the root row,
    // slots 1 to 3 the price block, icon and title, and slots 4 to 7 the four views held by the
    // base class.
    super(bindingComponent, root, 0, (MaterialTextView) bindings[5],
        (MaterialTextView) bindings[7],
        (MaterialTextView) bindings[6],
        (MaterialTextView) bindings[4]);
    this.primaryRow.setTag(null);
    this.secondaryRow.setTag(null);
    this.contentLayout = (LinearLayoutCompat) bindings[0];
    this.contentLayout.setTag(null);
    this.priceLayout = (LinearLayoutCompat) bindings[1];
    this.priceLayout.setTag(null);
    this.iconImage = (AppCompatImageView) bindings[2];
    this.iconImage.setTag(null);
    this.titleText = (MaterialTextView) bindings[3];
    this.titleText.setTag(null);
    this.detailRow.setTag(null);
    this.priceText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {

    long dirtyFlags;
    // Flags are taken and cleared under the lock, so a setItem that lands during this pass is kept
    // for the next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    Offer item = this.mItem;
    int priceLayoutVisibility = 0;
    String itemPriceText = null;
    String itemThumbImageUrl = null;
    String itemName = null;
    boolean permissionsIsPreOrderAllowed = false;

    if ((dirtyFlags & 0x3L) != 0) {

      String itemDisplayLabel = null;
      OfferPermissions itemPermissions = null;
      // A null item leaves the name, image URL, permissions and display label all null.
      if (item != null) {
        itemDisplayLabel = item.getDisplayLabel();
        itemThumbImageUrl = item.thumbImageUrl;
        itemPermissions = item.permissions;
        itemName = item.name;
      }
      // The string is formatted even when the label is null, so a null item still produces a price
      // text.
      itemPriceText = priceText.getResources()
          .getString(R.string.format_string_currency, itemDisplayLabel);

      Boolean isDeliveryAllowed = null;
      Boolean isPreOrderAllowed = null;
      if (itemPermissions != null) {
        isDeliveryAllowed = itemPermissions.isDeliveryAllowed;
        isPreOrderAllowed = itemPermissions.isPreOrderAllowed;
      }
      // Missing permissions, or missing values inside them, unbox to false. For example, an offer
      // with null permissions gets both flags false: both rows are neither clickable nor
      // focusable, and the price block is shown.
      boolean permissionsIsDeliveryAllowed = ViewDataBinding.safeUnbox(isDeliveryAllowed);
      permissionsIsPreOrderAllowed = ViewDataBinding.safeUnbox(isPreOrderAllowed);

      if ((dirtyFlags & 0x3L) != 0) {
        if (permissionsIsPreOrderAllowed) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      boolean permissionsIsDeliveryNotAllowed = !permissionsIsDeliveryAllowed;
      if ((dirtyFlags & 0x3L) != 0) {
        if (permissionsIsDeliveryNotAllowed) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      // The price block is shown only when delivery is not allowed.
      priceLayoutVisibility =
          permissionsIsDeliveryNotAllowed ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x3L) != 0) {

      this.primaryRow.setClickable(permissionsIsPreOrderAllowed);
      this.primaryRow.setFocusable(permissionsIsPreOrderAllowed);
      this.secondaryRow.setClickable(permissionsIsPreOrderAllowed);
      this.secondaryRow.setFocusable(permissionsIsPreOrderAllowed);
      this.priceLayout.setVisibility(priceLayoutVisibility);
      ImageBindingAdapters.loadImage(this.iconImage, itemThumbImageUrl);
      TextViewBindingAdapter.setText(titleText, itemName);
      // The whole item, possibly null, is passed on to fill the weight row.
      ItemAdapters.bindWeight(this.detailRow, item);
      TextViewBindingAdapter.setText(priceText, itemPriceText);
    }
  }

  @Override
  public boolean hasPendingBindings() {

    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {

    // Assigning 0x2 forces the next pass to rebind every view.
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Nothing is observed, so no field change ever requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {

    boolean variableSet = true;
    // Only the item variable is accepted; any other id returns false.
    if (BR.item == variableId) {
      setItem((Offer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  private void setItem(@Nullable Offer item) {
    this.mItem = item;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

}
