/*
 * Defines the events the authentication screen can raise; the only one, PhoneNumber, carries the
 * entered number as a non-null string.
 */
package app.auth.authentication;

import app.common.state.StateEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthenticationEvent extends StateEvent {

    public static final class PhoneNumber extends AuthenticationEvent {
        public final String number;

        /**
         * A null number throws NullPointerException here, so hashCode below can call
         * number.hashCode() without a null test.
         */
        public PhoneNumber(String number) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(number, "number");
            this.number = number;
        }

        /**
         * Two PhoneNumber events are equal when their numbers are equal, and hashCode uses only
         * the number's hash, so equal events hash alike.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhoneNumber)) {
                return false;
            }
            return Intrinsics.areEqual(this.number, ((PhoneNumber) obj).number);
        }

        @Override
        public int hashCode() {
            return this.number.hashCode();
        }

        @Override
        public String toString() {
            return "PhoneNumber(number=" + this.number + ')';
        }
    }

    public AuthenticationEvent(DefaultConstructorMarker marker) {
    }
}
