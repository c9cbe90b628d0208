package app.auth.resend;

/**
 * Base type for values carried by a successful sign-in view state.
 */
public class AuthState {

    public static final class Idle extends AuthState {
        public static final Idle instance = new Idle();
    }

    /** The state set once an SMS code is sent: the Idle success that the screens' observers announce. */
    public static final Idle CodeSent = Idle.instance;
}
