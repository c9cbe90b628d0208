/*
 * A StateEvent family for the offer screen, with one shared default instance; the constructor
 * ignores its marker argument.
 */
package offer.ui;

import app.common.state.StateEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OfferState extends StateEvent {

    public OfferState(DefaultConstructorMarker marker) {
    }

    public static final class OfferStateDefault extends OfferState {
        public static final OfferStateDefault INSTANCE = new OfferStateDefault();

        public OfferStateDefault() {
            super(null);
        }
    }
}
