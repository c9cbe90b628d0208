/*
 * Holds the shops screen's refresh layout, list and floating button for the subclass that maps
 * them, plus a view-model slot. The constructor only stores the three views it is handed, and
 * nothing here reads mViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;

/**
 * Base of the shops list screen (fragment_shops): pull-to-refresh around the list, and the
 * city-filter button.
 */
public abstract class FragmentShopsBinding extends ViewDataBinding {

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    public final FloatingActionButton fab;

    /**
     * Filled by ShopsFragmentBinding.setVariable and stays null until the screen assigns a view
     * model.
     */
    public ShopsFragmentVM mViewModel;

    public FragmentShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FloatingActionButton fab, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
