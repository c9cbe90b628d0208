/*
 * Abstract data binding for a screen with a swipe-to-refresh layout around a shop list. The
 * constructor stores both views once, and the view model field is assigned by callers afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.shop_selector.LantaZoFragmentVM;

public abstract class LantaZoFragmentBinding extends ViewDataBinding {

    /**
     * The constructor does not set this, so it stays null until its owner assigns it.
     */
    public LantaZoFragmentVM viewModel;

    public final RecyclerView shopsList;
    public final SwipeRefreshLayout refreshLayout;

    public LantaZoFragmentBinding(
            final Object target,
            final View view,
            final int localFieldCount,
            final RecyclerView shopsList,
            final SwipeRefreshLayout refreshLayout
    ) {
        super(target, view, localFieldCount);

        this.shopsList = shopsList;
        this.refreshLayout = refreshLayout;
    }
}
