/*
 * Abstract binding base for a progress card: it keeps the card, icon, message and ProgressWheel
 * views handed in by a subclass as final fields, alongside a RankSelectionCriteriaContainer item
 * that ProgressCardBinding assigns in setVariable and reads in executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.rank.RankSelectionCriteriaContainer;

import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public abstract class ProgressCardBaseBinding extends ViewDataBinding {

  public RankSelectionCriteriaContainer item;

  public final MaterialCardView cardView;

  public final AppCompatImageView iconView;

  public final MaterialTextView messageView;

  public final ProgressWheel progressWheel;

  /**
   * The views are stored as given, with no null check.
   */
  public ProgressCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView iconView, MaterialTextView messageView,
      ProgressWheel progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconView = iconView;
    this.messageView = messageView;
    this.progressWheel = progressWheel;
  }
}
