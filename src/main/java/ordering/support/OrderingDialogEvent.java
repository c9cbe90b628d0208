/*
 * Defines a closed set of one-shot events that OrderingResultObserver turns into UI actions when
 * one arrives inside a ViewState.Success. The two cases that carry no data exist as single shared
 * instances. AlertMessage and OnlinePaymentEvent are value types whose equality, hash and text all
 * come from their fields.
 */
package ordering.support;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderingDialogEvent {

    // Sealed-class constructor used by the subclasses.
    public OrderingDialogEvent(DefaultConstructorMarker marker) {
    }

    /**
     * The singleton cases reach this constructor because they declare none of their own, so the
     * implicit constructors the compiler gives them call this one.
     */
    public OrderingDialogEvent() {
    }

    /**
     * The screen opens the payment method choice of the form (a tap on its payment method row).
     */
    public static final class PaymentMethodChoice extends OrderingDialogEvent {
        /**
         * Equals is not overridden here, so matching relies on instanceof or on this instance; a
         * separately built object would not equal it.
         */
        public static final PaymentMethodChoice INSTANCE = new PaymentMethodChoice();
    }

    /**
     * The screen opens the date and time choice of the form (a tap on its date and time row).
     */
    public static final class DateTimeChoice extends OrderingDialogEvent {
        public static final DateTimeChoice INSTANCE = new DateTimeChoice();
    }

    /**
     * Holds the text for a dialog. The constructor rejects a null for either field, which lets
     * hashCode use both fields without null checks.
     */
    public static final class AlertMessage extends OrderingDialogEvent {
        public final String title;
        public final String message;

        public AlertMessage(String str, String str2) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "title");
            Intrinsics.checkNotNullParameter(str2, "message");
            this.title = str;
            this.message = str2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AlertMessage)) {
                return false;
            }
            AlertMessage alertMessage = (AlertMessage) obj;
            return Intrinsics.areEqual(this.title, alertMessage.title) && Intrinsics.areEqual(this.message, alertMessage.message);
        }

        @Override
        public int hashCode() {
            // Computed as title hash times 31 plus message hash; for example, a title hash of 2
            // and a message hash of 5 give 67.
            return this.message.hashCode() + (this.title.hashCode() * 31);
        }

        @Override
        public String toString() {
            // Prints under the label Alert rather than the class name, for example
            // Alert(title=Oops, message=Retry).
            StringBuilder sb = new StringBuilder("Alert(title=");
            sb.append(this.title);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds an order id and a non-null payload, which the observer passes unchanged to the payment
     * web view screen.
     */
    public static final class OnlinePaymentEvent extends OrderingDialogEvent {
        public final int orderId;
        public final String payload;

        public OnlinePaymentEvent(int orderId, String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "payload");
            this.orderId = orderId;
            this.payload = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnlinePaymentEvent)) {
                return false;
            }
            OnlinePaymentEvent onlinePaymentEvent = (OnlinePaymentEvent) obj;
            return this.orderId == onlinePaymentEvent.orderId && Intrinsics.areEqual(this.payload, onlinePaymentEvent.payload);
        }

        @Override
        public int hashCode() {
            // For example, orderId 5 contributes 155 and the payload's hash is added to it; int
            // overflow wraps silently.
            return this.payload.hashCode() + (this.orderId * 31);
        }

        @Override
        public String toString() {
            // Prints under the label OnlinePayment rather than the class name.
            StringBuilder sb = new StringBuilder("OnlinePayment(orderId=");
            sb.append(this.orderId);
            sb.append(", payload=");
            sb.append(this.payload);
            sb.append(')');
            return sb.toString();
        }
    }
}
