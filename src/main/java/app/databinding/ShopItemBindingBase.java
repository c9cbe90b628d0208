/*
 * Holds the card, its content layout and the thumbnail image for a shop list item binding, plus
 * two variables for the item's view holder and shop. The constructor stores the views after
 * handing the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.wl.presentation.screens.establishments.shops.ShopsAdapter;

import app.cart.Shop;

public abstract class ShopItemBindingBase extends ViewDataBinding {

  public final MaterialCardView rootCard;

  public final LinearLayoutCompat contentLayout;

  public final AppCompatImageView thumbImage;
  /**
   * Only declared here; both fields stay null until assigned.
   */
  public ShopsAdapter.ShopItemViewHolder viewHolder;
  public Shop shopItem;
  public ShopItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView rootCard, LinearLayoutCompat contentLayout, AppCompatImageView thumbImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.contentLayout = contentLayout;
    this.thumbImage = thumbImage;
  }
}
