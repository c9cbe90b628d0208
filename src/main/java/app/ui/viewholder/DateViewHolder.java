package app.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.perf.util.URLWhitelist;

import h.s.b.p;

import app.ui.binding.TextPairBinding;
import app.presentation.decoration.item.StickyHeaderHolder;

/**
 * Date header row that also serves as the sticky header drawn over the list.
 */
public final class DateViewHolder extends LifecycleViewHolder<TextPairBinding, String> implements StickyHeaderHolder {

    public DateViewHolder(@NonNull View itemView) {
        super(itemView);
        p.f(itemView, "itemView");
    }

    /**
     * Sets up both date texts before the view is shown as a sticky header.
     */
    public void bindDates() {
        TextPairBinding binding = this.binding;
        MaterialTextView dateTextView = binding.titleText;
        p.e(dateTextView, "dateTextView");
        URLWhitelist.i1(dateTextView);
        MaterialTextView decoratedDateTextView = binding.subtitleText;
        p.e(decoratedDateTextView, "decoratedDateTextView");
        URLWhitelist.g4(decoratedDateTextView);
    }

    @NonNull
    @Override
    public View getStickyView() {
        p.f(this, "this");
        // Texts are set up each time the sticky view is asked for, so it matches the current
        // header.
        bindDates();
        View itemView = this.h_4;
        p.e(itemView, "this as RecyclerView.ViewHolder).itemView");
        return itemView;
    }
}
