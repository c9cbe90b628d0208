/*
 * Compares CityFilterWrapper entries for a list differ. Items are paired by their id field, and a
 * paired item is rebound only when equals reports a difference.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.establishments.cities.CityFilterWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final HistoryDiffCallback INSTANCE = new HistoryDiffCallback();

    @Override
    public boolean areContentsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        CityFilterWrapper oldItem = (CityFilterWrapper) oldValue;
        CityFilterWrapper newItem = (CityFilterWrapper) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        CityFilterWrapper oldItem = (CityFilterWrapper) oldValue;
        CityFilterWrapper newItem = (CityFilterWrapper) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A wrapper keeps its row while its id stays the same even if other fields change;
        // areContentsTheSame then flags it for a rebind.
        return oldItem.id == newItem.id;
    }
}
