/*
 * Defines the booking screen's actions as StateEvent values, each kind a stateless subclass with
 * one shared instance: Idle when nothing is requested and Reject for a cancel request.
 */
package app.bookings.booking;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.state.StateEvent;

/**
 * <p>Поведение экрана {@link ua.com.wl.presentation.screens.bookings.booking.BookingFragment}</p>
 */
public abstract class BookingAction extends StateEvent {
    /**
     * The marker argument is ignored; subclasses pass null.
     */
    public BookingAction(DefaultConstructorMarker marker) {}

    /**
     * Состояние нет никакого поведения
     */
    public static final class Idle extends BookingAction {
        public static final BookingAction.Idle INSTANCE = new BookingAction.Idle();

        public Idle() {
            super(null);
        }
    }

    /**
     * The user asked to cancel the booking.
     */
    public static final class Reject extends BookingAction {
        public static final BookingAction.Reject INSTANCE = new BookingAction.Reject();

        public Reject() {
            super(null);
        }
    }
}
