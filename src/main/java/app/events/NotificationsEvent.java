/*
 * Carries a notifications counter update as a state event: one immutable value class wrapping a
 * nullable Integer, with equals, hashCode and toString based on that field.
 */
package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationsEvent implements StateEvent {

    /**
     * The marker is ignored; the counter subclass passes null.
     */
    public NotificationsEvent(DefaultConstructorMarker marker) {
    }

    public NotificationsEvent() {
    }

    public static final class NotificationsCounterEvent extends NotificationsEvent {

        public final Integer count;

        public NotificationsCounterEvent(Integer num) {
            super((DefaultConstructorMarker) null);
            this.count = num;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotificationsCounterEvent)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.count, (Object) ((NotificationsCounterEvent) obj).count);
        }

        public int hashCode() {
            Integer num = this.count;
            // A null count hashes to 0 like a count of 0, but the two are unequal; a count of 3
            // hashes to 3.
            if (num == null) {
                return 0;
            }
            return num.hashCode();
        }

        public String toString() {
            return "NotificationsCounterEvent(count=" + this.count + ')';
        }
    }
}
