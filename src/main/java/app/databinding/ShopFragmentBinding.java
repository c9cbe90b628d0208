/*
 * Abstract data binding for a shop screen. It holds a title, two recycler lists, filter, sort and
 * footer rows, a close button and a refresh layout over a scroll view. The constructor fixes these
 * views, and the view model field is set later by its owner.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.shop.ShopFragmentVM;

public abstract class ShopFragmentBinding extends ViewDataBinding {
    /**
     * The constructor does not set this, so it stays null until its owner assigns it.
     */
    public ShopFragmentVM viewModel;

    public final MaterialTextView titleText;
    public final RecyclerView itemsList;
    public final LinearLayoutCompat filterLayout;
    public final LinearLayoutCompat sortLayout;
    public final AppCompatImageView closeButton;
    public final NestedScrollView scrollView;
    public final LinearLayoutCompat footerLayout;
    public final RecyclerView shopsList;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Two RecyclerView and three LinearLayoutCompat parameters sit side by side, so a subclass
     * that swapped them would compile yet bind the wrong view. Arguments must follow this order.
     */
    public ShopFragmentBinding(
            final Object target,
            final View view,
            final int localFieldCount,
            final MaterialTextView titleText,
            final RecyclerView itemsList,
            final LinearLayoutCompat filterLayout,
            final LinearLayoutCompat sortLayout,
            final AppCompatImageView closeButton,
            final NestedScrollView scrollView,
            final LinearLayoutCompat footerLayout,
            final RecyclerView shopsList,
            final SwipeRefreshLayout refreshLayout
    ) {
        super(target, view, localFieldCount);

        this.titleText = titleText;
        this.itemsList = itemsList;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.shopsList = shopsList;
        this.refreshLayout = refreshLayout;
    }
}
