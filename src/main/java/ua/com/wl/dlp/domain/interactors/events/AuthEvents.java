package ua.com.wl.dlp.domain.interactors.events;

import app.events.Event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthEvents implements Event {

    // Kotlin synthetic constructor used by subclasses
    public AuthEvents(DefaultConstructorMarker marker) {}

    public AuthEvents() {}

    /**
     * Emitted when the session ends; fallbackType tells a sign-out apart from an expired token.
     */
    public static final class SessionEvent extends AuthEvents {

        public final FallbackType fallbackType;

        public enum FallbackType {
            SIGNED_OUT, TOKEN_EXPIRED
        }

        /**
         * fallbackType must be non-null; equals and hashCode rely on it.
         */
        public SessionEvent(FallbackType fallbackType) {
            super(null);
            Intrinsics.checkNotNullParameter(fallbackType, "fallbackType");
            this.fallbackType = fallbackType;
        }

        /**
         * Equality depends only on fallbackType, so two events of the same type compare equal
         * regardless of identity.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SessionEvent)) {
                return false;
            }
            return this.fallbackType == ((SessionEvent) obj).fallbackType;
        }

        @Override
        public int hashCode() {
            return this.fallbackType.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("SessionEvent(fallbackType=");
            builder.append(this.fallbackType);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Emitted after a successful sign-out call; enabled is passed on as the caller gave it.
     */
    public static final class SignOut extends AuthEvents {

        public final boolean enabled;

        public SignOut(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }
    }

    /**
     * Emitted after a successful sign-up; code is passed on as the caller gave it.
     */
    public static final class SignUp extends AuthEvents {

        public final String code;

        public SignUp(String code) {
            super(null);
            this.code = code;
        }
    }

    /**
     * Emitted after a successful sign-in; phone is passed on as the caller gave it.
     */
    public static final class SignIn extends AuthEvents {

        public final String phone;

        public SignIn(String phone) {
            super(null);
            this.phone = phone;
        }
    }
}
