/*
 * Holds a title, a RecyclerView of items and a footer for a list layout, together with the
 * RankResponse it shows. The constructor only stores the three views.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import app.rank.response.RankResponse;

public abstract class PromotionListBinding extends ViewDataBinding {

    public final com.google.android.material.textview.MaterialTextView titleView;

    public final androidx.recyclerview.widget.RecyclerView itemsList;

    public final com.google.android.material.textview.MaterialTextView footerView;

    /**
     * Public and unset here. Nothing in this class reacts when it is assigned.
     */
    public RankResponse mRank;

    public PromotionListBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView titleView, androidx.recyclerview.widget.RecyclerView itemsList, com.google.android.material.textview.MaterialTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.itemsList = itemsList;
        this.footerView = footerView;
    }

}
