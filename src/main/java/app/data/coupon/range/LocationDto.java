/*
 * Holds a latitude and longitude read from the JSON keys lat and lng, kept as strings and compared
 * by value.
 */
package app.data.coupon.range;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class LocationDto {
    @SerializedName("lat")
    private String latitude;

    @SerializedName("lng")
    private String longitude;

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationDto)) {
            return false;
        }
        LocationDto other = (LocationDto) o;
        // Coordinates compare as text, so 50.0 and 50.00 count as different locations even though
        // they are the same number.
        if (!Objects.equals(this.latitude, other.latitude)) {
            return false;
        }
        return Objects.equals(this.longitude, other.longitude);
    }

    @Override
    public int hashCode() {
        // The hash is 31 * latitude.hashCode() + longitude.hashCode(), over the same fields that
        // equals uses.
        int result = this.latitude.hashCode() * 31;
        return this.longitude.hashCode() + result;
    }

    @Override
    public String toString() {
        return "LocationDto(latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }
}
