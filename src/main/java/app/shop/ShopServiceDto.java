package app.shop;

import h.s.b.p;

/**
 * A shop service, shown as a name and an icon.
 */
public final class ShopServiceDto {

    @b.g.d.q.b_2("name")
    private String name;

    @b.g.d.q.b_2("thumb_icon")
    private String thumbIcon;

    public final String getName() {
        return name;
    }

    public final String getThumbIcon() {
        return thumbIcon;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ShopServiceDto)) return false;

        final ShopServiceDto that = (ShopServiceDto) o;
        if (!p.b(this.name, that.name)) return false;
        if (!p.b(this.thumbIcon, that.thumbIcon)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        // thumbIcon is not null-guarded; a service with no icon throws here though equals treats
        // null fine.
        result = (31 * result) + thumbIcon.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The label thumbIconUrl differs from the field name thumbIcon.
        return "ShopServiceDto(name=" + name + ", thumbIconUrl=" + thumbIcon + ')';
    }
}
