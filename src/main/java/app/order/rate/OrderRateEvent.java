/*
 * Defines the events a rating screen sends into its state handling: a chosen star value, typed
 * comment text, a submit request and an empty placeholder. Rating and Comment compare by their
 * single field, so two events with the same payload are equal. EmptyEvent and Submit carry no data
 * and expose a shared INSTANCE.
 */
package app.order.rate;

import app.common.state.StateEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderRateEvent extends StateEvent {

    public static final class EmptyEvent extends OrderRateEvent {
        public static final EmptyEvent INSTANCE = new EmptyEvent();

        public EmptyEvent() {
            super(null);
        }
    }

    /**
     * The marker argument is ignored; every subclass passes null here.
     */
    public OrderRateEvent(DefaultConstructorMarker $constructor_marker) {
    }

    public static final class Rating extends OrderRateEvent {
        public final int value;

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Rating) || this.value != ((Rating) other).value) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The value itself is the hash, so Rating(4) hashes to 4, which stays consistent with
            // equals on value.
            return this.value;
        }

        @Override // java.lang.Object
        public String toString() {
            return "Rating(value=" + this.value + ")";
        }

        public Rating(int value) {
            super(null);
            this.value = value;
        }
    }

    public static final class Comment extends OrderRateEvent {
        public final String comment;

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Comment) || !Intrinsics.areEqual(this.comment, ((Comment) other).comment)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.comment.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "Comment(comment=" + this.comment + ")";
        }

        public Comment(String comment) {
            super(null);
            // Rejects a null comment up front, which lets hashCode call comment.hashCode() without
            // a null check; empty text is accepted.
            Intrinsics.checkNotNullParameter(comment, "comment");
            this.comment = comment;
        }
    }

    /**
     * Sends the chosen rating and comment.
     */
    public static final class Submit extends OrderRateEvent {
        public static final Submit INSTANCE = new Submit();

        public Submit() {
            super(null);
        }
    }
}
