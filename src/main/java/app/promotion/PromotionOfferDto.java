/*
 * Represents a promotion's offer as Gson builds it: an integer id, a name, a short description and
 * a nested OfferVariantDto read from the key item. The class declares no getters, so in this class
 * the fields are read only by equals, hashCode and toString. Equality compares all four fields and
 * calls OfferVariantDto.equals for the nested item.
 */
package app.promotion;

import app.offer.variant.OfferVariantDto;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionOfferDto {

    @com.google.gson.annotations.SerializedName("id")
    private int id;

    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.SerializedName("short_description")
    private String shortDescription;

    @com.google.gson.annotations.SerializedName("item")
    private OfferVariantDto item;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PromotionOfferDto)) return false;

        final PromotionOfferDto that = (PromotionOfferDto) o;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.shortDescription, that.shortDescription)) return false;
        if (!Intrinsics.areEqual(this.item, that.item)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 7 with every other field null gives 7 * 31 * 31 * 31 = 208537. The id alone
        // still separates such offers in the hash.
        int result = id;
        // name, shortDescription and item may be missing from the JSON; a null one hashes as 0,
        // consistent with equals.
        result = (31 * result) + (name == null ? 0 : name.hashCode());
        result = (31 * result) + (shortDescription == null ? 0 : shortDescription.hashCode());
        result = (31 * result) + (item == null ? 0 : item.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // shortDescription and item are printed under the labels about and variant.
        return "PromotionOfferDto(id=" + id
                + ", name=" + name
                + ", about=" + shortDescription
                + ", variant=" + item
                + ')';
    }
}
