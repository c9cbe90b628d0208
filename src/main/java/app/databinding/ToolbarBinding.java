/*
 * Holds the toolbar's back button and a BalanceChangeItem view model field for a subclass to fill.
 * The ViewDataBinding base keeps the root and the observer slots, and this class adds no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import n.a.a.f.d.b.r.balancechange.BalanceChangeItem;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  public BalanceChangeItem mViewModel;

  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat toolbar, AppCompatImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }
}
