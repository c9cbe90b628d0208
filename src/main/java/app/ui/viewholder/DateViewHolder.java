/*
 * Holder for a date row that can also serve as a sticky header, bound to a String item through a
 * TextPairBinding. Its context must be a LifecycleOwner, as the parent constructor requires.
 */
package app.ui.viewholder;

import app.extensions.AppExtensions;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.TextPairBinding;
import app.presentation.decoration.item.StickyHeaderHolder;

public final class DateViewHolder extends LifecycleViewHolder<TextPairBinding, String> implements StickyHeaderHolder {

    public DateViewHolder(@NonNull View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    public void bindDates() {
        TextPairBinding binding = this.binding;
        MaterialTextView dateTextView = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(dateTextView, "dateTextView");
        AppExtensions.hide(dateTextView);
        MaterialTextView decoratedDateTextView = binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(decoratedDateTextView, "decoratedDateTextView");
        AppExtensions.show(decoratedDateTextView);
    }

    @NonNull
    @Override
    public View getStickyView() {
        // The title is hidden and the subtitle shown each time the sticky view is requested,
        // before the same itemView is returned.
        bindDates();
        return itemView;
    }
}
