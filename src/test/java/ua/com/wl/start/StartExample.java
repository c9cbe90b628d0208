/*
 * Starts the backend on port 8080 with a seed file, then has Robolectric build and set up
 * whichever activity the manifest names as the launcher. It runs the main looper for a set time,
 * lays the window's decor view out at 1080x1920 and passes it to the recursive show, which walks
 * the view tree depth first. For each visible view, show prints one indented line and draws into
 * an in-memory image that is then written as a PNG. The backend is stopped in the finally block,
 * so it closes even when building, drawing or writing throws.
 */
package ua.com.wl.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.Backend;

/**
 * The README's start example, not a test: starts the backend stand-in on loopback with the seed
 * named by -Dstart.seed, has Robolectric create the app and start its launcher activity, lets the
 * splash run for -Dstart.wait seconds, prints what the screen shows and draws it (view bounds,
 * colours and texts) into -Dstart.png.
 *
 * <pre>mvn -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void showFirstScreen() throws Exception {
        // The backend is started before the activity is built, so the app's first requests can
        // reach it.
        Backend backend = new Backend(8080, System.getProperty("start.seed", "stubs/backend/seed.json")).start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The activity class is read by name from the launch intent's component, so the
            // activity built is the one the manifest marks as launcher.
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // setup() takes the activity through create, start and resume to a visible state
            // before the looper runs.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                    .setup().get();
            // Long.getLong falls back to 5 when the property is unset or not a number; the looper
            // clock moves that many seconds, so delayed splash work gets to run.
            ShadowLooper.idleMainLooper(Long.getLong("start.wait", 5), java.util.concurrent.TimeUnit.SECONDS);
            View root = activity.getWindow().getDecorView();
            // Both dimensions are measured EXACTLY and the layout matches the image size, so every
            // view gets real bounds; without this, getWidth and getHeight would stay 0 and nothing
            // would be drawn.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            BufferedImage image = new BufferedImage(1080, 1920, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 1080, 1920);
            g.setFont(g.getFont().deriveFont(36f));
            // The walk starts at the image origin with no indent.
            show(root, 0, 0, "", g);
            File png = new File(System.getProperty("start.png", "target/start-screen.png"));
            ImageIO.write(image, "png", png);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    /**
     * Each view's position is its parent's drawn position plus its own left and top, minus its
     * scroll. For example, a child with left 10 inside a parent drawn at x 100 and scrolled by 30
     * is drawn at 100 + 10 - 30 = 80.
     */
    private static void show(View view, int x, int y, String indent, Graphics2D g) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        int left = x + view.getLeft() - view.getScrollX();
        int top = y + view.getTop() - view.getScrollY();
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        Drawable background = view.getBackground();
        // Only a solid colour background is filled, with the alpha kept from its ARGB value; any
        // other drawable leaves just the outline.
        if (background instanceof ColorDrawable) {
            g.setColor(new Color(((ColorDrawable) background).getColor(), true));
            g.fillRect(left, top, view.getWidth(), view.getHeight());
        }
        g.setColor(view instanceof ImageView ? Color.LIGHT_GRAY : new Color(0xDDDDDD));
        g.drawRect(left, top, view.getWidth(), view.getHeight());
        if (view instanceof TextView) {
            g.setColor(new Color(((TextView) view).getCurrentTextColor(), true));
            // The text starts 8 px from the left, and its baseline sits 12 px below the vertical
            // middle. For a view at top 200 that is 100 tall, the baseline is at 262.
            g.drawString(String.valueOf(((TextView) view).getText()), left + 8, top + view.getHeight() / 2 + 12);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are drawn after their parent, so they paint over its background, and each
            // level adds two spaces of indent.
            for (int i = 0; i < group.getChildCount(); i++) {
                show(group.getChildAt(i), left, top, indent + "  ", g);
            }
        }
    }
}
