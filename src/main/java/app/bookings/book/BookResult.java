/*
 * Outcomes of a booking submission, read by BookStateObserver: a CreatedResult inside a
 * ViewState.Success opens the new booking, while an AlertResult inside a ViewState.SideEffect is
 * shown as a dialog with its title and message. Both are value classes compared by their fields.
 */
package app.bookings.book;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public abstract class BookResult {

    public BookResult() {
    }

    /**
     * The marker is ignored; subclasses pass null to reach the no-argument constructor.
     */
    public /* synthetic */ BookResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class AlertResult extends BookResult {
        public final String title;
        public final String message;

        public AlertResult(String title, String message) {
            super(null);
            // Both strings are required and a null throws at once, so equals, hashCode and the
            // dialog can use them without null checks.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            this.title = title;
            this.message = message;
        }

        @Override
        public boolean equals(Object object) {
            if(this == object) {
                return true;
            }
            if(!(object instanceof AlertResult)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.title, ((AlertResult)object).title)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((AlertResult)object).message);
        }

        @Override
        public int hashCode() {
            // For title "a" (hash 97) and message "b" (hash 98) the result is 97 * 31 + 98 = 3105.
            return this.message.hashCode() + this.title.hashCode() * 0x1F;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder0 = new StringBuilder("Alert(title=");
            stringBuilder0.append(this.title);
            stringBuilder0.append(", message=");
            return stringBuilder0.append(this.message).append(')').toString();
        }
    }

    public static final class CreatedResult extends BookResult {
        public final int bookingId;

        public CreatedResult(int bookingId) {
            super(null);
            this.bookingId = bookingId;
        }

        @Override
        public boolean equals(Object object) {
            if(this == object) {
                return true;
            }
            if(!(object instanceof CreatedResult)) {
                return false;
            }
            return this.bookingId == ((CreatedResult)object).bookingId;
        }

        @Override
        public int hashCode() {
            // The id itself is the hash, so equal ids always hash alike; id 42 hashes to 42.
            return this.bookingId;
        }

        @Override
        public String toString() {
            return new StringBuilder("Created(bookingId=").append(this.bookingId).append(')').toString();
        }
    }

}
