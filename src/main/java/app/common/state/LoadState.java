/*
 * Models the states of a loading operation (idle, loading, loaded and failed) as subclasses that
 * fix four boolean flags through one constructor with a defaults bit mask. Loading, Loaded and
 * Failure carry extra data and compare by value. contentVisibility turns a state into an Android
 * view visibility, so callers show content only once a non-empty result has arrived.
 */
package app.common.state;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoadState {
    public final boolean isFailure;
    public final boolean isEmpty;
    public final boolean isSuccess;
    public final boolean isLoading;

    // Each set bit of defaults replaces the matching argument with its default value.
    public LoadState(boolean failure, boolean empty, boolean success, boolean loading, int defaults) {
        // Bit 1 forces failure false, bit 2 forces empty true, bit 4 forces success false and bit
        // 8 forces loading false. For example, mask 9 keeps the given empty and success and clears
        // failure and loading.
        boolean failure1 = (defaults & 1) != 0 ? false : failure;
        boolean empty1 = (defaults & 2) != 0 ? true : empty;
        boolean success1 = (defaults & 4) != 0 ? false : success;
        boolean loading1 = (defaults & 8) != 0 ? false : loading;
        isFailure = failure1;
        isEmpty = empty1;
        isSuccess = success1;
        isLoading = loading1;
    }

    // 0 (visible) for a loaded state that is not empty, otherwise the given visibility (8 by default).
    public static int contentVisibility(LoadState state, int visibility, int defaults, Object ignored) {
        // Bit 1 makes the fallback View.GONE (8). Loaded(false, true) yields View.VISIBLE (0),
        // while Idle, Loading, Failure or a Loaded with empty true all yield the fallback.
        int visibility1 = (defaults & 1) != 0 ? View.GONE : visibility;
        return state instanceof Loaded && !state.isEmpty() ? View.VISIBLE : visibility1;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public static final class Idle extends LoadState {
        /**
         * Idle has no equals override, so two Idle objects are equal only when they are the same
         * instance.
         */
        public static final LoadState.Idle INSTANCE = new LoadState.Idle();

        public Idle() {
            // Mask 15 replaces every argument, so all flags are false except isEmpty, which its
            // default sets to true.
            super(false, false, false, false, 15);
        }
    }

    public static final class Loading extends LoadState {
        public final boolean initial;

        public Loading() {
            this(false);
        }

        public Loading(boolean initial) {
            // Mask 7 keeps only loading as passed, so isLoading is true, isEmpty is true, and
            // failure and success are false.
            super(false, false, false, true, 7);
            this.initial = initial;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadState.Loading)) {
                return false;
            }
            LoadState.Loading other = (LoadState.Loading) o;
            return initial == other.initial;
        }

        @Override
        public int hashCode() {
            int initialHash = this.initial ? 1 : 0;
            // Yields 1 for an initial load and 0 otherwise, matching equals, which compares only
            // that flag.
            return initialHash != 0 ? 1 : initialHash;
        }

        @Override
        public String toString() {
            return new StringBuilder("Loading(isInitial=").append(initial).append(')').toString();
        }
    }

    public static final class Loaded extends LoadState {
        public final boolean empty;
        public final boolean endOfPagination;

        public Loaded() {
            // The no-argument form means a non-empty result at the end of pagination.
            this(false, true);
        }

        public Loaded(boolean empty, boolean endOfPagination) {
            // Mask 9 clears failure and loading, while isEmpty takes the given empty and isSuccess
            // is true.
            super(false, empty, true, false, 9);
            this.empty = empty;
            this.endOfPagination = endOfPagination;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadState.Loaded)) {
                return false;
            }
            LoadState.Loaded other = (LoadState.Loaded) o;
            if (empty != other.empty) {
                return false;
            }
            return endOfPagination == other.endOfPagination;
        }

        @Override
        public int hashCode() {
            int emptyHash = this.empty ? 1 : 0;
            // Combines the flags as 31 * empty + endOfPagination, so (true, false) hashes to 31
            // and (false, true) to 1.
            int i = (emptyHash != 0 ? 1 : emptyHash) * 31;
            int endHash = this.endOfPagination ? 1 : 0;
            return i + (endHash == 0 ? endHash : 1);
        }

        @Override
        public String toString() {
            return new StringBuilder("Loaded(isEmpty=").append(empty).append(", isEndOfPagination=").append(endOfPagination).append(')').toString();
        }

        @Override
        public boolean isEmpty() {
            return empty;
        }
    }

    public static final class Failure extends LoadState {
        public final Throwable throwable;

        public Failure() {
            this(null);
        }

        public Failure(Throwable throwable) {
            // Mask 14 keeps only failure as passed, so isFailure is true and isEmpty is true; a
            // null throwable is allowed.
            super(true, false, false, false, 14);
            this.throwable = throwable;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadState.Failure)) {
                return false;
            }
            LoadState.Failure other = (LoadState.Failure) o;
            // Throwables compare with their own equals, and two nulls count as equal.
            if (!Intrinsics.areEqual(throwable, other.throwable)) {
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
}
