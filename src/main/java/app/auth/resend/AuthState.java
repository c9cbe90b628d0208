package app.auth.resend;

/**
 * Base type for values carried by a successful sign-in view state.
 */
public class AuthState {

    public static final class Idle extends AuthState {
        public static final Idle instance = new Idle();
    }
}
