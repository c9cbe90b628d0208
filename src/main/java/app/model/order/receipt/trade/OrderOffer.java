/*
 * Holds an offer referenced by a trade item, mapped from the JSON keys id, name and image_url into
 * immutable nullable fields. Equality, hashing and text output cover all three fields, and a
 * missing key leaves its field null.
 */
package app.model.order.receipt.trade;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderOffer {

    @SerializedName("id")
    private final Integer offerId;

    @SerializedName("name")
    private final String offerName;

    @SerializedName("image_url")
    private final String imageUrl;

    public OrderOffer() {
        this(null, null, null);
    }

    public OrderOffer(Integer offerId, String offerName, String imageUrl) {
        this.offerId = offerId;
        this.offerName = offerName;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderOffer)) {
            return false;
        }
        OrderOffer orderOffer = (OrderOffer) obj;
        if (!Intrinsics.areEqual(this.offerId, orderOffer.offerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerName, orderOffer.offerName)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, orderOffer.imageUrl);
    }

    @Override
    public int hashCode() {
        Integer id = this.offerId;
        int imageHash = 0;
        // The id hash is multiplied by 31 in advance, so the total is (id*31 + name)*31 + image;
        // id=2 with the other fields null gives (62+0)*31+0 = 1922.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.offerName;
        int nameHash = name == null ? 0 : name.hashCode();
        String image = this.imageUrl;
        if (image != null) {
            imageHash = image.hashCode();
        }
        return ((idHash + nameHash) * 31) + imageHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OrderOffer(id=");
        builder.append(this.offerId);
        builder.append(", name=");
        builder.append((Object) this.offerName);
        builder.append(", imageUrl=");
        // Uses append(String) here rather than the Object casts above, but a null still prints as
        // null, giving for example OrderOffer(id=2, name=null, imageUrl=null).
        return builder.append(this.imageUrl).append(')').toString();
    }
}
