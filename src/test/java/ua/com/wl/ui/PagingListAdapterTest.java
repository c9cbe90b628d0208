/*
 * Runs a PagingListAdapter subclass over strings inside a Robolectric activity. The test submits a
 * fixed page of three items and idles the main looper so the adapter finishes its work on the main
 * dispatcher. It then measures and lays out the RecyclerView by hand so the rows are created and
 * bound. DatesAdapter overrides only onCreateViewHolder, so the row text checked at the end comes
 * from the inherited binding.
 */
package ua.com.wl.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.PagingListAdapter;
import app.ui.binding.DualTextBinding;
import app.ui.viewholder.DateViewHolder;

import io.uployal.barleyandhops.R;

import java.util.Arrays;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A page of items submitted to a PagingListAdapter fills the RecyclerView, one bound row each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagingListAdapterTest {

    /**
     * Strings have no id apart from their value, so both checks compare by equals and an equal
     * string counts as the same, unchanged item.
     */
    private static final DiffUtil.ItemCallback<String> DIFF = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }
    };

    /** Date rows, each with the separator layout and its generated binding. */
    static final class DatesAdapter extends PagingListAdapter<String, DateViewHolder> {
        DatesAdapter() {
            // Both dispatchers are main, so idling the main looper is enough to apply a submitted
            // page.
            super(DIFF, Dispatchers.getMain(), Dispatchers.getMain(), 0);
        }

        @NonNull
        @Override
        public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_separator_date, parent, false);
            // The binding is built for its effect on the inflated view; no reference to it is kept
            // here.
            new DualTextBinding(null, view);
            return new DateViewHolder(view);
        }
    }

    @Test
    public void submittedPageFillsTheList() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before any view is created from this activity context.
        activity.setTheme(R.style.AppTheme);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DatesAdapter adapter = new DatesAdapter();
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);

        adapter.submitData(activity.getLifecycle(), PagingData.from(Arrays.asList("12 May", "13 May", "14 May")));
        // Without this idle the submission has not been applied yet, and the item count would
        // still be 0.
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView creates child rows only during layout; the check for three children
        // relies on three rows fitting in 800 px.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);

        assertEquals(3, adapter.getItemCount());
        assertEquals(3, recyclerView.getChildCount());
        // Adapter position 1 is the second submitted item, "13 May".
        DateViewHolder second = (DateViewHolder) recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("13 May", ((DualTextBinding) second.binding).titleText.getText().toString());
    }
}
