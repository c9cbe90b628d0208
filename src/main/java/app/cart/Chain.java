/*
 * Value record for a chain of shops: id, text fields, contacts and thumbnail URLs, plus two
 * mutable fields, isActive and index, that stay outside equality, hashing, printing and copying.
 * Instances are built directly or through a mask-driven constructor that nulls chosen arguments.
 * copy$default fills in, from an existing chain, each field whose mask bit is set and hands the
 * result to copy, which makes a fresh instance. Because copy goes through the constructor, a copy
 * starts with isActive false and index -1 whatever the source held.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.booking2.Contacts;

public final class Chain {
    /**
     * Mutable and not set by any constructor, so it starts false; not part of equals, hashCode or
     * toString.
     */
    public boolean isActive;
    public final String about;
    public final Contacts contacts;
    public final int id;
    /**
     * Mutable position, -1 until assigned; ignored by equals and hashCode, so changing it does not
     * alter a chain's hash or equality.
     */
    public int index;
    public final String name;
    public final String thumbImageUrl;
    public final String thumbPhotoUrl;
    public final List<String> thumbPhotoUrls;

    public Chain(int id2, String name2, String about2, Contacts contacts2, String thumbImageUrl2, String thumbPhotoUrl2, List<String> thumbPhotoUrls2) {
        this.id = id2;
        this.name = name2;
        this.about = about2;
        this.contacts = contacts2;
        this.thumbImageUrl = thumbImageUrl2;
        this.thumbPhotoUrl = thumbPhotoUrl2;
        this.thumbPhotoUrls = thumbPhotoUrls2;
        this.index = -1;
    }

    // Flagged arguments become null
    public Chain(int i, String str, String str2, Contacts contacts2, String str3, String str4, List list, int i2) {
        // Bits 2 to 64 of i2 map in order to name, about, contacts, thumbImageUrl, thumbPhotoUrl
        // and thumbPhotoUrls; the id has no bit and is always kept. Example: i2 = 6 nulls name and
        // about.
        this(i, (i2 & 2) != 0 ? null : str, (i2 & 4) != 0 ? null : str2, (i2 & 8) != 0 ? null : contacts2, (i2 & 16) != 0 ? null : str3, (i2 & 32) != 0 ? null : str4, (i2 & 64) != 0 ? null : list);
        // Unused; the 32 bit is already applied in the call above.
        int thumbPhotoUrlFlag = i2 & 32;
    }

    /**
     * A set bit means keep this chain's value and a clear bit means use the argument, from bit 1
     * for id through bit 64 for thumbPhotoUrls. Example: i2 = 126 keeps everything but the id.
     */
    public static Chain copy$default(Chain chain, int i, String str, String str2, Contacts contacts2, String str3, String str4, List list, int i2) {
        if ((i2 & 1) != 0) {
            i = chain.id;
        }
        if ((i2 & 2) != 0) {
            str = chain.name;
        }
        String str5 = str;
        if ((i2 & 4) != 0) {
            str2 = chain.about;
        }
        String str6 = str2;
        if ((i2 & 8) != 0) {
            contacts2 = chain.contacts;
        }
        Contacts contacts3 = contacts2;
        if ((i2 & 16) != 0) {
            str3 = chain.thumbImageUrl;
        }
        String str7 = str3;
        // thumbPhotoUrl is either kept or taken from the arguments, like the other fields
        String str8 = str4;
        if ((i2 & 32) != 0) {
            str8 = chain.thumbPhotoUrl;
        }
        if ((i2 & 64) != 0) {
            list = chain.thumbPhotoUrls;
        }
        return chain.copy(i, str5, str6, contacts3, str7, str8, list);
    }

    /**
     * Passes references straight through, so the new chain shares the same Contacts and list
     * objects as the arguments.
     */
    public final Chain copy(int id2, String name2, String about2, Contacts contacts2, String thumbImageUrl2, String thumbPhotoUrl2, List<String> thumbPhotoUrls2) {
        return new Chain(id2, name2, about2, contacts2, thumbImageUrl2, thumbPhotoUrl2, thumbPhotoUrls2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Chain)) {
            return false;
        }
        Chain chain = (Chain) other;
        return this.id == chain.id && Intrinsics.areEqual(this.name, chain.name) && Intrinsics.areEqual(this.about, chain.about) && Intrinsics.areEqual(this.contacts, chain.contacts) && Intrinsics.areEqual(this.thumbImageUrl, chain.thumbImageUrl) && Intrinsics.areEqual(this.thumbPhotoUrl, chain.thumbPhotoUrl) && Intrinsics.areEqual(this.thumbPhotoUrls, chain.thumbPhotoUrls);
    }

    @Override
    public int hashCode() {
        int i = this.id * 31;
        String str = this.name;
        int i2 = 0;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.about;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Contacts contacts2 = this.contacts;
        int hashCode3 = (hashCode2 + (contacts2 == null ? 0 : contacts2.hashCode())) * 31;
        String str3 = this.thumbImageUrl;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.thumbPhotoUrl;
        if (str4 != null) {
            i2 = str4.hashCode();
        }
        List<String> list = this.thumbPhotoUrls;
        return ((hashCode4 + i2) * 31) + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Chain(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", about=");
        sb.append(this.about);
        sb.append(", contacts=");
        sb.append(this.contacts);
        sb.append(", thumbImageUrl=");
        sb.append(this.thumbImageUrl);
        sb.append(", thumbPhotoUrl=");
        sb.append(this.thumbPhotoUrl);
        sb.append(", thumbPhotoUrls=");
        sb.append(this.thumbPhotoUrls);
        sb.append(')');
        return sb.toString();
    }
}
