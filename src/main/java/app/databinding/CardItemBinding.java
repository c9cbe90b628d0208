/*
 * Binds a card item layout: construction hands setup to ViewDataBinding and fixes the card view,
 * while the content model is assigned later.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.ui.adapter.card.common.model.Content;

public abstract class CardItemBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  /**
   * Not final and not set here, so it is null until assigned.
   */
  public Content contentBinding;

  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
