/*
 * Lists a rank's selection criteria, inflating item_container_rank_selection_criteria for every
 * row whatever the view type.
 */
package app.ranks;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import io.uployal.barleyandhops.R;

import app.ui.adapters.BaseListAdapter;
import app.ui.viewholder.LifecycleViewHolder;
import app.rank.RankSelectionCriteriaContainer;
import app.ui.binding.ProgressCardBaseBinding;

public final class CriteriaAdapter extends BaseListAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CriteriaViewHolder(AppExtensions.inflate(viewGroup, R.layout.item_container_rank_selection_criteria));
    }

    /**
     * Adds only a constructor, so binding each RankSelectionCriteriaContainer to the
     * ProgressCardBaseBinding is whatever LifecycleViewHolder does by default.
     */
    public final class CriteriaViewHolder extends LifecycleViewHolder<ProgressCardBaseBinding, RankSelectionCriteriaContainer> {
        public CriteriaViewHolder(View view) {
            super(view);
        }
    }
}
