/*
 * Diff rules for Rubric rows in a list: getId() identifies a row across updates, and equals on the
 * whole object decides whether a matched row is redrawn.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import n.a.a.f.d.b.r.rubric.Rubric;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final ScheduleDiffCallback INSTANCE = new ScheduleDiffCallback();

    @Override
    public boolean areContentsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        Rubric oldItem = (Rubric) oldValue;
        Rubric newItem = (Rubric) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        Rubric oldItem = (Rubric) oldValue;
        Rubric newItem = (Rubric) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two rubrics that share an id are one row even if their other fields change;
        // areContentsTheSame picks up that change instead.
        return oldItem.getId() == newItem.getId();
    }
}
