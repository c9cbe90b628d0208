/*
 * An immutable value for one city row in the filter list: an id, a non-null name and a selected
 * flag. Equality needs all three fields to match, so the same city with a different selection
 * counts as a different item. hashCode mixes the same three fields.
 */
package app.establishments.cities;

import kotlin.jvm.internal.Intrinsics;

public final class CityFilterWrapper {
    public final int id;
    public final boolean isSelected;
    public final String name;

    public CityFilterWrapper(int id, String name, boolean isSelected) {
        // A null name fails here at construction rather than later in hashCode or equals.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CityFilterWrapper)) {
            return false;
        }
        CityFilterWrapper cityFilterWrapper = (CityFilterWrapper) obj;
        if (this.id != cityFilterWrapper.id || !Intrinsics.areEqual(this.name, cityFilterWrapper.name) || this.isSelected != cityFilterWrapper.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, id 2 with name "A" (hash 65) gives (65 + 62) * 31 = 3937, and a selected
        // row adds 1 to make 3938. Large values wrap silently in int arithmetic.
        int hash = (this.name.hashCode() + this.id * 31) * 31;
        return hash + (this.isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CityFilterWrapper(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(')');
        return builder.toString();
    }
}
