/*
 * Holds a city's id, name and timezone from JSON; with no equals or hashCode, two instances
 * compare by identity.
 */
package app.data.coupon.shop;

import com.google.gson.annotations.SerializedName;

public final class CityDto {
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("timezone")
    private String timezone;

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTimezone() {
        return this.timezone;
    }
}
