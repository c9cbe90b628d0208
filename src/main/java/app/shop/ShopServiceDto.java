/*
 * Holds a named service entry with a thumbnail icon string, read by Gson from the keys name and
 * thumb_icon. There is no id, so equality and the hash depend only on these two strings. Two
 * entries with the same name and icon cannot be told apart.
 */
package app.shop;

import kotlin.jvm.internal.Intrinsics;

public final class ShopServiceDto {

    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.SerializedName("thumb_icon")
    private String thumbIcon;

    public final String getName() {
        return name;
    }

    public final String getThumbIcon() {
        return thumbIcon;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ShopServiceDto)) return false;

        final ShopServiceDto that = (ShopServiceDto) o;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.thumbIcon, that.thumbIcon)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null name starts the hash at 0, so an entry with neither field set hashes to 0.
        int result = name != null ? name.hashCode() : 0;
        // thumbIcon may be null, as equals allows; a null value hashes to 0.
        result = (31 * result) + (thumbIcon != null ? thumbIcon.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ShopServiceDto(name=" + name + ", thumbIconUrl=" + thumbIcon + ')';
    }
}
