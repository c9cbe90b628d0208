/*
 * Immutable value holding a city's id, name and timezone text, with equality, hashing and text
 * output over all three fields; any of them may be null, and the no-argument constructor leaves
 * all null.
 */
package app.cache.booking;

import kotlin.jvm.internal.Intrinsics;

public final class BookingCity {
    public final Integer id;

    public final String name;

    public final String timezone;

    public BookingCity() {
        this(null, null, null);
    }

    public BookingCity(Integer id, String name, String timezone) {
        this.id = id;
        this.name = name;
        this.timezone = timezone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookingCity)) return false;

        BookingCity that = (BookingCity)other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(timezone, that.timezone)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result*31 plus the field's hash, with null
        // counting as 0, so equal objects hash alike; for example id 1, name "A" and timezone null
        // give 1, then 31+65=96, then 2976.
        int result = 0;
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (timezone == null ? 0 : timezone.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BookingCity(id=" + id
                        + ", name=" + name
                        + ", timezone=" + timezone + ')';
    }
}
