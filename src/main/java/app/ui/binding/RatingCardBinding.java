/*
 * Abstract data-binding base for an order rating card. It keeps the card, two text views and the
 * rating view for a generated subclass to bind, along with the Order item that subclass binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.order.Order;

import ua.com.wl.presentation.views.custom.RatingView;

public abstract class RatingCardBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final MaterialTextView titleView;
    public final MaterialTextView valueView;
    public final RatingView ratingView;
    /**
     * Set by a subclass when the item variable is bound; the base only declares it.
     */
    public Order item;

    public RatingCardBinding(
            Object bindingComponent,
            View view,
            int localFieldId,
            MaterialCardView materialCardView,
            MaterialTextView materialTextView,
            MaterialTextView materialTextView2,
            RatingView ratingView,
            TableLayout stars
    ) {
        super(bindingComponent, view, localFieldId);
        // The text views are stored in the order they are passed: the first becomes titleView and
        // the second valueView.
        this.card = materialCardView;
        this.titleView = materialTextView;
        this.valueView = materialTextView2;
        this.ratingView = ratingView;

    }
}
