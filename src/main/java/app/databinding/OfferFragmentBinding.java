/*
 * Abstract data binding for an offer screen. A subclass's constructor passes in every view of the
 * layout, and each is stored in a final field, while the view model and fragment fields stay null
 * until assigned from outside. Four fields are second names for views already held, so the same
 * view object can be reached under either name. Changing one constructor argument therefore
 * changes both fields that share it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offer.OfferFragmentVM;
import ua.com.wl.presentation.views.custom.overlap_layout.OverlapLayout;

public abstract class OfferFragmentBinding extends ViewDataBinding {

    // view model
    public OfferFragmentVM viewModel;
    /**
     * Like viewModel, the constructor does not set this, so code that reads it must run after an
     * owner has assigned it.
     */
    public OfferFragment fragment;

    // target views
    public final MaterialTextView actionText;
    public final MaterialTextView codeText;
    public final View divider;
    public final RelativeLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView offersList;
    public final MaterialTextView titleText;
    public final OverlapLayout overlapLayout;
    public final MaterialTextView discountText;
    public final AppCompatImageView iconView;
    public final MaterialTextView oldPriceText;
    public final RecyclerView relatedList;
    public final MaterialTextView subtitleText;
    public final MaterialTextView termsText;
    public final MaterialTextView priceText;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialTextView validityText;
    // The same views under the names the implementation binds them by: the pre-order counter
    // layout, its remove button, the offer's outcome text and the pre-order count.
    public final ConstraintLayout cartLayout;
    public final MaterialTextView subTitleText;
    public final MaterialTextView addressText;
    public final MaterialTextView codeLayout;


    /**
     * Takes its views in a different order from the field list, and callers must match this
     * parameter order exactly. Many parameters share the type MaterialTextView, so a swap would
     * still compile and bind the wrong view.
     */
    public OfferFragmentBinding(
            final Object target,
            final View view,
            final int localFieldCount,
            final MaterialTextView actionText,
            final OverlapLayout overlapLayout,
            final ConstraintLayout rootLayout,
            final View divider,
            final MaterialTextView subtitleText,
            final RecyclerView offersList,
            final MaterialTextView priceText,
            final MaterialTextView discountText,
            final MaterialTextView oldPriceText,
            final MaterialTextView validityText,
            final MaterialTextView termsText,
            final MaterialTextView titleText,
            final RelativeLayout contentLayout,
            final RecyclerView relatedList,
            final NestedScrollView scrollView,
            final MaterialTextView codeText,
            final SwipeRefreshLayout refreshLayout,
            final AppCompatImageView iconView
    ) {
        // Passes the binding target, the root view and the count of observed local fields to
        // ViewDataBinding before any view field is stored.
        super(target, view, localFieldCount);

        this.actionText = actionText;
        this.overlapLayout = overlapLayout;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.offersList = offersList;
        this.priceText = priceText;
        this.discountText = discountText;
        this.oldPriceText = oldPriceText;
        this.validityText = validityText;
        this.termsText = termsText;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.relatedList = relatedList;
        this.scrollView = scrollView;
        this.codeText = codeText;
        this.refreshLayout = refreshLayout;
        this.iconView = iconView;
        // From here the alias fields reuse arguments already stored above: cartLayout is the root
        // layout, subTitleText the subtitle, addressText the validity text and codeLayout the
        // title text, so each pair points at one view object.
        this.cartLayout = rootLayout;
        this.subTitleText = subtitleText;
        this.addressText = validityText;
        this.codeLayout = titleText;
    }
}
