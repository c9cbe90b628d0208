/*
 * Holds a city's integer id, name and timezone string as read by Gson, and equality requires all
 * three to match. The timezone has no getter, so in this class it is read only by equals, hashCode
 * and toString.
 */
package app.shop;

import kotlin.jvm.internal.Intrinsics;

public final class ShopCityDto {

    @com.google.gson.annotations.SerializedName("id")
    private int id;

    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.SerializedName("timezone")
    private String timezone;

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ShopCityDto)) return false;

        final ShopCityDto that = (ShopCityDto) o;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.timezone, that.timezone)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 1 with both name and timezone null gives 31 * 1 = 31, then 31 * 31 = 961.
        int result = id;
        result = (31 * result) + (name == null ? 0 : name.hashCode());
        // Like equals, name and timezone are null-guarded; a missing value hashes as 0.
        result = (31 * result) + (timezone == null ? 0 : timezone.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ShopCityDto(id=" + id + ", name=" + name + ", timezone=" + timezone + ')';
    }
}
