package app.shop;

import h.s.b.p;

/**
 * Shop contact links, each optional in the JSON key it is mapped from.
 */
public final class ContactsDto {

    @b.g.d.q.b_2("phone")
    private String phone;

    /**
     * The JSON key is just link, mapped to the home page URL.
     */
    @b.g.d.q.b_2("link")
    private String homePageUrl;

    @b.g.d.q.b_2("fb_link")
    private String facebookPageUrl;

    @b.g.d.q.b_2("insta_link")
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

        final ContactsDto that = (ContactsDto) o;

        // All four fields are compared null-safely, so two instances with the same missing links
        // are equal.
        if (!p.b(this.phone, that.phone)) {
            return false;
        }

        if (!p.b(this.homePageUrl, that.homePageUrl)) {
            return false;
        }

        if (!p.b(this.facebookPageUrl, that.facebookPageUrl)) {
            return false;
        }

        if (!p.b(this.instagramPageUrl, that.instagramPageUrl)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // In contrast, hashCode dereferences every field, so a shop without any one of these links
        // throws here; keep this in mind before putting instances in hash sets or map keys.
        int result = phone.hashCode();
        result = 31 * result + homePageUrl.hashCode();
        result = 31 * result + facebookPageUrl.hashCode();
        result = 31 * result + instagramPageUrl.hashCode();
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
