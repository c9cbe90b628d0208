/*
 * Tests three UI pieces on their own, each built from the application context with no activity.
 * OverlapLayout places its overlap child at the chosen edge, the pre-orders layout's binding nests
 * its stubs, and ImageLoader sets a drawable.
 */
package ua.com.wl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.databinding.PreOrdersFragmentBinding;
import app.model.ImageLoader;
import io.uployal.barleyandhops.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.com.wl.presentation.views.custom.overlap_layout.OverlapLayout;

/** Custom views of the UI base laid out as the screens use them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiBaseTest {

    /**
     * Builds a 200x300 layout from a full-size content child and a second child of the given size,
     * and lays it out at exactly that size. It checks that overlapView is the second child and
     * returns that child.
     */
    private static View layOut(int gravity, int overlapWidth, int overlapHeight) {
        OverlapLayout layout = new OverlapLayout(RuntimeEnvironment.getApplication());
        layout.overlapGravity = gravity;
        layout.addView(new View(layout.getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View overlap = new View(layout.getContext());
        layout.addView(overlap, new FrameLayout.LayoutParams(overlapWidth, overlapHeight));
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 200, 300);
        assertEquals(overlap, layout.overlapView);
        return overlap;
    }

    @Test
    public void overlapViewLiesOverTheContentAtItsGravityEdge() {
        // A 50 px tall child at the bottom gets top 300 - 50 = 250 and fills the 200 px width.
        View bottom = layOut(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, 50);
        assertEquals(250, bottom.getTop());
        assertEquals(300, bottom.getBottom());
        assertEquals(200, bottom.getWidth());

        // A 40 px wide child at the end gets left 200 - 40 = 160 and fills the 300 px height.
        View end = layOut(Gravity.END, 40, ViewGroup.LayoutParams.MATCH_PARENT);
        assertEquals(160, end.getLeft());
        assertEquals(200, end.getRight());
        assertEquals(300, end.getHeight());
    }

    @Test
    public void listScreenBindsItsStubsInsideTheScrollFrame() {
        Application context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        // The binding is built straight from the inflated view, with no data binding component
        // passed.
        PreOrdersFragmentBinding binding = new PreOrdersFragmentBinding(null, LayoutInflater.from(context).inflate(R.layout.fragment_pre_orders, null, false));
        binding.executePendingBindings();

        // Each stub's root must hang directly under scrollFrame, not under some other container.
        assertSame(binding.scrollFrame, binding.emptyStub.getRoot().getParent());
        assertSame(binding.scrollFrame, binding.emptyStub2.getRoot().getParent());
    }

    @Test
    public void loadingImageShowsItsPlaceholder() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The drawable is checked right after the call, without running any looper, so it is
        // whatever the call set synchronously: the placeholder the test name expects.
        ImageLoader.loadImageOrDefault$default(view, "img/offer100.png", 0, 0, 0, null, 28);
        assertNotNull(view.getDrawable());
    }
}
