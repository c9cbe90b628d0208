/*
 * Carries the cities filter screen's single navigation argument, a city id read from a Bundle
 * under "city_id". The value -1 stands for no city, both when the key is absent and when the
 * no-argument constructor is used. Equality and hash depend only on that id.
 */
package app.establishments.cities;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CitiesFilterFragmentArgs implements NavArgs {
    public final int cityId;

    public CitiesFilterFragmentArgs() {
        this.cityId = -1;
    }

    public static final CitiesFilterFragmentArgs fromBundle(Bundle bundle) {
        int cityId;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CitiesFilterFragmentArgs.class.getClassLoader());
        // The key is checked because getInt returns 0 for a missing key, which could not be told
        // apart from a real city id 0. With the check, a missing key yields -1.
        if (bundle.containsKey("city_id")) {
            cityId = bundle.getInt("city_id");
        } else {
            cityId = -1;
        }
        return new CitiesFilterFragmentArgs(cityId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CitiesFilterFragmentArgs) && this.cityId == ((CitiesFilterFragmentArgs) obj).cityId;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, consistent with equals comparing only cityId; for
        // example, args for city 7 hash to 7.
        return this.cityId;
    }

    @Override
    public String toString() {
        return "CitiesFilterFragmentArgs(cityId=" + this.cityId + ')';
    }

    public CitiesFilterFragmentArgs(int cityId) {
        this.cityId = cityId;
    }
}
