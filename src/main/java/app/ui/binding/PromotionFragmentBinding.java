/*
 * Gives the promotion screen typed, final references to its views: a SwipeRefreshLayout root,
 * title, subtitle and dates text, offer and category lists, a filters container, an error
 * container with a message, a thumbnail and a spacer. PromotionFragmentBindingImpl resolves these
 * views from the inflated layout, supplies them through this constructor and reads mViewModel on
 * every rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;

public abstract class PromotionFragmentBinding extends ViewDataBinding {

    public final View cartSpaceView;

    public final com.google.android.material.textview.MaterialTextView titleView;

    public final com.google.android.material.textview.MaterialTextView subtitleView;

    public final androidx.recyclerview.widget.RecyclerView offersList;

    public final com.google.android.material.textview.MaterialTextView datesView;

    public final androidx.recyclerview.widget.RecyclerView categoriesList;

    public final androidx.appcompat.widget.LinearLayoutCompat filtersContainer;

    /**
     * PromotionFragmentBindingImpl passes the layout root (slot 0) here, so this view wraps the
     * whole screen.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public final androidx.appcompat.widget.AppCompatImageView thumbImageView;

    public final android.widget.FrameLayout errorContainer;

    public final com.google.android.material.textview.MaterialTextView messageView;

    /**
     * Meant to be set through setVariable in PromotionFragmentBindingImpl, which also registers
     * for its changes and requests a rebind. Assigning the field directly skips both steps.
     */
    public PromotionFragmentVM mViewModel;

    /**
     * Each view argument is stored as given. The int tells ViewDataBinding how many observed
     * sources the subclass tracks, which is 4 in PromotionFragmentBindingImpl.
     */
    public PromotionFragmentBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.view.View cartSpaceView, com.google.android.material.textview.MaterialTextView titleView, com.google.android.material.textview.MaterialTextView subtitleView, androidx.recyclerview.widget.RecyclerView offersList, com.google.android.material.textview.MaterialTextView datesView, androidx.recyclerview.widget.RecyclerView categoriesList, androidx.appcompat.widget.LinearLayoutCompat filtersContainer, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.appcompat.widget.AppCompatImageView thumbImageView, android.widget.FrameLayout errorContainer, com.google.android.material.textview.MaterialTextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartSpaceView = cartSpaceView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.offersList = offersList;
        this.datesView = datesView;
        this.categoriesList = categoriesList;
        this.filtersContainer = filtersContainer;
        this.refreshLayout = refreshLayout;
        this.thumbImageView = thumbImageView;
        this.errorContainer = errorContainer;
        this.messageView = messageView;
    }

}
