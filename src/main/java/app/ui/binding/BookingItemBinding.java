/*
 * Abstract data-binding holder for one booking card. It receives the card's views from
 * BookingItemBindingImpl, exposes several of them as public fields along with the bound Booking,
 * and leaves the text, icon and status-background binding to the implementation.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.booking.Booking;

public abstract class BookingItemBinding extends ViewDataBinding {

  /**
   * Booking currently shown. The implementation's setVariable replaces it, and every
   * executeBindings pass reads it; null is allowed.
   */
  public Booking item;
  @NonNull
  public final MaterialCardView card;
  @NonNull
  public final AppCompatTextView shopName;
  @NonNull
  public final MaterialTextView guestsText;
  @NonNull
  public final MaterialTextView dateText;
  @NonNull
  public final MaterialTextView tipText;
  @NonNull
  public final AppCompatTextView guestsCountText;

  /**
   * Layout whose background executeBindings colours according to the booking status.
   */
  public final LinearLayoutCompat statusLayout;

  @NonNull
  public final AppCompatImageView timeIcon;

  /**
   * Receives the booking start, formatted as a date, during executeBindings.
   */
  public final AppCompatTextView titleText;

  /**
   * BookingItemBindingImpl passes the views taken from its mapBindings array in exactly this
   * parameter order. Several parameters share a type, so a swapped argument would still compile.
   */
  public BookingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, AppCompatTextView shopName, AppCompatImageView imageDate,
      AppCompatImageView imageGuests, AppCompatImageView imageTime, MaterialTextView guestsText,
      MaterialTextView dateText, MaterialTextView tipText, AppCompatTextView guestsCountText,
      ConstraintLayout shopsLayout, LinearLayoutCompat statusLayout, AppCompatImageView timeIcon,
      AppCompatTextView titleText, AppCompatTextView titleDate,
      AppCompatTextView titleQuests, AppCompatTextView titleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.shopName = shopName;
    this.guestsText = guestsText;
    this.dateText = dateText;
    this.tipText = tipText;
    this.guestsCountText = guestsCountText;
    this.statusLayout = statusLayout;
    this.timeIcon = timeIcon;
    this.titleText = titleText;
  }
}
