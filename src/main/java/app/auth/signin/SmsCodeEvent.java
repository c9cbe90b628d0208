package app.auth.signin;

import app.common.state.StateEvent;

import b.c.b.a.a;

import h.s.b.m_2;
import h.s.b.p;

/**
 * Events carrying an SMS code.
 */
public abstract class SmsCodeEvent extends StateEvent {

    /**
     * Equality and hash depend on the code alone, so two events with the same code compare equal.
     */
    public static final class SmsCode extends SmsCodeEvent {
        public final String smsCode;

        public SmsCode(String smsCode) {
            super((m_2) null);
            // A null code is rejected here, so hashCode needs no null check.
            p.f(smsCode, "smsCode");
            this.smsCode = smsCode;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SmsCode)) {
                return false;
            }
            return p.b(this.smsCode, ((SmsCode) obj).smsCode);
        }

        @Override
        public int hashCode() {
            return this.smsCode.hashCode();
        }

        @Override
        public String toString() {
            return a.v(a.C("SmsCode(smsCode="), this.smsCode, ')');
        }
    }

    public SmsCodeEvent(m_2 marker) {
    }
}
