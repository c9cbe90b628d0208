/*
 * Abstract data binding for a card screen that holds the screen's view model reference and final
 * references to the title, icon, subtitle, included login stub binding and swipe-to-refresh
 * layout. The constructor sets these once and they are never reassigned. Concrete subclasses do
 * the actual binding work.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.LoginStubBinding;

import ua.com.wl.presentation.screens.card.CardFragmentVM;

public abstract class CardFragmentBindingBase extends ViewDataBinding {
  /**
   * The view model the layout binds against; it is public and non-final, so it starts null and is
   * set after construction.
   */
  public CardFragmentVM mViewModel;

  public final MaterialTextView title;

  public final AppCompatImageView icon;

  public final MaterialTextView subtitle;

  public final LoginStubBinding emptyStub;

  public final SwipeRefreshLayout refreshLayout;

  public CardFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, MaterialTextView appVersion, AppCompatImageView icon,
      MaterialCardView cardView, MaterialTextView subtitle, LoginStubBinding emptyStub,
      SwipeRefreshLayout refreshLayout, LinearLayoutCompat contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = appVersion;
    this.icon = icon;
    this.subtitle = subtitle;
    this.emptyStub = emptyStub;
    this.refreshLayout = refreshLayout;
  }
}
