/*
 * Holds one offer as Gson reads it from JSON: an int id, a name and an image address. It gives the
 * offer value semantics, so two instances are equal, hash alike and print alike when all three
 * fields match.
 */
package order.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderOffer {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * Filled from the JSON key thumb_image, so the Java name and the wire name differ.
     */
    @SerializedName("thumb_image")
    private String imageUrl;

    public final int getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof OrderOffer)) return false;
        OrderOffer orderOffer = ((OrderOffer) other);
        if (this.id != orderOffer.id) return false;
        if (!Intrinsics.areEqual(this.name, orderOffer.name)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, orderOffer.imageUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as (id*31 + hash(name))*31 + hash(imageUrl), with null counting as 0;
        // for id 2 and both strings null this gives 62, then 1922.
        int result = this.id * 31;
        result = ((this.name == null ? 0 : this.name.hashCode()) + result) * 31;
        result += this.imageUrl == null ? 0 : this.imageUrl.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("OrderOfferDto(id=").append(this.id).append(", name=")
            .append(this.name).append(", imageUrl=");
        Object imageUrl = this.imageUrl;
        if (imageUrl == null) imageUrl = "null";
        return stringBuilder.append(imageUrl).append(')').toString();
    }
}
