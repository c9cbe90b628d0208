/*
 * Compact Gson-mapped offer with value equality over all five fields: id, name, thumbnail, weight
 * flag and weight unit.
 */
package n.a.a.f.d.b.r.offer;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Short version of the offer object
 */
public final class OfferSummary {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("thumb_image")
    private String thumbImage;
    @SerializedName("weight_unit")
    private Float weightUnit;
    @SerializedName("is_weight")
    private Boolean isWeight;


    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof OfferSummary)) return false;

        OfferSummary that = (OfferSummary) other;

        // The int id is compared directly; the other four fields go through Intrinsics.areEqual,
        // which counts two nulls as equal.
        if (this.id != that.id) return false;

        if (!Intrinsics.areEqual(this.name, that.name)) return false;

        if (!Intrinsics.areEqual(this.thumbImage, that.thumbImage)) return false;

        if (!Intrinsics.areEqual(this.isWeight, that.isWeight)) return false;

        if (!Intrinsics.areEqual(this.weightUnit, that.weightUnit)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Reuses two locals across steps but computes the usual 31-based chain
        // ((((id*31+name)*31+thumbImage)*31+isWeight)*31+weightUnit, with 0 for a null thumbImage,
        // isWeight or weightUnit. Example: id 1, name "a" (hash 97), the rest null gives 128, then
        // 3968, 123008 and finally 3813248.
        int hash = this.id;
        final int nameHash = this.name.hashCode();
        final String thumbImage = this.thumbImage;
        int partial = hash * 31 + nameHash;
        int weightUnitHash = 0;
        if (thumbImage == null) {
            hash = 0;
        } else {
            hash = thumbImage.hashCode();
        }

        hash = (partial * 31 + hash) * 31;
        final Boolean isWeight = this.isWeight;
        if (isWeight == null) {
            partial = 0;
        } else {
            partial = isWeight.hashCode();
        }

        final Float weightUnit = this.weightUnit;
        if (weightUnit != null) {
            weightUnitHash = weightUnit.hashCode();
        }

        return (hash + partial) * 31 + weightUnitHash;
    }


    @Override
    public String toString() {
        return "OffersRubricResponse(id=" + this.id + ", name=" + this.name + ", imageUrl=" + this.thumbImage
                + ", isWeight=" + this.isWeight + ", weightUnit=" + this.weightUnit + ")";
    }
}
