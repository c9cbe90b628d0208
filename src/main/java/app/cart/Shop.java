/*
 * Holds one shop's descriptive data in fourteen final fields fixed at construction, plus four
 * mutable fields (status, open, position, workingHours) that callers fill in afterwards through
 * setters. The masked constructor and the static copy build new instances by picking, bit by bit,
 * between given arguments and either null or an existing shop's values. Both funnel into the main
 * constructor, so every new Shop starts with position -1 and the other mutable fields at their
 * defaults. equals, hashCode and toString look only at the fourteen constructor fields, so the
 * setters never change how two shops compare or hash.
 */
package app.cart;

import app.booking2.BookingParams;
import app.booking2.Contacts;
import app.booking2.ShopIcon;
import app.booking2.ShopLocation;
import app.booking2.ShopPreOrderParams;
import shop.preorder.ShopPermissions;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Shop {

    public final int shopId;
    public final String name;
    public final String about;
    public final String address;
    public final ShopLocation location;
    public final String schedule;
    public final Contacts contacts;
    public final Boolean isPending;
    public final ShopPermissions permissions;
    public final String thumbLogoUrl;
    public final String thumbPhotoUrl;
    public final List<String> thumbPhotoUrls;
    public final List<ShopIcon> availableServices;
    public final String distance;
    /**
     * Stays null until setStatus is called; copy never carries it over.
     */
    public BookingParams status;
    public boolean open;
    /**
     * Starts at -1 from the constructor and changes only through setPosition.
     */
    public int position;
    public ShopPreOrderParams workingHours;

    public Shop(final int id,
                final String name,
                final String about,
                final String address,
                final ShopLocation location,
                final String schedule,
                final Contacts contacts,
                final Boolean isPending,
                final ShopPermissions permissions,
                final String thumbLogoUrl,
                final String thumbPhotoUrl,
                final List<String> thumbPhotoUrls,
                final List<ShopIcon> availableServices,
                final String distance) {
        this.shopId = id;
        this.name = name;
        this.about = about;
        this.address = address;
        this.location = location;
        this.schedule = schedule;
        this.contacts = contacts;
        this.isPending = isPending;
        this.permissions = permissions;
        this.thumbLogoUrl = thumbLogoUrl;
        this.thumbPhotoUrl = thumbPhotoUrl;
        this.thumbPhotoUrls = thumbPhotoUrls;
        this.availableServices = availableServices;
        this.distance = distance;
        // Only position gets an explicit start value; status and workingHours stay null and open
        // stays false.
        this.position = -1;
    }

    // Each set bit of mask (from 2 on) replaces the matching argument with null
    public Shop(final int id,
                final String name,
                final String about,
                final String address,
                final ShopLocation location,
                final String schedule,
                final Contacts contacts,
                final Boolean isPending,
                final ShopPermissions permissions,
                final String thumbLogoUrl,
                final String thumbPhotoUrl,
                final List<String> thumbPhotoUrls,
                final List<ShopIcon> availableServices,
                final String distance,
                final int mask) {
        // Bit 1 is never tested, so id always passes through, and bits 2 to 8192 follow the
        // argument order from name to distance. For example, mask 6 (2 | 4) builds a shop whose
        // name and about are null.
        this(id,
             (mask & 2) != 0 ? null : name,
             (mask & 4) != 0 ? null : about,
             (mask & 8) != 0 ? null : address,
             (mask & 16) != 0 ? null : location,
             (mask & 32) != 0 ? null : schedule,
             (mask & 64) != 0 ? null : contacts,
             (mask & 128) != 0 ? null : isPending,
             (mask & 256) != 0 ? null : permissions,
             (mask & 512) != 0 ? null : thumbLogoUrl,
             (mask & 1024) != 0 ? null : thumbPhotoUrl,
             (mask & 2048) != 0 ? null : thumbPhotoUrls,
             (mask & 4096) != 0 ? null : availableServices,
             (mask & 8192) != 0 ? null : distance
        );
    }

    /**
     * The mutable fields are not part of equals or hashCode, so setting them on a shop already
     * stored in a HashSet or used as a map key does not change its hash.
     */
    public final void setStatus(final BookingParams status) {
        this.status = status;
    }

    public final void setOpen(final boolean open) {
        this.open = open;
    }

    public final void setPosition(final int position) {
        this.position = position;
    }

    public final void setWorkingHours(final ShopPreOrderParams sohp) {
        this.workingHours = sohp;
    }

    // Each set bit of mask takes the matching value from shop instead of the argument
    public static Shop copy(Shop shop, int id, String name, String about, String address, ShopLocation location,
                     String schedule, Contacts contacts, Boolean isPending, ShopPermissions permissions,
                     String thumbLogoUrl, String thumbPhotoUrl, List thumbPhotoUrls,
                     List availableServices, String distance, int mask) {
        // Unlike the masked constructor, bit 1 is tested here and covers id. For example, mask
        // 8193 (1 | 8192) keeps the id and distance of shop and takes every other value from the
        // arguments.
        if ((mask & 1) != 0) {
            id = shop.shopId;
        }

        if ((mask & 2) != 0) {
            name = shop.name;
        }

        if ((mask & 4) != 0) {
            about = shop.about;
        }

        if ((mask & 8) != 0) {
            address = shop.address;
        }

        if ((mask & 16) != 0) {
            location = shop.location;
        }

        if ((mask & 32) != 0) {
            schedule = shop.schedule;
        }

        if ((mask & 64) != 0) {
            contacts = shop.contacts;
        }

        if ((mask & 128) != 0) {
            isPending = shop.isPending;
        }

        if ((mask & 256) != 0) {
            permissions = shop.permissions;
        }

        if ((mask & 512) != 0) {
            thumbLogoUrl = shop.thumbLogoUrl;
        }

        if ((mask & 1024) != 0) {
            thumbPhotoUrl = shop.thumbPhotoUrl;
        }

        if ((mask & 2048) != 0) {
            thumbPhotoUrls = shop.thumbPhotoUrls;
        }

        if ((mask & 4096) != 0) {
            availableServices = shop.availableServices;
        }

        if ((mask & 8192) != 0) {
            distance = shop.distance;
        }

        // Only the fourteen constructor fields move over, so the result has null status, open
        // false, position -1 and null workingHours even when shop had them set. The list
        // references are passed on as they are, so the new shop shares them with shop.
        return new Shop(id, name, about, address, location, schedule, contacts, isPending, permissions, thumbLogoUrl, thumbPhotoUrl, thumbPhotoUrls, availableServices, distance);
    }


    @Override
    public boolean equals(Object other) {
        // Uses an identity shortcut, then compares the same fourteen fields that hashCode uses.
        // Intrinsics.areEqual treats two nulls as equal, so shops that differ only in status,
        // open, position or workingHours count as equal.
        if (this != other) {
            if (other instanceof Shop) {
                Shop that = (Shop)other;
                if (this.shopId == that.shopId
                    && Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.about, that.about)
                    && Intrinsics.areEqual(this.address, that.address)
                    && Intrinsics.areEqual(this.location, that.location)
                    && Intrinsics.areEqual(this.schedule, that.schedule)
                    && Intrinsics.areEqual(this.contacts, that.contacts)
                    && Intrinsics.areEqual(this.isPending, that.isPending)
                    && Intrinsics.areEqual(this.permissions, that.permissions)
                    && Intrinsics.areEqual(this.thumbLogoUrl, that.thumbLogoUrl)
                    && Intrinsics.areEqual(this.thumbPhotoUrl, that.thumbPhotoUrl)
                    && Intrinsics.areEqual(this.thumbPhotoUrls, that.thumbPhotoUrls)
                    && Intrinsics.areEqual(this.availableServices, that.availableServices)
                    && Intrinsics.areEqual(this.distance, that.distance)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Computes the usual polynomial with base 31 over the equals fields in declaration order,
        // with a null field adding 0. Each step sets result to acc plus the field's hash and then
        // sets acc to result times 31. With shopId 1 and every other field null, the result is 31
        // to the 13th power, wrapped to int.
        int hashCode = this.shopId;
        int result;
        String text = this.name;
        int acc = (result = hashCode * 31) + (text != null ? text.hashCode() : 0);
        result = acc * 31;
        text = this.about;
        acc = (result += text != null ? text.hashCode() : 0) * 31;
        text = this.address;
        acc = (result = acc + (text != null ? text.hashCode() : 0)) * 31;
        ShopLocation shopLocation = this.location;
        acc = (result = acc + (shopLocation != null ? shopLocation.hashCode() : 0)) * 31;
        text = this.schedule;
        acc = (result = acc + (text != null ? text.hashCode() : 0)) * 31;
        Contacts shopContacts = this.contacts;
        acc = (result = acc + (shopContacts != null ? shopContacts.hashCode() : 0)) * 31;
        Boolean pending = this.isPending;
        acc = (result = acc + (pending != null ? pending.hashCode() : 0)) * 31;
        ShopPermissions shopPermissions = this.permissions;
        acc = (result = acc + (shopPermissions != null ? shopPermissions.hashCode() : 0)) * 31;
        text = this.thumbLogoUrl;
        acc = (result = acc + (text != null ? text.hashCode() : 0)) * 31;
        text = this.thumbPhotoUrl;
        acc = (result = acc + (text != null ? text.hashCode() : 0)) * 31;
        List list = this.thumbPhotoUrls;
        acc = (result = acc + (list != null ? list.hashCode() : 0)) * 31;
        list = this.availableServices;
        acc = (result = acc + (list != null ? list.hashCode() : 0)) * 31;
        text = this.distance;
        result = acc + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels shopId as "id" and leaves out the four mutable fields.
        return "Shop(id=" + this.shopId + ", name=" + this.name + ", about=" + this.about + ", address=" + this.address + ", location=" + this.location + ", schedule=" + this.schedule + ", contacts=" + this.contacts + ", isPending=" + this.isPending + ", permissions=" + this.permissions + ", thumbLogoUrl=" + this.thumbLogoUrl + ", thumbPhotoUrl=" + this.thumbPhotoUrl + ", thumbPhotoUrls=" + this.thumbPhotoUrls + ", availableServices=" + this.availableServices + ", distance=" + this.distance + ")";
    }

    // The booking form's binding (BookFragmentBinding) reads the shop through these getters.
    public final int getId() {
        // Reads shopId under the name used by the constructor parameter.
        return this.shopId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getThumbPhotoUrl() {
        return this.thumbPhotoUrl;
    }

    public final List<String> getThumbPhotoUrls() {
        return this.thumbPhotoUrls;
    }

    /**
     * Returns null until setStatus has been called on this instance.
     */
    public final BookingParams getStatus() {
        return this.status;
    }
}
