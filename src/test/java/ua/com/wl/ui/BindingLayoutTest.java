/*
 * Inflates the date separator layout under the app theme and wraps it in DualTextBinding directly,
 * with no DataBindingUtil lookup. It then checks that one bound string ends up in both the title
 * and the subtitle views.
 */
package ua.com.wl.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import android.app.Application;

import app.ui.binding.DualTextBinding;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A generated binding finds its views in its layout by their tags and shows the bound text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutTest {

    @Test
    public void dateSeparatorShowsTheBoundDate() {
        Context context = RuntimeEnvironment.getApplication();
        // The theme is set before inflation so that theme attributes in the layout resolve.
        context.setTheme(R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.item_list_separator_date, null, false);
        DualTextBinding binding = new DualTextBinding(null, root);

        binding.setVariable(BR.item, "14 December");
        // Without this call the variable would only be applied on a later frame, and both texts
        // would still be unset when the asserts run.
        binding.executePendingBindings();

        assertEquals("14 December", binding.titleText.getText().toString());
        assertEquals("14 December", binding.subtitleText.getText().toString());
    }
}
