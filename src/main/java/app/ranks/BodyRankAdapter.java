/*
 * Supplies the pages for the rank pager, one per RankResponse: each page inflates
 * item_container_body_rank and fills its nested list with that rank's criteria through a fresh
 * CriteriaAdapter.
 */
package app.ranks;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import io.uployal.barleyandhops.R;

import app.ui.adapters.BaseListAdapter;
import app.ui.viewholder.LifecycleViewHolder;
import app.rank.response.RankResponse;
import app.ui.binding.PromotionListBinding;

public final class BodyRankAdapter extends BaseListAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BodyRankViewHolder(AppExtensions.inflate(viewGroup, R.layout.item_container_body_rank));
    }

    public final class BodyRankViewHolder extends LifecycleViewHolder<PromotionListBinding, RankResponse> {
        public BodyRankViewHolder(View view) {
            super(view);
        }

        @Override
        public void onBindItem(RankResponse rank) {
            // Each rank page lists the criteria for reaching that rank.
            CriteriaAdapter criteriaAdapter = new CriteriaAdapter();
            // A new CriteriaAdapter is made on every bind, so a recycled holder never keeps the
            // previous rank's criteria; getCriteria needs the holder's context.
            criteriaAdapter.setItems(rank.getCriteria(context), false);
            binding.itemsList.setAdapter(criteriaAdapter);
        }
    }
}
