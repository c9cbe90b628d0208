/*
 * Events for the cart screen. OpenOffers is the only one, and it is shared as a single instance so
 * observers can match it with instanceof.
 */
package app.cart2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CartEvent {

    public static final class OpenOffers extends CartEvent {
        public static final CartEvent.OpenOffers instance = new CartEvent.OpenOffers();

        public OpenOffers() {
            super(null);
        }
    }

    /**
     * The marker argument is ignored.
     */
    public CartEvent(DefaultConstructorMarker marker) {
    }

    public CartEvent() {
    }
}
