/*
 * Holds the views of the article screen's layout and its view model, for a concrete binding class
 * to fill in. The constructor hands the binding component, the root and the local field count to
 * ViewDataBinding, then stores each view reference once, so these final fields stay fixed for the
 * binding's life.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.article.ArticleFragmentVM;
import ua.com.wl.presentation.views.custom.overlap_layout.OverlapLayout;

public abstract class ArticleBinding extends ViewDataBinding {
    public final OverlapLayout overlapLayout;
    public final RecyclerView recyclerView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatImageView imageView;

    /**
     * Plain public field: assigning it sets no dirty bit and requests no rebind here.
     */
    public ArticleFragmentVM mViewModel;

    public ArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, OverlapLayout overlapLayout, RecyclerView recyclerView, MaterialTextView titleView, MaterialTextView subtitleView, SwipeRefreshLayout refreshLayout, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlapLayout = overlapLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.refreshLayout = refreshLayout;
        this.imageView = imageView;
    }
}
