/*
 * Holds the views of an offer item layout: a container, title, subtitle, price, old price, price
 * and badge rows, and an image. It also holds two bound variables, the offer and its adapter view
 * holder. All views are fixed in the constructor. Subclasses fill the variables and bind them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.databinding.card.Offer;

import ua.com.wl.presentation.screens.offers.OffersAdapter;

public abstract class OfferItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final MaterialTextView titleText;
    public final MaterialTextView priceText;
    public final MaterialTextView oldPriceText;
    public final LinearLayoutCompat priceLayout;
    public final MaterialTextView subtitleText;
    public final LinearLayoutCompat badgeLayout;
    public final AppCompatImageView imageView;
    /**
     * The offer whose data the item shows; no setter is defined in this class.
     */
    public Offer offer;
    /**
     * The view holder from OffersAdapter that owns this item, kept so bindings can refer back to
     * it.
     */
    public OffersAdapter.OfferItemViewHolder viewHolder;

    public OfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , MaterialTextView titleText
        , MaterialTextView priceText
        , MaterialTextView oldPriceText
        , LinearLayoutCompat priceLayout
        , MaterialTextView subtitleText
        , LinearLayoutCompat badgeLayout
        , AppCompatImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.priceLayout = priceLayout;
        this.subtitleText = subtitleText;
        this.badgeLayout = badgeLayout;
        this.imageView = imageView;
    }
}
