/*
 * Models the states of a collect-bonuses action: an in-progress singleton, and an outcome holding
 * a success flag and an optional error. ArticleStateObserver reads these from view-state side
 * effects. It shows a progress dialog for the first, and closes it or shows an error for the
 * second.
 */
package article.screen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public abstract class CollectBonusesState {

    public static final class CollectBonusesInProgress extends CollectBonusesState {
        public static final CollectBonusesInProgress INSTANCE = new CollectBonusesInProgress();

        public CollectBonusesInProgress() {
            super(null);
        }
    }

    public static final class CollectBonusesOutcome extends CollectBonusesState {
        public final Throwable error;
        public final boolean isSuccess;

        /**
         * Worked case: this(false, null, 3). Mask 3 has bit 1 set, so success becomes true, and
         * bit 2 set, so cause becomes null. The result is isSuccess true with no error.
         */
        public CollectBonusesOutcome() {
            this(false, null, 3);
        }

        // Default-argument constructor: isSuccess defaults to true, error is always left null
        public CollectBonusesOutcome(boolean success, Throwable cause, int mask) {
            super(null);
            success = (mask & 1) != 0 ? true : success;
            cause = (mask & 2) != 0 ? null : cause;
            this.isSuccess = success;
            this.error = null;
        }

        /**
         * Failure form: isSuccess is false and the error must be non-null, checked before it is
         * stored.
         */
        public CollectBonusesOutcome(Throwable th) {
            super(null);
            Intrinsics.checkNotNullParameter(th, "error");
            this.isSuccess = false;
            this.error = th;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectBonusesOutcome)) {
                return false;
            }
            CollectBonusesOutcome collectBonusesOutcome = (CollectBonusesOutcome) obj;
            // Outcomes are equal only when the flag matches and the errors are equal, compared
            // null-safely by Intrinsics.areEqual.
            if (this.isSuccess != collectBonusesOutcome.isSuccess) {
                return false;
            }
            return Intrinsics.areEqual(this.error, collectBonusesOutcome.error);
        }

        @Override
        public int hashCode() {
            boolean success = this.isSuccess;
            int successHash = success ? 1 : 0;
            if (success) {
                successHash = 1;
            }
            // Worked values: a success with no error hashes to 1*31+0 = 31, and a failure hashes
            // to 0 plus the error's hash.
            int result = successHash * 31;
            Throwable th = this.error;
            return result + (th == null ? 0 : th.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("BonusesCollected(isSuccess=");
            builder.append(this.isSuccess);
            builder.append(", error=");
            builder.append(this.error);
            builder.append(')');
            return builder.toString();
        }
    }

    public CollectBonusesState(DefaultConstructorMarker marker) {
    }
}
