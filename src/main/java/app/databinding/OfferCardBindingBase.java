/*
 * Abstract binding for an offer card that holds the Chain value in mOffer plus final references to
 * the card, its info button and its thumbnail image, set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.cart.Chain;

public abstract class OfferCardBindingBase extends ViewDataBinding {
  /**
   * Null until a subclass or caller assigns it.
   */
  public Chain mOffer;

  public final MaterialCardView card;

  public final AppCompatImageButton infoButton;

  public final AppCompatImageView thumbImage;

  public OfferCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, AppCompatImageButton infoButton, AppCompatImageView thumbImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.infoButton = infoButton;
    this.thumbImage = thumbImage;
  }
}
