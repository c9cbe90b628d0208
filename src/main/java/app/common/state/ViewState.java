/*
 * Describes what a screen shows as one of several subclasses, each setting four flags (failed,
 * succeeded, loading, refreshing) through a constructor whose defaults bit mask forces chosen
 * flags false. Loading, Success and Failure carry their own data and compare by value. Empty and
 * SideEffect wrap an earlier state and copy its flags through the second constructor, so a wrapper
 * still reads as loading or succeeded when what it wraps did. getLastState unwraps an Empty to
 * reach that earlier state.
 */
package app.common.state;

import android.content.Context;

import app.extensions.AppExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the state of a view.
 * Subclasses model states like loading, success, failure, etc.
 *
 * @param T The type of data held in the Success state
 */
public abstract class ViewState<T> {
    public final boolean loading;
    public final boolean refreshing;
    public final boolean succeeded;
    public final boolean failed;

    /**
     * Unwraps only one Empty level: an Empty whose lastState is itself an Empty returns the inner
     * Empty, and a SideEffect is returned as it is.
     */
    public final ViewState<T> getLastState() {
        if (this instanceof Empty) {
            return (ViewState<T>) ((Empty) this).lastState;
        } else {
            return this;
        }
    }

    public static final class Uninitialized<T> extends ViewState<T> {
        /**
         * Uninitialized has no equals override, so two separate Uninitialized objects are not
         * equal.
         */
        public static final ViewState.Uninitialized INSTANCE = new ViewState.Uninitialized();

        public Uninitialized() {
            // Mask 15 clears all four flags.
            super(false, false, false, false, 15);
        }
    }

    public static final class Idle<T> extends ViewState<T> {
        public static final ViewState.Idle INSTANCE = new ViewState.Idle();

        public Idle() {
            super(false, false, false, false, 15);
        }
    }

    /**
     * Represents a loading state
     *
     * @param isRefreshing Whether this is a refresh operation
     */
    public static final class Loading<T> extends ViewState<T> {
        public final boolean isRefreshing;

        public Loading() {
            this(false);
        }

        public Loading(boolean isRefreshing) {
            // Mask 3 clears failed and succeeded; loading is always true and refreshing follows
            // the argument, so Loading(true) sets both.
            super(false, false, true, isRefreshing, 3);
            this.isRefreshing = isRefreshing;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewState.Loading)) {
                return false;
            }
            ViewState.Loading otherState = (ViewState.Loading) other;
            return isRefreshing == otherState.isRefreshing;
        }

        @Override
        public int hashCode() {
            int refreshingHash = isRefreshing ? 1 : 0;
            // Gives 1 for a refresh and 0 otherwise, in line with equals comparing only
            // isRefreshing.
            return refreshingHash != 0 ? 1 : refreshingHash;
        }

        @Override
        public String toString() {
            return new StringBuilder("Loading(refreshing=").append(isRefreshing).append(')').toString();
        }
    }

    /**
     * Represents a successful state with data
     *
     * @param data The data associated with this successful state, can be null
     */
    public static final class Success<T> extends ViewState<T> {
        public final T data;

        public Success() {
            this(null);
        }

        public Success(T data) {
            // Mask 13 (bits 1, 4 and 8) clears failed, loading and refreshing, which leaves
            // succeeded true.
            super(false, true, false, false, 13);
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewState.Success)) {
                return false;
            }
            ViewState.Success otherState = (ViewState.Success) other;
            // Data compares by its own equals, and two Success states with null data count as
            // equal.
            if (!Intrinsics.areEqual(data, otherState.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T data = this.data;
            // Null data hashes to 0, so Success() and Success(null) share a hash, as equals
            // requires.
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Success(data=").append(data).append(')').toString();
        }
    }

    /**
     * Represents an empty state that keeps the flags of the previous state
     *
     * @param lastState The previous state before transitioning to Empty state
     */
    public static final class Empty<T> extends ViewState<T> {
        public final ViewState<T> lastState;

        public Empty(ViewState<? extends T> lastState) {
            // A null lastState throws NullPointerException already here, when the copy constructor
            // reads its flags, before the named check below runs.
            super(lastState, null);
            Intrinsics.checkNotNullParameter(lastState, "lastState");
            this.lastState = (ViewState<T>)lastState;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Empty)) {
                return false;
            } else {
                Empty otherState;
                otherState = (Empty)other;
                // XOR with true undoes the negation, so two Empty states are equal exactly when
                // their lastState values are equal.
                return !Intrinsics.areEqual(this.lastState, otherState.lastState) ^ true;
            }
        }

        @Override
        public int hashCode() {
            // Reuses the hash of lastState, so an Empty hashes the same as the state it wraps even
            // though the two are not equal.
            return this.lastState.hashCode();
        }

        @Override
        public String toString() {
            return "Empty(lastState=" + this.lastState + ")";
        }
    }

    /**
     * Represents an error state with the associated throwable
     *
     * @param throwable The error that caused this state, can be null
     */
    public static final class Failure<T> extends ViewState<T> {
        public final Throwable throwable;

        /**
         * The message text comes from AppExtensions for this state's throwable, which may be null.
         */
        public final String getErrorMessage(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return AppExtensions.getErrorMessage(context, this.throwable);
        }

        public Failure() {
            this(null);
        }

        public Failure(Throwable throwable) {
            // Mask 14 clears succeeded, loading and refreshing, which leaves failed true.
            super(true, false, false, false, 14);
            this.throwable = throwable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewState.Failure)) {
                return false;
            }
            ViewState.Failure otherState = (ViewState.Failure) other;
            if (!Intrinsics.areEqual(throwable, otherState.throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Throwable throwable = this.throwable;
            return throwable == null ? 0 : throwable.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Failure(throwable=").append(throwable).append(')').toString();
        }
    }

    /**
     * Represents a state with additional side effect data
     *
     * @param lastState The previous state whose flags are kept
     * @param sideState The additional side effect data
     */
    public static final class SideEffect<T, S> extends ViewState<T> {
        public final ViewState<T> lastState;
        public final S sideState;

        public SideEffect(ViewState<? extends T> lastState, S sideState) {
            // Like Empty, this takes every flag from lastState; sideState carries extra data of
            // any type and may be null.
            super(lastState, null);
            Intrinsics.checkNotNullParameter(lastState, "lastState");
            this.lastState = (ViewState<T>)lastState;
            this.sideState = sideState;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SideEffect)) {
                return false;
            } else {
                SideEffect otherState;
                otherState = (SideEffect)other;
                // The first test passes when the last states match; the two are then equal only if
                // sideState also matches, and otherwise not.
                if (!Intrinsics.areEqual(this.lastState, otherState.lastState) ^ true) {
                    if (Intrinsics.areEqual(this.sideState, otherState.sideState) ^ true) {
                        return false;
                    }

                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            int lastStateHash = this.lastState.hashCode();
            Object sideState = this.sideState;
            // Combines the hashes as 31 * lastState hash + sideState hash, with a null sideState
            // counting as 0. For hashes 2 and 5 the result is 67.
            return lastStateHash * 31 + (sideState != null ? sideState.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SideEffectState(lastState=" + this.lastState + ", sideState=" + this.sideState + ")";
        }
    }

    // Copies the flags of another state.
    public ViewState(ViewState state, DefaultConstructorMarker marker) {
        // Reads the four flags straight from state, so Empty and SideEffect mirror the state they
        // wrap.
        this.failed = state.failed;
        this.succeeded = state.succeeded;
        this.loading = state.loading;
        this.refreshing = state.refreshing;
    }

    // Each set bit of defaults replaces the matching argument with false.
    public ViewState(boolean failed, boolean succeeded, boolean loading, boolean refreshing, int defaults) {
        // Bits 1, 2, 4 and 8 clear failed, succeeded, loading and refreshing in that order. For
        // example, mask 13 keeps only the given succeeded.
        boolean failed1 = (defaults & 1) != 0 ? false : failed;
        boolean succeeded1 = (defaults & 2) != 0 ? false : succeeded;
        boolean loading1 = (defaults & 4) != 0 ? false : loading;
        boolean refreshing1 = (defaults & 8) != 0 ? false : refreshing;
        this.failed = failed1;
        this.succeeded = succeeded1;
        this.loading = loading1;
        this.refreshing = refreshing1;
    }
}
