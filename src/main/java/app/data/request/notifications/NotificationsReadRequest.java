/*
 * Holds a list of integer ids sent under the JSON key items, and exposes it through a getter.
 * Equality, hashing and the text form all delegate to the list itself.
 */
package app.data.request.notifications;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NotificationsReadRequest {
    @SerializedName("items")
    private final List<Integer> items;

    public NotificationsReadRequest(List<Integer> items) {
        // The list reference is stored and later returned as given, with no copy. Changes the
        // caller makes through either reference show up in this request and in its equals and
        // hashCode results.
        this.items = items;
    }

    public final List<Integer> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationsReadRequest)) {
            return false;
        }
        NotificationsReadRequest other = (NotificationsReadRequest) o;
        return Objects.equals(items, other.items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationsReadRequest(items=" + items + ')';
    }

    public static final class NotificationsReadRequestBuilder {
        public final List<Integer> items = new ArrayList();
    }
}
