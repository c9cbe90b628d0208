/*
 * Abstract binding for a pre-order list item that holds a PromotionItem variable and final
 * references to the card, its text views, a status view and an icon. A subclass resolves the views
 * from the inflated layout and hands them to the constructor, which stores them for callers to
 * read directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.api.response.promotion.PromotionItem;

public abstract class PreOrderItemBinding extends ViewDataBinding {

    public PromotionItem preOrder;

    public final MaterialCardView cardView;

    public final MaterialTextView dateText;

    public final View statusView;

    public final MaterialTextView titleText;

    public final MaterialTextView quantityText;

    public final MaterialTextView numberText;

    public final AppCompatImageView iconImage;

    /**
     * Arguments arrive in an order that differs from the field order, so a subclass must pass the
     * views in exactly this sequence.
     */
    public PreOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, MaterialTextView dateText, View statusView, MaterialTextView titleText, MaterialTextView quantityText, LinearLayoutCompat statusLayout, MaterialTextView numberText, AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.dateText = dateText;
        this.statusView = statusView;
        this.titleText = titleText;
        this.quantityText = quantityText;
        this.numberText = numberText;
        this.iconImage = iconImage;
    }
}
