/*
 * Models the outcome of submitting a rating: PendingResult before any answer, and Rated with a
 * success flag and, on failure, the error. OrderRateObserver reads isSuccess to choose between the
 * confirmation text and an error message built from throwable.
 */
package app.order.rate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderRateResult {

    public static final class PendingResult extends OrderRateResult {
        public static final PendingResult INSTANCE = new PendingResult();

        public PendingResult() {
            super(null);
        }
    }

    public OrderRateResult(DefaultConstructorMarker $constructor_marker) {
    }

    public static final class Rated extends OrderRateResult {
        public final boolean isSuccess;
        public final Throwable throwable;

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Rated)) {
                return false;
            }
            Rated rated = (Rated) other;
            if (this.isSuccess != rated.isSuccess || !Intrinsics.areEqual(this.throwable, rated.throwable)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The boolean hashes as 1 or 0 and is multiplied by 31 before the throwable's hash is
            // added, so a successful Rated with no throwable hashes to 31.
            int success = this.isSuccess ? 1 : 0;
            int i3 = success * 31;
            Throwable th = this.throwable;
            return i3 + (th == null ? 0 : th.hashCode());
        }

        @Override // java.lang.Object
        public String toString() {
            return "OrderRated(isSuccess=" + this.isSuccess + ", throwable=" + this.throwable + ")";
        }

        // Default-argument constructor: bit 1 of mask makes isSuccess true; the throwable is always null.
        public Rated(boolean isSuccess, Throwable throwable, int mask) {
            super(null);
            this.isSuccess = (mask & 1) != 0 ? true : isSuccess;
            this.throwable = null;
        }

        public Rated() {
            // Mask 3 gives 3 & 1 = 1, so this builds a success result: isSuccess becomes true and
            // throwable stays null.
            this(false, null, 3);
        }

        public Rated(Throwable error) {
            super(null);
            // A failure always needs a cause, and isSuccess is forced to false so the observer
            // takes the error branch.
            Intrinsics.checkNotNullParameter(error, "error");
            this.isSuccess = false;
            this.throwable = error;
        }
    }
}
