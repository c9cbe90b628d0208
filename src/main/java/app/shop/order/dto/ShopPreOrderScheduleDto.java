package app.shop.order.dto;

import h.s.b.p;

/**
 * One pre-order slot for a weekday, with the from and until times kept as the raw strings from the
 * JSON.
 */
public final class ShopPreOrderScheduleDto {
    @b.g.d.q.b_2("week_day")
    private int weekDay;
    @b.g.d.q.b_2("time_from")
    private String timeFrom;
    @b.g.d.q.b_2("time_to")
    private String timeUntil;

    public final String getTimeFrom() {
        return timeFrom;
    }

    public final String getTimeUntil() {
        return timeUntil;
    }

    public final int getWeekDay() {
        return weekDay;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopPreOrderScheduleDto)) return false;

        ShopPreOrderScheduleDto that = (ShopPreOrderScheduleDto) other;
        if (this.weekDay != that.weekDay) return false;
        if (!p.b(this.timeFrom, that.timeFrom)) return false;
        if (!p.b(this.timeUntil, that.timeUntil)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int temp = 31 * this.weekDay;
        // Unlike equals, this dereferences timeUntil directly, so a schedule parsed without a
        // time_to value throws here even though equals and toString accept the null.
        int temp2 = b.c.b.a.a.x(this.timeFrom, temp, 31);
        return this.timeUntil.hashCode() + temp2;
    }

    @Override
    public String toString() {
        return b.c.b.a.a.v(b.c.b.a.a.C("ShopPreOrderScheduleDto(weekDay=").append(this.weekDay).append(", timeFrom=").append(this.timeFrom).append(", timeUntil="), this.timeUntil, ')');
    }
}
