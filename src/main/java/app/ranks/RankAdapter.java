/*
 * Lists the rank titles and reports taps: each row gets a click handler through onClickDebounce,
 * tied to the holder's lifecycle, that passes the row's index in items to the onRankSelected
 * callback set by the owner.
 */
package app.ranks;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.uployal.barleyandhops.R;

import app.ui.adapters.BaseListAdapter;
import app.ui.viewholder.LifecycleViewHolder;
import app.rank.response.RankResponse;

public final class RankAdapter extends BaseListAdapter {
    /**
     * Optional listener receiving the tapped rank's index; while it is null, taps do nothing.
     */
    public Function1<? super Integer, Unit> onRankSelected;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RankViewHolder(AppExtensions.inflate(viewGroup, R.layout.item_container_rank));
    }

    public final class RankViewHolder extends LifecycleViewHolder {
        @Override
        public void onBindItem(Object object) {
            RankResponse rankResponse = (RankResponse) object;
            // The handler is registered again on every bind with secondsToMillis(1) and the
            // holder's lifecycle; indexOf gives -1 if the bound rank is no longer in items.
            AppExtensions.onClickDebounce(rootView, AppExtensions.secondsToMillis(1), 0L, false, lifecycle, continuation -> {
                // The pager shows the ranks in this adapter's order, so the tapped row's position is the page.
                if (onRankSelected != null) onRankSelected.invoke(items.indexOf(rankResponse));
                return Unit.INSTANCE;
            });
        }

        public RankViewHolder(View view) {
            super(view);
        }
    }
}
