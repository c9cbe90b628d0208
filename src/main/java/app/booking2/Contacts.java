package app.booking2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contact strings for a shop. Any of them may be null, and all four take part in equals and
 * hashCode.
 */
public final class Contacts {

    // A set bit in mask keeps the source's field; a clear bit takes the phone
    // argument, or null for the other fields.
    public static Contacts copy(final Contacts source, final String phone, final String homePageUrl, final String facebookPageUrl, final String instagramPageUrl, final int mask) {
        // Bits: 1 phone, 2 homePageUrl, 4 facebookPageUrl, 8 instagramPageUrl. For example, mask
        // 0xE takes phone from the argument and keeps the three source URLs. The URL arguments are
        // never read.
        final String newPhone = (mask & 1) != 0 ? source.phone : phone;
        final String newHomePageUrl = (mask & 2) != 0 ? source.homePageUrl : null;
        final String newFacebookPageUrl = (mask & 4) != 0 ? source.facebookPageUrl : null;
        final String newInstagramPageUrl = (mask & 8) != 0 ? source.instagramPageUrl : null;
        return new Contacts(newPhone, newHomePageUrl, newFacebookPageUrl, newInstagramPageUrl);
    }

    public Contacts() {
        // 15 is 0xF. The masked constructor reads only bit 1, so phone is null, and the URLs are
        // null regardless.
        this(null, null, null, null, 15);
    }

    public Contacts(final String phone, final String homePageUrl, final String facebookPageUrl, final String instagramPageUrl) {
        this.phone = phone;
        this.homePageUrl = homePageUrl;
        this.facebookPageUrl = facebookPageUrl;
        this.instagramPageUrl = instagramPageUrl;
    }

    // Only phone is taken, unless bit 1 of mask is set; the other fields are always null.
    public Contacts(final String phone, final String homePageUrl, final String facebookPageUrl, final String instagramPageUrl, final int mask) {
        // Bits other than 1 have no effect. For example, mask 0 keeps phone and drops every URL
        // argument.
        this((mask & 1) != 0 ? null : phone, null, null, null);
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
