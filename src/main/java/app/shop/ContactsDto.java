/*
 * Holds a shop's contact details as read by Gson: a phone number, a home page link, and two social
 * links from the keys fb_link and insta_link. Every field is an optional string. equals and
 * hashCode both accept nulls, so two objects are equal when each field is either equal in both or
 * absent in both.
 */
package app.shop;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsDto {

    @com.google.gson.annotations.SerializedName("phone")
    private String phone;

    /**
     * The JSON key is link, but the field is named homePageUrl; the getter and toString use the
     * field name, not the key.
     */
    @com.google.gson.annotations.SerializedName("link")
    private String homePageUrl;

    @com.google.gson.annotations.SerializedName("fb_link")
    private String facebookPageUrl;

    @com.google.gson.annotations.SerializedName("insta_link")
    private String instagramPageUrl;

    public final String getPhone() {
        return phone;
    }

    public final String getHomePageUrl() {
        return homePageUrl;
    }

    public final String getFacebookPageUrl() {
        return facebookPageUrl;
    }

    public final String getInstagramPageUrl() {
        return instagramPageUrl;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ContactsDto)) {
            return false;
        }

        // The cast cannot fail after the instanceof check. Because the class is final, no subclass
        // can make equals asymmetric.
        final ContactsDto that = (ContactsDto) o;

        // Each check returns false at the first field that differs. Intrinsics.areEqual treats two
        // nulls as equal, and a null against a non-null as different.
        if (!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.homePageUrl, that.homePageUrl)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.facebookPageUrl, that.facebookPageUrl)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.instagramPageUrl, that.instagramPageUrl)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Like equals, hashCode treats every field null-safely, so a shop without any one of these
        // links can still be put in hash sets or used as a map key.
        int result = phone != null ? phone.hashCode() : 0;
        result = 31 * result + (homePageUrl != null ? homePageUrl.hashCode() : 0);
        result = 31 * result + (facebookPageUrl != null ? facebookPageUrl.hashCode() : 0);
        result = 31 * result + (instagramPageUrl != null ? instagramPageUrl.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ContactsDto(phone=" + phone
                + ", homePageUrl=" + homePageUrl
                + ", facebookPageUrl=" + facebookPageUrl
                + ", instagramPageUrl=" + instagramPageUrl
                + ')';
    }
}
