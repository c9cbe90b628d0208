/*
 * Holds one pre-order offer as Gson reads it from JSON: an integer id, a name and a thumbnail
 * image path, taken from the keys id, name and thumb_image. Equality compares all three fields,
 * and Intrinsics.areEqual counts two null strings as equal.
 */
package app.preorder.offer;

import kotlin.jvm.internal.Intrinsics;

public final class PreOrderOfferDto {

    @com.google.gson.annotations.SerializedName("id")
    private int id;

    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.SerializedName("thumb_image")
    private String thumbImage;

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PreOrderOfferDto)) return false;

        final PreOrderOfferDto that = (PreOrderOfferDto) o;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.thumbImage, that.thumbImage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = id;
        result = (31 * result) + name.hashCode();
        result = (31 * result) + (thumbImage == null ? 0 : thumbImage.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The thumbImage value is printed under the label imageUrl, not under the field or JSON
        // key name.
        return "PreOrderOfferDto(id=" + id + ", name=" + name + ", imageUrl=" + thumbImage + ')';
    }
}
