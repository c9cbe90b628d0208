/*
 * Identifies a shop chain by an integer id and a name, read by Gson from the keys id and name. Two
 * chains are equal only when both the id and the name match, and a null name equals only another
 * null name.
 */
package app.shop;

import kotlin.jvm.internal.Intrinsics;

public final class ShopChainDto {

    @com.google.gson.annotations.SerializedName("id")
    private int id;

    @com.google.gson.annotations.SerializedName("name")
    private String name;

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ShopChainDto)) return false;

        final ShopChainDto that = (ShopChainDto) o;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 3 with a null name gives 31 * 3 + 0 = 93.
        int result = id;
        // a null name contributes zero, consistent with equals which accepts
        // it.
        result = (31 * result) + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ShopChainDto(id=" + id + ", name=" + name + ')';
    }
}
