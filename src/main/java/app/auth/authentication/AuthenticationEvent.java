package app.auth.authentication;

import app.common.state.StateEvent;

import b.c.b.a.a;

import h.s.b.m_2;
import h.s.b.p;

/**
 * Events sent from the authentication screen.
 */
public abstract class AuthenticationEvent extends StateEvent {

    /**
     * Carries the phone number the user entered; equality and hash depend on the number alone.
     */
    public static final class PhoneNumber extends AuthenticationEvent {
        public final String number;

        /**
         * A null number is rejected here, so equals and hashCode can assume it is set.
         */
        public PhoneNumber(String number) {
            super((m_2) null);
            p.f(number, "number");
            this.number = number;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhoneNumber)) {
                return false;
            }
            return p.b(this.number, ((PhoneNumber) obj).number);
        }

        @Override
        public int hashCode() {
            return this.number.hashCode();
        }

        @Override
        public String toString() {
            return a.v(a.C("PhoneNumber(number="), this.number, ')');
        }
    }

    public AuthenticationEvent(m_2 marker) {
    }
}
