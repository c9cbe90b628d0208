/*
 * Holds the views and the view model that a city filter layout binding works with: an apply
 * button, a list and a swipe refresh layout, all set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM;

public abstract class CitiesFilterFragmentBindingBase extends ViewDataBinding {
    public final MaterialButton applyButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Set by the subclass's setVariable, which also registers it for change notices and requests a
     * rebind.
     */
    public CitiesFilterFragmentVM mViewModel;

    public CitiesFilterFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton applyButton
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
