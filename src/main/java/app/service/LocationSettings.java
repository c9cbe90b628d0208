/*
 * Immutable pair of two GPS flags with value equality, a matching hash and a readable toString;
 * the no-argument constructor sets both flags to false.
 */
package app.service;

/**
 * Настройки определения местоположения
 *
 * @property canRequestGps Флаг запроса GPS
 * @property isGpsRequired Флаг необходимости GPS
 */
public final class LocationSettings {
    public final boolean isGpsRequired;
    public final boolean canRequestGps;

    public LocationSettings() {
        this(false, false);
    }

    /**
     * Arguments follow field order with isGpsRequired first, the reverse of the order the doc
     * comment lists.
     */
    public LocationSettings(boolean isGpsRequired, boolean canRequestGps) {
        this.isGpsRequired = isGpsRequired;
        this.canRequestGps = canRequestGps;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationSettings)) {
            return false;
        }
        LocationSettings locationSettings = (LocationSettings) o;
        return this.isGpsRequired == locationSettings.isGpsRequired && this.canRequestGps == locationSettings.canRequestGps;
    }

    @Override 
    public int hashCode() {
        // The hash is 31 times the first flag plus the second, so the four cases give 0, 1, 31 and
        // 32; (true, false) gives 31.
        int result = this.isGpsRequired ? 1 : 0;
        int i = result * 31;
        int canRequestGps = this.canRequestGps ? 1 : 0;
        return i + canRequestGps;
    }

    @Override
    public String toString() {
        boolean z = this.isGpsRequired;
        boolean z10 = this.canRequestGps;
        StringBuilder sb = new StringBuilder();
        sb.append("LocationSettings(isGpsRequired=");
        sb.append(z);
        sb.append(", canRequestGps=");
        sb.append(z10);
        sb.append(')');
        return sb.toString();
    }
}
