/*
 * Declares the views and the view model field shared by the notifications history binding: the
 * recycler list and the swipe-refresh layout. The constructor passes the component, root and local
 * field count to ViewDataBinding and stores the two views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM;

public abstract class NotificationsHistoryBindingBase extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Written by the subclass's setVariable and read in its executeBindings; null until set.
   */
  public NotificationsHistoryFragmentVM mViewModel;
  public NotificationsHistoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
