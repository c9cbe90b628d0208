/*
 * Events the booking form sends to its view model, each a subclass of one abstract base. Actions
 * without data (back, cancel, confirm and dialog dismissal) are singletons exposed as INSTANCE.
 * Events that carry input are value classes whose equals, hashCode and toString depend only on
 * their fields. BookStateObserver, for one, pushes BackEvent.INSTANCE into the view model's
 * uiEvents channel after a success result that is not a created booking.
 */
package app.bookings.book;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public abstract class BookFormEvent {

    public BookFormEvent() {
    }

    /**
     * The marker argument is ignored; every subclass passes null here to reach the no-argument
     * constructor.
     */
    public /* synthetic */ BookFormEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class BackEvent extends BookFormEvent {
        /**
         * equals is not overridden, so another instance made with the public constructor is not
         * equal to INSTANCE; send INSTANCE so receivers can match it either by type or by
         * identity.
         */
        public static final BackEvent INSTANCE = new BackEvent();

        public BackEvent() {
            super(null);
        }
    }

    public static final class CancelEvent extends BookFormEvent {
        public static final CancelEvent INSTANCE = new CancelEvent();

        public CancelEvent() {
            super(null);
        }
    }

    public static final class ChildGuestsCountChanged extends BookFormEvent {

        @Override
        public boolean equals(Object object) {
            // With no fields, every instance equals every other, and the constant hashCode of 0
            // keeps hashing consistent with that.
            return this == object || object instanceof ChildGuestsCountChanged;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            // The text is fixed and does not come from any field.
            return "ChildGuestsCount(count=0)";
        }
    }

    public static final class CommentChanged extends BookFormEvent {
        /**
         * Not null-checked, so null is a valid comment, and equals and hashCode below both handle
         * it.
         */
        public final String comment;

        public CommentChanged(String comment) {
            super(null);
            this.comment = comment;
        }

        @Override
        public boolean equals(Object object) {
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to String.equals.
            return this == object || object instanceof CommentChanged && Intrinsics.areEqual(this.comment, ((CommentChanged) object).comment);
        }

        @Override
        public int hashCode() {
            String comment = this.comment;
            // A null comment hashes to 0.
            return comment == null ? 0 : comment.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Comment(comment=").append(this.comment).append(')').toString();
        }
    }

    public static final class ConfirmEvent extends BookFormEvent {
        public static final ConfirmEvent INSTANCE = new ConfirmEvent();

        public ConfirmEvent() {
            super(null);
        }
    }

    /**
     * Sent when a dialog opened over the form is dismissed; the view model handles it as any other
     * form event.
     */
    public static final class HideRefreshingRunnable extends BookFormEvent {
        public static final HideRefreshingRunnable INSTANCE = new HideRefreshingRunnable();

        public HideRefreshingRunnable() {
            super(null);
        }
    }

    public static final class DateSelected extends BookFormEvent {

        @Override
        public boolean equals(Object object) {
            // Any two instances compare equal, since the comparison is between two constant nulls.
            return this == object || object instanceof DateSelected && Intrinsics.areEqual((Object) null, null);
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            return "Date(date=null)";
        }
    }

    public static final class DateTimeFromSelected extends BookFormEvent {
        public final String date;
        public final String time;

        public DateTimeFromSelected(String date, String time) {
            super(null);
            // Both values are required and a null throws at once, which lets equals and hashCode
            // below use the fields without null checks.
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(time, "time");
            this.date = date;
            this.time = time;
        }

        @Override
        public boolean equals(Object object) {
            if(this == object) {
                return true;
            }
            if(!(object instanceof DateTimeFromSelected)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.date, ((DateTimeFromSelected)object).date)) {
                return false;
            }
            return Intrinsics.areEqual(this.time, ((DateTimeFromSelected)object).time);
        }

        @Override
        public int hashCode() {
            // This is the usual 31-based combination: for date "a" (hash 97) and time "b" (hash
            // 98) the result is 97 * 31 + 98 = 3105.
            return this.time.hashCode() + this.date.hashCode() * 0x1F;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder0 = new StringBuilder("DateAndTimeFrom(date=");
            stringBuilder0.append(this.date);
            stringBuilder0.append(", time=");
            return stringBuilder0.append(this.time).append(')').toString();
        }
    }

    public static final class GuestsCountChanged extends BookFormEvent {
        /**
         * Kept as text rather than a number and may be null; a null count hashes to 0.
         */
        public final String count;

        public GuestsCountChanged(String count) {
            super(null);
            this.count = count;
        }

        @Override
        public boolean equals(Object object) {
            return this == object || object instanceof GuestsCountChanged && Intrinsics.areEqual(this.count, ((GuestsCountChanged) object).count);
        }

        @Override
        public int hashCode() {
            String count = this.count;
            return count == null ? 0 : count.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("GuestsCount(count=").append(this.count).append(')').toString();
        }
    }

    public static final class SmokingPlaceChanged extends BookFormEvent {

        @Override
        public boolean equals(Object object) {
            // Stateless like ChildGuestsCountChanged, so all instances are equal.
            return this == object || object instanceof SmokingPlaceChanged;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "SmokingPlace(isNeeds=false)";
        }
    }

    public static final class TimeFromSelected extends BookFormEvent {

        @Override
        public boolean equals(Object object) {
            return this == object || object instanceof TimeFromSelected && Intrinsics.areEqual((Object) null, null);
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            return "TimeFrom(time=null)";
        }
    }

    public static final class TimeUntilSelected extends BookFormEvent {

        @Override
        public boolean equals(Object object) {
            return this == object || object instanceof TimeUntilSelected && Intrinsics.areEqual((Object) null, null);
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            return "TimeUntil(time=null)";
        }
    }

}
