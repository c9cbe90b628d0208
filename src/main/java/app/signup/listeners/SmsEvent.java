/*
 * Defines an AuthState subtype for SMS events whose one case, Retry, offers a shared INSTANCE;
 * SignUpStateObserver checks it by type.
 */
package app.signup.listeners;

import app.auth.resend.AuthState;

public abstract class SmsEvent extends AuthState {
    public SmsEvent() {}

    public static final class Retry extends SmsEvent {
        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super();
        }
    }
}
