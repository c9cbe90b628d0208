package app.model;

import app.establishments.cities.CityFilterWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryDiffCallback extends d.x.b.l_2.e_2 {
    public static final HistoryDiffCallback INSTANCE = new HistoryDiffCallback();

    /**
     * Same content means the two wrappers are equal by equals.
     */
    @Override
    public boolean a(Object oldValue, Object newValue) {
        CityFilterWrapper oldItem = (CityFilterWrapper) oldValue;
        CityFilterWrapper newItem = (CityFilterWrapper) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Same item means equal id.
     */
    @Override
    public boolean b(Object oldValue, Object newValue) {
        CityFilterWrapper oldItem = (CityFilterWrapper) oldValue;
        CityFilterWrapper newItem = (CityFilterWrapper) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.id == newItem.id;
    }
}
