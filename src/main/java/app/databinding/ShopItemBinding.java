/*
 * Abstract binding for one shop card that keeps the card, its favourite button and its logo image
 * in final fields. A Shop item field is filled in from outside for the card to display.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.cart.Shop;

public abstract class ShopItemBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final AppCompatImageButton favoriteButton;
    public final AppCompatImageView logoImage;

    /**
     * The constructor does not set this, so it is null until an owner assigns the shop for this
     * card.
     */
    public Shop item;

    public ShopItemBinding(
            final Object target,
            final View view,
            final int localFieldCount,
            final MaterialCardView cardView,
            final AppCompatImageButton favoriteButton,
            final AppCompatImageView logoImage
    ) {
        super(target, view, localFieldCount);

        // find views
        this.cardView = cardView;
        this.favoriteButton = favoriteButton;
        this.logoImage = logoImage;
    }

}
