/*
 * Holds the views and the view model that a pre-orders layout binding works with: an included
 * login stub binding, a list and a swipe refresh layout, all set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.LoginStubBinding;

import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragmentVM;

public abstract class PreOrdersFragmentBindingBase extends ViewDataBinding {

    public final LoginStubBinding loginStub;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Written by the subclass's setVariable, which also registers it as local field 3 and sets its
     * dirty bit.
     */
    public PreOrdersFragmentVM mViewModel;

    public PreOrdersFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LoginStubBinding loginStub
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginStub = loginStub;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
