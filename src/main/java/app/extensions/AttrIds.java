/*
 * Collects int arrays of attribute resource ids as shared static constants for the app's extension
 * code. Some are literal id lists, and others reuse the generated styleable arrays of the app's R
 * class.
 */
package app.extensions;

public final class AttrIds {
    public static final int[] cardAttrIds = new int[]{2130903390, 2130903478, 2130903479, 2130903532, 2130903533, 2130903534, 2130903535, 2130903574, 2130903575, 2130903693, 2130903830};

    public static final int[] chipAttrIds = io.uployal.barleyandhops.R.styleable.CurvedBottomNavigationView;

    public static final int[] buttonAttrIds = new int[]{2130903834, 2130903835, 2130903836, 2130903837, 2130903838};

    public static final int[] checkboxAttrIds = new int[]{2130903328};

    public static final int[] toolbarAttrIds = new int[]{2130903572, 2130903767, 2130903897, 2130903905, 2130903906, 2130903907, 2130903927, 2130903928, 2130904011, 2130904029, 2130904077, 2130904106, 2130904118};

    public static final int[] textAttrIds = io.uployal.barleyandhops.R.styleable.RatingView;

    public static final int[] PROGRESS_WHEEL = io.uployal.barleyandhops.R.styleable.ProgressWheel;

    /**
     * Holds a single attribute, the corner radius, taken from the generated R attr class rather
     * than written as a literal.
     */
    public static final int[] passwordFieldAttrIds = new int[]{io.uployal.barleyandhops.R.attr.cornerRadius};
}
