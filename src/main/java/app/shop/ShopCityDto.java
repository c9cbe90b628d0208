package app.shop;

import h.s.b.p;

/**
 * City record; timezone has no getter and only takes part in equality and hashing.
 */
public final class ShopCityDto {

    @b.g.d.q.b_2("id")
    private int id;

    @b.g.d.q.b_2("name")
    private String name;

    @b.g.d.q.b_2("timezone")
    private String timezone;

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ShopCityDto)) return false;

        final ShopCityDto that = (ShopCityDto) o;
        if (this.id != that.id) return false;
        if (!p.b(this.name, that.name)) return false;
        if (!p.b(this.timezone, that.timezone)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = id;
        result = (31 * result) + name.hashCode();
        // Unlike equals, neither name nor timezone is null-guarded, so a missing value throws.
        result = (31 * result) + timezone.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ShopCityDto(id=" + id + ", name=" + name + ", timezone=" + timezone + ')';
    }
}
