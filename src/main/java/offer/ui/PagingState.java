/*
 * Represents a paging result as one of two kinds: Idle, which has no fields and is used through a
 * shared instance, and Failure, which holds a success flag and an optional throwable. Failure
 * compares by value. Its equals and hashCode both use the flag and the throwable, so two Failures
 * with the same flag and equal (or both null) throwables are equal. Both subclasses reach the base
 * constructor by passing a null marker.
 */
package offer.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PagingState {

    public static final class Failure extends PagingState {
        public final boolean isSuccess;
        public final Throwable throwable;

        /**
         * With mask 3 both bits are set, so the false and null arguments are ignored and the
         * result is isSuccess true with a null throwable.
         */
        public Failure() {
            this(false, null, 3);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            if (this.isSuccess != failure.isSuccess) {
                return false;
            }
            // areEqual counts two null throwables as equal and otherwise delegates to the
            // throwable's own equals.
            return Intrinsics.areEqual(this.throwable, failure.throwable);
        }

        @Override
        public int hashCode() {
            boolean success = this.isSuccess;
            int successHash = 0;
            if (success) {
                successHash = 1;
            }
            // Worked example: isSuccess true with a null throwable gives 1 * 31 + 0 = 31, and
            // false with a null throwable gives 0.
            int result = successHash * 31;
            Throwable error = this.throwable;
            return result + (error == null ? 0 : error.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BonusesCollected(isSuccess=");
            sb.append(this.isSuccess);
            sb.append(", throwable=");
            sb.append(this.throwable);
            sb.append(')');
            return sb.toString();
        }

        // Bit 1 of the mask selects the default isSuccess (true), bit 2 the default throwable (null).
        public Failure(boolean isSuccess, Throwable throwable, int defaultsMask) {
            super(null);
            this.isSuccess = (defaultsMask & 1) != 0 ? true : isSuccess;
            this.throwable = (defaultsMask & 2) != 0 ? null : throwable;
        }

        /**
         * checkNotNullParameter rejects a null error before any field is set, and isSuccess is
         * always false on this path.
         */
        public Failure(Throwable error) {
            super(null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.isSuccess = false;
            this.throwable = error;
        }
    }

    public static final class Idle extends PagingState {
        /**
         * Idle holds no fields, so this single instance can stand for every idle state.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    /**
     * The marker argument is never read, and subclasses pass null.
     */
    public PagingState(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
