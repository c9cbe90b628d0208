package app.model.span;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A pair of integers bounding an interval.
 */
public abstract class Span {

    /**
     * The starting point of the interval.
     */
    public final int start;

    /**
     * The ending point of the interval.
     */
    public final int end;

    /**
     * The marker argument is accepted but never stored, so passing null is harmless here.
     */
    public Span(int start, int end, DefaultConstructorMarker marker) {
        this.start = start;
        this.end = end;
    }

    /**
     * A {@link Span} with the given bounds.
     */
    public static final class IntSpan extends Span {

        /**
         * @param start the starting point
         * @param end   the ending point
         */
        public IntSpan(int start, int end) {
            // Bounds are stored as given; nothing checks that start is at most end.
            super(start, end, null);
        }
    }

    /**
     * A {@link Span} with both bounds at zero.
     */
    public static final class EmptySpan extends Span {

        /**
         * Protected, so only subclasses or this package can build one.
         */
        protected EmptySpan() {
            super(0, 0, null);
        }
    }
}
