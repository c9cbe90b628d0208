/*
 * Abstract base for the chain screen's binding: its constructor keeps the six views it is given in
 * public final fields, and mViewModel is the only field left mutable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChainFragmentBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observer slots by it; the
     * views are matched by position.
     */
    public ChainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat headerLayout
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , androidx.core.widget.NestedScrollView listScrollView
        , androidx.appcompat.widget.LinearLayoutCompat emptyLayout
        , androidx.recyclerview.widget.RecyclerView chainList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mHeaderLayout = headerLayout;
        this.mLogoImage = logoImage;
        this.mListScrollView = listScrollView;
        this.mEmptyLayout = emptyLayout;
        this.mChainList = chainList;
        this.mRefreshLayout = refreshLayout;
    }
    public final androidx.appcompat.widget.LinearLayoutCompat mHeaderLayout;
    public final androidx.appcompat.widget.AppCompatImageView mLogoImage;
    public final androidx.core.widget.NestedScrollView mListScrollView;
    public final androidx.appcompat.widget.LinearLayoutCompat mEmptyLayout;
    public final androidx.recyclerview.widget.RecyclerView mChainList;
    /**
     * Not assigned in this class, so it is null until some other code sets it.
     */
    public ua.com.wl.presentation.screens.chain.ChainFragmentVM mViewModel;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mRefreshLayout;
}
