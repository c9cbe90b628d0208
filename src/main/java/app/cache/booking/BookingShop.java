/*
 * Immutable record of a shop with id, name, a nested BookingCity, address and logo link text, all
 * nullable. The masked constructor nulls the chosen arguments before delegating to the
 * five-argument one, which is the only place the fields get set. Equality and hashing cover every
 * field and reach into BookingCity's own equals and hashCode, so two shops match only when their
 * cities match field by field.
 */
package app.cache.booking;

import kotlin.jvm.internal.Intrinsics;

public final class BookingShop {
    public final Integer id;

    public final String name;

    public final BookingCity city;

    public final String address;

    public final String thumbLogoUrl;

    public BookingShop() {
        // Mask 31 sets all five bits, so every field ends null whatever arguments are passed.
        this(null, null, null, null, null, 31);
    }

    public BookingShop(
                    Integer id,
                    String name,
                    BookingCity city,
                    String address,
                    String thumbLogoUrl) {
        this.id = id;
        this.name = name;
        this.city = city;
        this.address = address;
        this.thumbLogoUrl = thumbLogoUrl;
    }

    /**
     * Each set bit in mask replaces one argument with null: 1 drops id, 2 name, 4 city, 8 address,
     * 16 thumbLogoUrl. For example, mask 3 keeps only city, address and thumbLogoUrl.
     */
    public BookingShop(
                    Integer id,
                    String name,
                    BookingCity city,
                    String address,
                    String thumbLogoUrl,
                    int mask) {
        // the city argument is taken over unless bit 4 is set
        this(( mask & 1 ) == 0 ? id : null, ( mask & 2 ) == 0 ? name : null,
                        ( mask & 4 ) == 0 ? city : null, (mask & 8) == 0 ? address : null,
                        ( mask & 16 ) == 0 ? thumbLogoUrl : null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so no subclass can break the symmetry of this instanceof check.
        if (!(other instanceof BookingShop)) return false;

        BookingShop that = (BookingShop)other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(city, that.city)) return false;
        if (!Intrinsics.areEqual(address, that.address)) return false;
        if (!Intrinsics.areEqual(thumbLogoUrl, that.thumbLogoUrl)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        // The city's hash is itself built from its three fields, so a null city and a city whose
        // fields are all null both add 0 here.
        result = result * 31 + (city == null ? 0 : city.hashCode());
        result = result * 31 + (address == null ? 0 : address.hashCode());
        result = result * 31 + (thumbLogoUrl == null ? 0 : thumbLogoUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A nested city prints through its own toString, as in city=BookingCity(id=1, name=...,
        // timezone=...), and null fields print as null.
        return "BookingShop(id=" + id
                        + ", name=" + name
                        + ", city=" + city
                        + ", address=" + address
                        + ", thumbLogoUrl=" + thumbLogoUrl + ')';
    }
}
