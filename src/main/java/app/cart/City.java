/*
 * Immutable city record with an id, a required name and a native flag, compared and hashed by all
 * three fields.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;


public final class City {
    public final boolean isNative;
    public final int id;
    public final String name;

    public City(int id2, String name2, boolean isNative2) {
        // Rejects a null name by throwing, so hashCode can call name.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(name2, "name");
        this.id = id2;
        this.name = name2;
        this.isNative = isNative2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof City)) {
            return false;
        }
        City city = (City) other;
        if (!(this.id == city.id) || (!Intrinsics.areEqual(this.name, city.name))) {
            return false;
        }
        return this.isNative == city.isNative;
    }

    @Override
    public int hashCode() {
        int i = this.id * 31;
        int partial = (i + this.name.hashCode()) * 31;
        // The flag contributes 1 when set and 0 otherwise. Example: id 1, name "A" (hash 65),
        // native true gives (31+65)*31+1 = 2977.
        int nativeHash = this.isNative ? 1 : 0;
        return partial + (nativeHash != 0 ? 1 : nativeHash);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("City(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isNative=");
        return sb.append(this.isNative).append(')').toString();
    }
}
