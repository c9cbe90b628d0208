package app.model;

import app.data.schedule.ScheduleItem;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDiffCallback extends d.x.b.l_2.e_2 {
    public static final ScheduleDiffCallback INSTANCE = new ScheduleDiffCallback();

    /**
     * Same content means the two items are equal by equals.
     */
    @Override
    public boolean a(Object oldValue, Object newValue) {
        ScheduleItem oldItem = (ScheduleItem) oldValue;
        ScheduleItem newItem = (ScheduleItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Same item means getId values are equal.
     */
    @Override
    public boolean b(Object oldValue, Object newValue) {
        ScheduleItem oldItem = (ScheduleItem) oldValue;
        ScheduleItem newItem = (ScheduleItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
