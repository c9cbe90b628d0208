/*
 * Models the rows of a transaction history list as one of two subtypes: a ListItem that wraps a
 * BalanceChangeItem, or a SeparatorItem that holds a date string. Both compare, hash and print by
 * their single value, so two rows built from equal values are interchangeable.
 */
package n.a.a.h.h.q.transactionhistory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import n.a.a.f.d.b.r.balancechange.BalanceChangeItem;

public abstract class TransactionsListItem {

    public static final class ListItem extends TransactionsListItem {
        public final BalanceChangeItem item;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListItem)) {
                return false;
            }
            // areEqual tolerates null, so two ListItems that both wrap null are equal.
            return Intrinsics.areEqual(this.item, ((ListItem) other).item);
        }

        @Override
        public int hashCode() {
            BalanceChangeItem balanceChangeItem = this.item;
            // A null item hashes to 0, which keeps hashCode consistent with the null-tolerant
            // equals.
            if (balanceChangeItem == null) {
                return 0;
            }
            return balanceChangeItem.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ListItem(item=");
            builder.append(this.item);
            builder.append(')');
            return builder.toString();
        }

        public ListItem(BalanceChangeItem item) {
            super(null);
            this.item = item;
        }
    }

    public static final class SeparatorItem extends TransactionsListItem {
        public final String date;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SeparatorItem)) {
                return false;
            }
            // Equality rests on the date text alone, and the type check keeps a separator from
            // ever equaling a ListItem.
            return Intrinsics.areEqual(this.date, ((SeparatorItem) other).date);
        }

        @Override
        public int hashCode() {
            String str = this.date;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("SeparatorItem(date=");
            builder.append(this.date);
            builder.append(')');
            return builder.toString();
        }

        public SeparatorItem(String str) {
            super(null);
            this.date = str;
        }
    }

    public TransactionsListItem() {
    }

    /**
     * Both subtypes call this constructor with null; it does the same as the no-argument one.
     */
    public TransactionsListItem(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
