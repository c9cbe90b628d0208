/*
 * Abstract base for one-shot profile screen events. Its one subclass here, ShowMessage, carries a
 * text and compares and hashes by that text.
 */
package profile.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileEvent {
	/**
	 * Takes an unused marker argument; ShowMessage passes null, and the result is the same as with
	 * the no-argument constructor.
	 */
	public ProfileEvent(DefaultConstructorMarker marker) {}

	public ProfileEvent() {}

	/** 
	 * Shows [message] to the user
	 * @param message Message to show on Toaster
	 */
	public static final class ShowMessage extends ProfileEvent {
		public final String message;

		public ShowMessage(String message) {
			super(null);
			this.message = message;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ShowMessage)) return false;
			ShowMessage that = (ShowMessage) other;
			if (!Intrinsics.areEqual(this.message, that.message)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return this.message.hashCode();
		}

		@Override
		public String toString() {
			return "ProfileOperation(message=" + this.message + ")";
		}
	}
}
