package app.booking2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contact strings for a shop. Any of them may be null, and all four take part in equals and
 * hashCode.
 */
public final class Contacts {

    // A set bit in mask keeps the source's field; a clear bit takes the matching
    // argument.
    public static Contacts copy(final Contacts source, final String phone, final String homePageUrl, final String facebookPageUrl, final String instagramPageUrl, final int mask) {
        // Bits: 1 phone, 2 homePageUrl, 4 facebookPageUrl, 8 instagramPageUrl. For example, mask
        // 0xE takes phone from the argument and keeps the three source URLs.
        final String newPhone = (mask & 1) != 0 ? source.phone : phone;
        final String newHomePageUrl = (mask & 2) != 0 ? source.homePageUrl : homePageUrl;
        final String newFacebookPageUrl = (mask & 4) != 0 ? source.facebookPageUrl : facebookPageUrl;
        final String newInstagramPageUrl = (mask & 8) != 0 ? source.instagramPageUrl : instagramPageUrl;
        return new Contacts(newPhone, newHomePageUrl, newFacebookPageUrl, newInstagramPageUrl);
    }

    public Contacts() {
        // 15 is 0xF. Every bit is set, so every field is null.
        this(null, null, null, null, 15);
    }

    public Contacts(final String phone, final String homePageUrl, final String facebookPageUrl, final String instagramPageUrl) {
        this.phone = phone;
        this.homePageUrl = homePageUrl;
        this.facebookPageUrl = facebookPageUrl;
        this.instagramPageUrl = instagramPageUrl;
    }

    // A set bit in mask gives null for that field; a clear bit takes the matching argument.
    public Contacts(final String phone, final String homePageUrl, final String facebookPageUrl, final String instagramPageUrl, final int mask) {
        // Bits: 1 phone, 2 homePageUrl, 4 facebookPageUrl, 8 instagramPageUrl. For example, mask 0
        // keeps every argument.
        this((mask & 1) != 0 ? null : phone, (mask & 2) != 0 ? null : homePageUrl,
                (mask & 4) != 0 ? null : facebookPageUrl, (mask & 8) != 0 ? null : instagramPageUrl);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Contacts)) return false;

        final Contacts other = (Contacts) o;

        if (!Intrinsics.areEqual(this.phone, other.phone)) return false;
        if (!Intrinsics.areEqual(this.homePageUrl, other.homePageUrl)) return false;
        if (!Intrinsics.areEqual(this.facebookPageUrl, other.facebookPageUrl)) return false;
        if (!Intrinsics.areEqual(this.instagramPageUrl, other.instagramPageUrl)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        final String phone = this.phone;
        // A null field adds 0, so the no-arg instance hashes to 0. Keep the same four fields as
        // equals.
        int result = (phone == null ? 0 : phone.hashCode()) * 31;
        final String homePageUrl = this.homePageUrl;

        result = (result + (homePageUrl == null ? 0 : homePageUrl.hashCode())) * 31;

        final String facebookPageUrl = this.facebookPageUrl;
        result = (result + (facebookPageUrl == null ? 0 : facebookPageUrl.hashCode())) * 31;

        final String instagramPageUrl = this.instagramPageUrl;

        return result + (instagramPageUrl != null ? instagramPageUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Contacts(phone=")
                        .append(this.phone)
                        .append(", homePageUrl=")
                        .append(this.homePageUrl)
                        .append(", facebookPageUrl=")
                        .append(this.facebookPageUrl)
                        .append(", instagramPageUrl=").append(this.instagramPageUrl).append(')').toString();
    }

    public final String phone;
    public final String homePageUrl;
    public final String facebookPageUrl;
    public final String instagramPageUrl;

}
