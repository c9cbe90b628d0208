/*
 * Abstract data-binding base for one rank progress row, holding the date text view, the progress
 * wheel and the bound RankResponse item.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.rank.response.RankResponse;

import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public abstract class ProgressItemBinding extends ViewDataBinding {
    public final AppCompatTextView dateView;
    /**
     * Assigned by the subclass in setVariable and read on each rebind.
     */
    public RankResponse item;
    public final ProgressWheel progressWheel;

    public ProgressItemBinding(Object bindingComponent, View view, int localFieldId, AppCompatTextView dateView, ProgressWheel progressWheel) {
        super(bindingComponent, view, localFieldId);
        this.dateView = dateView;
        this.progressWheel = progressWheel;
    }
}
