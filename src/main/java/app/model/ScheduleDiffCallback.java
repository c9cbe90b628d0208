package app.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.data.schedule.ScheduleItem;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final ScheduleDiffCallback INSTANCE = new ScheduleDiffCallback();

    /**
     * Same content means the two items are equal by equals.
     */
    @Override
    public boolean areContentsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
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
    public boolean areItemsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        ScheduleItem oldItem = (ScheduleItem) oldValue;
        ScheduleItem newItem = (ScheduleItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
