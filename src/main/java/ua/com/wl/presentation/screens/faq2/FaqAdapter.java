/*
 * Adapts FAQ entries to a list: each row is inflated from item_faq into a FaqItemViewHolder.
 * Binding a holder installs a debounced click handler on its root view, which calls onSafeBind
 * with the holder and that view under the holder's lifecycle.
 */
package ua.com.wl.presentation.screens.faq2;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import io.uployal.barleyandhops.R;

import app.ui.adapters.BaseListAdapter;
import app.ui.viewholder.LifecycleViewHolder;

import ua.com.wl.presentation.screens.faq.FaqAdapterOnSafeBindKt;

public final class FaqAdapter extends BaseListAdapter {

    public final class FaqItemViewHolder extends LifecycleViewHolder {
        public static final int ITEM_TYPE = 0;

        public FaqItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override // app.ui.viewholder.LifecycleViewHolder
        public void onBindItem(Object item) {
            // half a second, in milliseconds
            AppExtensions.onClickDebounce(this.rootView, (long) (1000.0F * 0.5), 0L, false, this.lifecycle, continuation -> FaqAdapterOnSafeBindKt.onSafeBind(this, this.rootView, continuation));
        }
    }

    @Override // app.ui.adapters.BaseListAdapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same holder type, matching ITEM_TYPE 0.
        return new FaqItemViewHolder(AppExtensions.inflate(parent, R.layout.item_faq));
    }
}
