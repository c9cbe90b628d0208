/*
 * Checks a phone-number mask on a plain EditText under Robolectric. setUp shows the mask, attaches
 * a watcher that uses '_' as the placeholder and has a fixed prefix, and copies each text the
 * watcher reports into masked. Each test then edits the field's Editable directly, which fires the
 * watcher as typing would, and compares the field's text, the reported text and the cursor.
 */
package ua.com.wl.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;
import android.app.Application;

import io.uployal.barleyandhops.R;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.com.wl.presentation.views.helpers.editable.MaskWatcher;

/** The phone mask: typed digits fill the placeholders, deletions put them back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaskWatcherTest {
    /**
     * The prefix is the mask's first six characters, so an insert at PREFIX.length() lands on the
     * first '_' at index 6.
     */
    private static final String MASK = "+38 (0__) ___-__-__";
    private static final String PREFIX = "+38 (0";

    private AppCompatEditText editText;
    /**
     * Holds only the latest text given to the listener, because the buffer is cleared before each
     * append.
     */
    private final StringBuilder masked = new StringBuilder();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The theme is set before the widget is built, so the widget resolves its attributes from
        // it.
        context.setTheme(R.style.AppTheme);
        editText = new AppCompatEditText(context);
        watch(editText, MASK, PREFIX).setListener(text -> {
            masked.setLength(0);
            masked.append(text);
        });
    }

    /** Shows [mask] in [field] and masks what is typed there from now on. */
    private static MaskWatcher watch(AppCompatEditText field, String mask, String prefix) {
        // The mask is set before the watcher is added as a listener, so this first setText does
        // not reach the watcher.
        field.setText(mask);
        MaskWatcher watcher = new MaskWatcher('_', mask, prefix, new Pair<>(android.R.color.black, android.R.color.darker_gray));
        watcher.setEditText(field);
        field.addTextChangedListener(watcher);
        return watcher;
    }

    @Test
    public void typedDigitsFillThePlaceholdersAndKeepTheMaskLength() {
        // "6" lands on index 6 and "7" on index 7, filling two placeholders while the text stays
        // 19 characters long.
        editText.getText().insert(PREFIX.length(), "6");
        editText.getText().insert(PREFIX.length() + 1, "7");
        assertEquals("+38 (067) ___-__-__", editText.getText().toString());
        assertEquals("+38 (067) ___-__-__", masked.toString());
        // the cursor skips the mask's ')' to the next place to fill
        assertEquals(9, editText.getSelectionStart());

        // Removing the "7" at index 7 puts a '_' back in its place instead of shortening the text.
        editText.getText().delete(PREFIX.length() + 1, PREFIX.length() + 2);
        assertEquals("+38 (06_) ___-__-__", editText.getText().toString());
    }

    @Test
    public void textLosingThePrefixIsResetToTheMask() {
        // Deleting "+3" breaks the prefix, so the whole mask comes back and the cursor goes to
        // index 6, the first placeholder.
        editText.getText().delete(0, 2);
        assertEquals(MASK, editText.getText().toString());
        assertEquals(PREFIX.length(), editText.getSelectionStart());
    }

    @Test
    public void aMaskOfPlaceholdersOnlyComesBackWhenItsDigitIsDeleted() {
        // With an empty prefix, no fixed text guards the start, so only the placeholder logic
        // keeps the length.
        String mask = "__________";
        AppCompatEditText field = new AppCompatEditText(editText.getContext());
        watch(field, mask, "");
        field.getText().insert(0, "0");
        assertEquals("0_________", field.getText().toString());
        field.getText().delete(0, 1);
        assertEquals(mask, field.getText().toString());
    }
}
