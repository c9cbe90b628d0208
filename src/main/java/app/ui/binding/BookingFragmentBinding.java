/*
 * An abstract base binding that holds typed references to a card, several text and image views,
 * two image buttons, a linear layout, a swipe-refresh layout and a public view model field. A
 * subclass constructor passes the views in the fixed parameter order. This constructor hands the
 * component, root view and observation slot count to ViewDataBinding before storing the
 * references, which callers then read directly as public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.bookings.booking.BookingFragmentVM;

public abstract class BookingFragmentBinding extends ViewDataBinding {
    /**
     * Unlike the final view references, the view model is a plain mutable field and stays null
     * until something assigns it.
     */
    public BookingFragmentVM viewModel;
    public final MaterialCardView cardView;
    public final AppCompatTextView dateText;
    public final AppCompatImageView statusIcon;
    public final MaterialTextView priceText;
    public final MaterialTextView nightsText;
    public final MaterialTextView guestsText;
    public final AppCompatTextView discountText;
    public final AppCompatImageButton editButton;
    public final AppCompatImageButton deleteButton;
    public final LinearLayoutCompat detailsLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView statusText;

    /**
     * Arguments are matched to fields purely by position. Two views of the same type passed in
     * swapped order would compile but bind the wrong fields.
     */
    public BookingFragmentBinding(Object bindingComponent, View view, int localFieldCount, MaterialCardView materialCardView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, AppCompatTextView appCompatTextView2, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, SwipeRefreshLayout swipeRefreshLayout, AppCompatImageView appCompatImageView5, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
      super(bindingComponent, view, localFieldCount);
      this.cardView = materialCardView;
      this.dateText = appCompatTextView;
      this.statusIcon = appCompatImageView;
      this.priceText = materialTextView;
      this.nightsText = materialTextView2;
      this.guestsText = materialTextView3;
      this.discountText = appCompatTextView2;
      this.editButton = appCompatImageButton;
      this.deleteButton = appCompatImageButton2;
      this.detailsLayout = linearLayoutCompat;
      this.refreshLayout = swipeRefreshLayout;
      this.imageView = appCompatImageView5;
      this.statusText = appCompatTextView3;
    }
}
