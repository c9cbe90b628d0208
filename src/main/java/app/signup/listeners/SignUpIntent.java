/*
 * Defines the sign-up screen's event types as final subclasses of one abstract StateEvent base: an
 * entered name, a selected city id, an SMS code and the terms checkbox state. Each is a value
 * class whose equals, hashCode and toString depend only on its single field, so two events with
 * the same payload compare equal. That equality matters because the listeners push these events
 * into a MutableStateFlow, which skips a value equal to the current one.
 */
package app.signup.listeners;

import java.util.Objects;

import app.common.state.StateEvent;

// Events the sign-up screen sends to its view model
public abstract class SignUpIntent extends StateEvent {
    public SignUpIntent() {}

    public static final class NameEntered extends SignUpIntent {
        public final String name;

        public NameEntered(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NameEntered)) {
                return false;
            }
            NameEntered that = (NameEntered) other;
            return Objects.equals(name, that.name);
        }

        @Override
        public int hashCode() {
            // A null name passes the constructor and equals, but throws NullPointerException here.
            return name.hashCode();
        }

        @Override
        public String toString() {
            // The labels in toString differ from the class names throughout: Name, City, SmsCode
            // and TermsAccept.
            return "Name(name=" + name + ')';
        }
    }

    public static final class CitySelected extends SignUpIntent {
        /**
         * City ids are compared as plain ints, so equality needs no null handling.
         */
        public final int cityId;

        public CitySelected(int cityId) {
            this.cityId = cityId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CitySelected)) {
                return false;
            }
            CitySelected that = (CitySelected) other;
            return cityId == that.cityId;
        }

        @Override
        public int hashCode() {
            // The id itself is the hash; for example, CitySelected(42).hashCode() is 42.
            return cityId;
        }

        @Override
        public String toString() {
            return "City(cityId=" + cityId + ')';
        }
    }

    public static final class SmsCodeEntered extends SignUpIntent {
        public final String smsCode;

        public SmsCodeEntered(String smsCode) {
            this.smsCode = smsCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SmsCodeEntered)) {
                return false;
            }
            SmsCodeEntered that = (SmsCodeEntered) other;
            return Objects.equals(smsCode, that.smsCode);
        }

        @Override
        public int hashCode() {
            // As with NameEntered, a null code passes equals but throws here.
            return smsCode.hashCode();
        }

        @Override
        public String toString() {
            return "SmsCode(smsCode=" + smsCode + ')';
        }
    }

    public static final class TermsAccepted extends SignUpIntent {
        public final boolean isTermsAccepted;

        public TermsAccepted(boolean isTermsAccepted) {
            this.isTermsAccepted = isTermsAccepted;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TermsAccepted)) {
                return false;
            }
            TermsAccepted that = (TermsAccepted) other;
            return isTermsAccepted == that.isTermsAccepted;
        }

        @Override
        public int hashCode() {
            // True hashes to 1 and false to 0, so the only two distinct values of this event have
            // distinct hashes.
            return isTermsAccepted ? 1 : 0;
        }

        @Override
        public String toString() {
            return "TermsAccept(isTermsAccepted=" + isTermsAccepted + ')';
        }
    }
}
