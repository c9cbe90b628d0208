/*
 * Screen-specific state events for the coupon screen, built on StateEvent; Loading is exposed as
 * one shared instance.
 */
package app.coupon.detail;

import app.common.state.StateEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CouponScreenState extends StateEvent {

    public static final class Loading extends CouponScreenState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public CouponScreenState(DefaultConstructorMarker marker) {
    }
}
