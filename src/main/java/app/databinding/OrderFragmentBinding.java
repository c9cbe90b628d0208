/*
 * Abstract data binding for an order screen with a title, subtitle, count, rating, two lists, an
 * empty-state text and a refresh wrapper around a scroll view. The constructor stores these views
 * in final fields, and the view model is assigned later by its owner.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.order.OrderFragmentVM;
import ua.com.wl.presentation.views.custom.RatingView;

public abstract class OrderFragmentBinding extends ViewDataBinding {

    public OrderFragmentVM viewModel;

    public final MaterialTextView countText;
    public final RecyclerView reviewsList;
    public final RatingView ratingView;
    public final RecyclerView commentsList;
    public final MaterialTextView emptyText;
    public final NestedScrollView scrollView;
    public final MaterialTextView subtitleText;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialTextView titleText;

    /**
     * Parameter order differs from field order, so a subclass must pass views in exactly this
     * sequence. Several parameters are MaterialTextView or RecyclerView, and a mix-up would still
     * compile.
     */
    public OrderFragmentBinding(
            final Object target,
            final View view,
            final int localFieldCount,
            final MaterialTextView titleText,
            final MaterialTextView subtitleText,
            final MaterialTextView countText,
            final LinearLayoutCompat infoLayout,
            final RecyclerView reviewsList,
            final RatingView ratingView,
            final RecyclerView commentsList,
            final NestedScrollView scrollView,
            final SwipeRefreshLayout refreshLayout,
            final TableLayout contentLayout,
            final MaterialTextView emptyText
    ) {
        // Hands the target, root view and local field count to ViewDataBinding before storing
        // views, since a Java constructor must call super first.
        super(target, view, localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.reviewsList = reviewsList;
        this.ratingView = ratingView;
        this.commentsList = commentsList;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

}
