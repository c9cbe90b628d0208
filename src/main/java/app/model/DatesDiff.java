/*
 * Immutable days, hours, minutes and seconds breakdown with value equality over all four fields,
 * where any field can be forced to -1 through a bit mask.
 */
package app.model;

public final class DatesDiff {
    public final long days;
    public final long hours;
    public final long minutes;
    public final long seconds;

    // Each bit set in mask replaces the matching value with -1.
    public DatesDiff(long days, long hours, long minutes, long seconds, int mask) {
        // Bit 1 is days, 2 hours, 4 minutes, 8 seconds; mask 6 with (1, 2, 3, 4) yields (1, -1,
        // -1, 4), and higher bits are ignored.
        long daysValue = (mask & 1) != 0 ? -1L : days;
        long hoursValue = (mask & 2) != 0 ? -1L : hours;
        long minutesValue = (mask & 4) != 0 ? -1L : minutes;
        long secondsValue = (mask & 8) != 0 ? -1L : seconds;
        this.days = daysValue;
        this.hours = hoursValue;
        this.minutes = minutesValue;
        this.seconds = secondsValue;
    }

    public DatesDiff() {
        // Mask 15 sets all four bits, so every field becomes -1 and the zero arguments are
        // discarded.
        this(0L, 0L, 0L, 0L,15);
    }

    /**
     * Stores values as given; a -1 passed here is equal under equals to a masked field.
     */
    public DatesDiff(long days, long hours, long minutes, long seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }
    public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof DatesDiff)) return false;
        DatesDiff datesDiff = (DatesDiff)that;
        if (this.days != datesDiff.days) return false;
        if (this.hours != datesDiff.hours) return false;
        if (this.minutes != datesDiff.minutes) return false;
        if (this.seconds != datesDiff.seconds) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.days);
        result = result * 31 + Long.hashCode(this.hours);
        result = result * 31 + Long.hashCode(this.minutes);
        result = result * 31 + Long.hashCode(this.seconds);
        return result;
    }

    @Override
    public String toString() {
        return "DatesDiff(days=" + this.days + ", hours=" + this.hours + ", minutes=" + this.minutes + ", seconds=" + this.seconds + ")";
    }
}
