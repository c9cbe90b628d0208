/*
 * Shows the cities filter choices as a paged list. Each row is inflated from the item_city layout.
 * Binding a row installs a debounced click handler that hands this adapter and the row's
 * CityFilterWrapper to CityItemClickHandler. Items are diffed with HistoryDiffCallback.
 */
package app.establishments.cities;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import app.model.HistoryDiffCallback;
import app.ui.adapters.PagingListAdapter;
import app.ui.viewholder.LifecycleViewHolder;

import ua.com.wl.presentation.screens.establishments.filter.CityItemClickHandler;

public final class CitiesFilterAdapter extends PagingListAdapter {
    public Function1<? super CityFilterWrapper, Unit> onCityClick;

    public CitiesFilterAdapter() {
        super(HistoryDiffCallback.INSTANCE, null, null, 6);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored, so every row uses the same layout and holder class.
        return new CityItemViewHolder(AppExtensions.inflate(parent, R.layout.item_city));
    }

    public final class CityItemViewHolder extends LifecycleViewHolder {

        public CityItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(CitiesFilterAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        @Override
        public void onBindItem(Object obj) {
            // The cast is unchecked, so the adapter must hold only CityFilterWrapper items; any
            // other item throws ClassCastException at bind time.
            CityFilterWrapper cityFilterWrapper = (CityFilterWrapper) obj;
            Intrinsics.checkNotNullParameter(cityFilterWrapper, "item");
            // Clicks anywhere on the row are debounced with a one-second window and tied to the
            // holder's lifecycle. The handler captures the item of this bind, so a recycled row
            // acts on the city it currently shows.
            AppExtensions.onClickDebounce(this.rootView, AppExtensions.secondsToMillis(1), 0L, false, this.lifecycle, continuation -> new CityItemClickHandler(CitiesFilterAdapter.this, cityFilterWrapper).invoke(rootView, continuation));
        }
    }
}
