/*
 * Describes a shop by its id, name and thumbnail logo URL from JSON, with value-based equality
 * over all three fields.
 */
package app.data.coupon.shop;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class BookedShopDto {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("thumb_logo")
    private String thumbLogoUrl;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getThumbLogoUrl() {
        return this.thumbLogoUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookedShopDto)) {
            return false;
        }
        BookedShopDto other = (BookedShopDto) o;
        // The int id is compared first because it is the cheapest check, so a differing id returns
        // before any string is compared.
        if (this.id != other.id) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        return Objects.equals(this.thumbLogoUrl, other.thumbLogoUrl);
    }

    @Override
    public int hashCode() {
        // The hash is (31 * id + name.hashCode()) * 31 + thumbLogoUrl.hashCode(); for id 2 the
        // first term alone is 62.
        int result = this.id * 31;
        result = (result + this.name.hashCode()) * 31;
        return this.thumbLogoUrl.hashCode() + result;
    }

    @Override
    public String toString() {
        return "BookedShopDto(id=" + this.id + ", name=" + this.name + ", thumbLogoUrl=" + this.thumbLogoUrl + ')';
    }
}
