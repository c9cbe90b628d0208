/*
 * Binds a rank criterion's current and required values to a view's visibility, a progress bar and
 * a "current/required" text. All three methods treat a null criterion or a null required value as
 * no range. The current value is read only once the required value is known to be set. At that
 * point it must be non-null, because it is unboxed through Number.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rank.RankSelectionCriteriaValue;

public final class RangeBindings {
    public static final void setVisibleIfRangeSet(@NotNull View view, @Nullable RankSelectionCriteriaValue<Long, Long> rankCriteria) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Hidden when there is no criterion or it has no required value; the bindings below may
        // still run for such a criterion and show an empty range.
        view.setVisibility((rankCriteria == null ? null : rankCriteria.getRequiredValue()) == null ? View.GONE : View.VISIBLE);
    }

    public static final void setRangeProgress(@NotNull ProgressBar view, @Nullable RankSelectionCriteriaValue<Long, Long> rankCriteria) {
        Intrinsics.checkNotNullParameter(view, "view");
        Pair pair;
        if (rankCriteria == null || rankCriteria.getRequiredValue() == null) {
            // A null criterion or required value gives an empty bar with max 0 and progress 0.
            pair = new Pair(0, 0);
        } else {
            // The long values are narrowed to int, which keeps only the low 32 bits, so values
            // past Integer.MAX_VALUE wrap around.
            pair = new Pair((int)((Number)rankCriteria.getCurrentValue()).longValue(), (int)((Number)rankCriteria.getRequiredValue()).longValue());
        }
        
        int progress = ((Number)pair.component1()).intValue();
        int max = ((Number)pair.component2()).intValue();
        
        // Max is set before progress because ProgressBar clamps progress to the current max.
        // Current 3 and required 10 give a bar at 3 of 10, while current 12 shows as full.
        view.setMax(max);
        view.setProgress(progress);
    }
    
    public static final void setRangeText(@NotNull AppCompatTextView view, @Nullable RankSelectionCriteriaValue<Long, Long> rankCriteria) {
        String rangeText;
        long progress;
        Intrinsics.checkNotNullParameter(view, "view");
        
        if (rankCriteria == null || rankCriteria.getRequiredValue() == null) {
            rangeText = "0/0";
        } else {
            progress = ((Number)rankCriteria.getCurrentValue()).longValue();
            long max = ((Number)rankCriteria.getRequiredValue()).longValue();
            // Current 3 and required 10 give "3/10". Unlike the bar, values above the required one
            // are printed unchanged, such as "12/10".
            rangeText = progress + "/" + max;
        }
        
        view.setText((CharSequence) rangeText);
    }
}
