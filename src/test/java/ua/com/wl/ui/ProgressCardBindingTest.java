/*
 * Inflates the rank criterion card through DataBindingUtil, which returns the layout's generated
 * binding as ProgressCardBaseBinding. The test then sets the item variable twice and runs the
 * pending bindings after each, so the views show the new item before the asserts.
 */
package ua.com.wl.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.rank.RankSelectionCriteriaContainer;
import app.ui.binding.ProgressCardBaseBinding;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A rank criterion's progress card, inflated through the mapper: the wheel shows while the
 * current value is below the required one, the icon once it is reached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressCardBindingTest {

    @Test
    public void progressCardShowsWheelUntilTheCriterionIsReachedThenTheIcon() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        ProgressCardBaseBinding card = DataBindingUtil.inflate(LayoutInflater.from(app),
                R.layout.item_container_rank_selection_criteria, null, false);

        // At 3 of 5 the message reads "3/5" and the wheel shows; the item at 5 of 5 swaps the
        // wheel for the icon.
        card.setVariable(BR.item, new RankSelectionCriteriaContainer("Orders", 3, 5));
        // setVariable only schedules the update; without executePendingBindings the asserts would
        // see the old views.
        card.executePendingBindings();
        assertEquals("3/5", card.messageView.getText().toString());
        assertEquals(View.VISIBLE, card.progressWheel.getVisibility());
        assertEquals(View.GONE, card.iconView.getVisibility());

        card.setVariable(BR.item, new RankSelectionCriteriaContainer("Orders", 5, 5));
        card.executePendingBindings();
        assertEquals(View.GONE, card.progressWheel.getVisibility());
        assertEquals(View.VISIBLE, card.iconView.getVisibility());
    }
}
