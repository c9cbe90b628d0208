/*
 * Models the rows of a paged notification history list as two kinds of value: a row holding one
 * notification response, and a separator row holding a date string. Each kind compares, hashes and
 * prints by its single field, so two rows with equal payloads count as the same row.
 */
package app.notifications.history.ui;

import app.notification.dto.NotificationResponse;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class HistoryListItem {

    /**
     * Takes a marker argument that it ignores; both subclasses call this constructor with null.
     */
    public HistoryListItem(DefaultConstructorMarker marker) {
    }

    public HistoryListItem() {
    }

    public static final class ListItem extends HistoryListItem {
        public final NotificationResponse item;

        public ListItem(NotificationResponse item) {
            super(null);
            this.item = item;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListItem)) {
                return false;
            }
            ListItem listItem = (ListItem) obj;
            // Equality is delegated to the notification's own equals, and two null items count as
            // equal.
            return Intrinsics.areEqual(item, listItem.item);
        }

        @Override
        public int hashCode() {
            NotificationResponse notification = item;
            // A null item hashes to 0, which keeps hashCode consistent with the null-tolerant
            // equals above.
            return notification == null ? 0 : notification.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("ListItem(item=").append(item).append(')').toString();
        }

    }

    public static final class SeparatorItem extends HistoryListItem {
        public final String date;

        public SeparatorItem(String date) {
            super(null);
            this.date = date;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SeparatorItem)) {
                return false;
            }
            SeparatorItem separatorItem = (SeparatorItem) obj;
            // Two separators with the same date string, or with null dates on both sides, are
            // equal.
            return Intrinsics.areEqual(date, separatorItem.date);
        }

        @Override
        public int hashCode() {
            String str = date;
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("SeparatorItem(date=").append(date).append(')').toString();
        }

    }
}
