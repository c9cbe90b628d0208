/*
 * Models the progress of one operation as either the single InProgress instance or a Finished
 * value carrying a success flag and an optional error. Finished has value semantics, so two
 * results with the same flag and an equal error compare equal.
 */
package app.bookings.booking;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Статусы выполнения операции
 */
public abstract class ActionState {
    /**
     * The marker argument is ignored; every subclass passes null.
     */
    public ActionState(DefaultConstructorMarker marker) {}

    /**
     * Операция в процессе
     */
    public static final class InProgress extends ActionState {
        public static final ActionState.InProgress INSTANCE = new ActionState.InProgress();

        public InProgress() {
            super(null);
        }
    }

    /**
     * Операция в завершена
     */
    public static final class Finished extends ActionState {
        /** успехешно ли завершена операция */
        public final boolean isSuccess;
        /** отклоняющая ошибка */
        public final Throwable error;

        /**
         * Результат отклонения
         * @param error отклоняющая ошибка
         */
        public Finished(Throwable error) {
            // A result built from an error is always a failure.
            super(null);
            isSuccess = false;
            this.error = error;
        }

        // Bit 0 of mask selects the default isSuccess = true; the error is always left null
        public Finished(boolean isSuccess, Throwable error, int mask) {
            super(null);
            boolean success = (mask & 1) != 0 ? true : isSuccess;
            this.isSuccess = success;
            this.error = null;
        }

        /**
         * Mask 3 has bit 0 set, so the no-argument form means success with no error.
         */
        public Finished() {
            this(false, null, 3);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ActionState.Finished)) {
                return false;
            }
            ActionState.Finished other = (ActionState.Finished) o;
            if (isSuccess != other.isSuccess) {
                return false;
            }
            // Objects.equals lets two null errors match.
            if (!Objects.equals(error, other.error)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int isSuccess = this.isSuccess ? 1 : 0;
            // The conditional just yields the flag as 0 or 1, so a success with no error hashes to
            // 31 and a failure with no error to 0.
            int result = (isSuccess != 0 ? 1 : isSuccess) * 31;
            Throwable error = this.error;
            return result + (error == null ? 0 : error.hashCode());
        }

        @Override
        public String toString() {
            // The text is labelled Rejected whatever the flag is.
            return new StringBuilder("Rejected(isSuccess=").append(isSuccess).append(", error=").append(error).append(')').toString();
        }
    }
}
