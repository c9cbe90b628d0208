/*
 * Defines three one-shot events (retry, back and dismiss), each a stateless subclass with a shared
 * instance; none overrides equals, so they compare by identity.
 */
package app.common.state;

public class StateEvent {

    public static final class Retry extends StateEvent {
        public static final StateEvent.Retry INSTANCE = new StateEvent.Retry();
    }

    public static final class Back extends StateEvent {
        public static final StateEvent.Back INSTANCE = new StateEvent.Back();
    }

    public static final class Dismiss extends StateEvent {
        public static final StateEvent.Dismiss INSTANCE = new StateEvent.Dismiss();
    }
}
