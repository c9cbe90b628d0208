/*
 * Matches Chain rows between list snapshots for a list differ. Identity is keyed on the id field,
 * and change detection on equals plus the index field.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.cart.Chain;
import kotlin.jvm.internal.Intrinsics;

public final class ChainDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final ChainDiffCallback INSTANCE = new ChainDiffCallback();

    @Override
    public boolean areContentsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        Chain oldItem = (Chain) oldValue;
        Chain newItem = (Chain) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Intrinsics.checkNotNullParameter(oldItem, "<this>");
        Intrinsics.checkNotNullParameter(newItem, "chain");
        // Both checks must pass, so a chain whose fields are equal but whose index moves from 2 to
        // 3 still counts as changed and is rebound.
        return Intrinsics.areEqual(oldItem, newItem) && oldItem.index == newItem.index;
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        Chain oldItem = (Chain) oldValue;
        Chain newItem = (Chain) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The casts above throw if the list holds anything but Chain.
        return oldItem.id == newItem.id;
    }
}
