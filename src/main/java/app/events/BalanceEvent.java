/*
 * Models balance updates as state events of two kinds: a bonus balance held as a nullable Long and
 * a money balance held as a nullable String. Each subclass is an immutable value whose equals,
 * hashCode and toString depend only on its balance field. Two events with the same balance
 * therefore compare equal.
 */
package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BalanceEvent implements StateEvent {

    /**
     * The marker argument is ignored; subclasses call this with null.
     */
    public BalanceEvent(DefaultConstructorMarker marker) {
    }

    public BalanceEvent() {
    }

    public static final class BonusesBalanceEvent extends BalanceEvent {
        public final Long balance;

        public BonusesBalanceEvent(Long balance) {
            super((DefaultConstructorMarker) null);
            this.balance = balance;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BonusesBalanceEvent)) {
                return false;
            }
            BonusesBalanceEvent bonusesBalanceEvent = (BonusesBalanceEvent) obj;
            // Intrinsics.areEqual treats two nulls as equal, so BonusesBalanceEvent(null) equals
            // another BonusesBalanceEvent(null).
            return Intrinsics.areEqual((Object) this.balance, (Object) bonusesBalanceEvent.balance);
        }

        public int hashCode() {
            Long l = this.balance;
            // A null balance hashes to 0, the same as a balance of 0L, though the two events are
            // not equal.
            if (l == null) {
                return 0;
            }
            return l.hashCode();
        }

        public String toString() {
            return "BonusesBalanceEvent(balance=" + this.balance + ')';
        }
    }

    public static final class MoneyBalanceEvent extends BalanceEvent {
        /**
         * Kept as text, so equality is by exact string: "10.00" and "10.0" are different events.
         */
        public final String balance;

        public MoneyBalanceEvent(String str) {
            super((DefaultConstructorMarker) null);
            this.balance = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MoneyBalanceEvent)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.balance, (Object) ((MoneyBalanceEvent) obj).balance);
        }

        public int hashCode() {
            String str = this.balance;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        public String toString() {
            return "MoneyBalanceEvent(balance=" + this.balance + ')';
        }
    }
}
