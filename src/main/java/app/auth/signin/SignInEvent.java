/*
 * Sign-in-specific AuthState values; UpdateCity makes the sign-in screen update the city and then
 * call observeWorker().
 */
package app.auth.signin;

import app.auth.resend.AuthState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SignInEvent extends AuthState {

    public static final class UpdateCity extends SignInEvent {
        public static final UpdateCity instance = new UpdateCity();

        public UpdateCity() {
            super((DefaultConstructorMarker) null);
        }
    }

    public SignInEvent(DefaultConstructorMarker marker) {
    }
}
