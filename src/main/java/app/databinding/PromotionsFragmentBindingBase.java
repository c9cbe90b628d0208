/*
 * Holds the views and the view model that a promotions layout binding works with: a floating
 * action button, a list and a swipe refresh layout, all fixed when the constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;

public abstract class PromotionsFragmentBindingBase extends ViewDataBinding {

    public final FloatingActionButton floatingButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Has no setter in this class; a subclass writes it when the view model variable is set.
     */
    public PromotionsFragmentVM mViewModel;

    public PromotionsFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton floatingButton
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingButton = floatingButton;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
