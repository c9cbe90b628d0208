/*
 * Represents three kinds of feedback state event, for an email, a message or a phone value, each
 * carrying one string. Every subclass compares, hashes and prints by that string alone, so two
 * events of the same kind with the same text are equal. The base class has only a constructor that
 * takes a DefaultConstructorMarker, and each subclass passes null to it.
 */
package ua.com.wl.presentation.screens.feedback2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.common.state.StateEvent;

public abstract class FeedbackState extends StateEvent {

    public static final class EmailState extends FeedbackState {
        public final String email;

        public EmailState(String str) {
            // The marker carries no data, so null is enough to reach the base constructor.
            super(null);
            this.email = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmailState)) {
                return false;
            }
            return Intrinsics.areEqual(this.email, ((EmailState) obj).email);
        }

        public int hashCode() {
            // email must be non-null here, although equals accepts a null email.
            return this.email.hashCode();
        }

        public String toString() {
            // The printed label is Email, not EmailState; for example an email of "a@b" prints as
            // Email(email=a@b).
            StringBuilder builder = new StringBuilder("Email(email=");
            builder.append(this.email);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class MessageState extends FeedbackState {
        public final String message;

        public MessageState(String str) {
            super(null);
            this.message = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageState)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((MessageState) obj).message);
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            // Prints as Message(message=...), dropping the State suffix of the class name.
            StringBuilder builder = new StringBuilder("Message(message=");
            builder.append(this.message);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class PhoneState extends FeedbackState {
        public final String phone;

        public PhoneState(String str) {
            super(null);
            this.phone = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhoneState)) {
                return false;
            }
            return Intrinsics.areEqual(this.phone, ((PhoneState) obj).phone);
        }

        public int hashCode() {
            // phone must be non-null for hashCode, while equals compares nulls without error.
            return this.phone.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Phone(phone=");
            builder.append(this.phone);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Takes a marker rather than no arguments; the three subclasses in this file call it with
     * null.
     */
    public /* synthetic */ FeedbackState(DefaultConstructorMarker marker) {
    }
}
