/*
 * Holds the business's contact details, links and nested feature permissions, as read from the
 * JSON keys on each field. Getters return the raw values, and any of them may be null except the
 * primitive id. equals and hashCode cover the id, the six strings and the nested permissions, and
 * hand the last to BusinessInfoPermissions, so the permission flags take part in equality.
 */
package app.api.response.business;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessInfoResponse {
    /**
     * A primitive int, so a missing id reads as 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    @SerializedName("address")
    private String address;
    @SerializedName("home_page")
    private String homePageUrl;
    @SerializedName("feedback_email")
    private String feedbackEmail;
    @SerializedName("app_link")
    private String applicationLink;
    /**
     * Null when the permission key is absent, so callers must check it before reading its flags.
     */
    @SerializedName("permission")
    private BusinessInfoPermissions permission;
    /** The business's name in the referral link consumers share; null when the key is absent. */
    @SerializedName("share_name")
    private String shareName;

    public final String getShareName() {
        return this.shareName;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getApplicationLink() {
        return this.applicationLink;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFeedbackEmail() {
        return this.feedbackEmail;
    }

    public final String getHomePageUrl() {
        return this.homePageUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusinessInfoResponse)) {
            return false;
        }
        BusinessInfoResponse businessInfoResponse = (BusinessInfoResponse) obj;
        // Compares the id as an int, then each string with the null-safe Intrinsics.areEqual, then
        // the permissions through their own equals. The && chain stops at the first mismatch.
        return this.id == businessInfoResponse.id && Intrinsics.areEqual(this.phone, businessInfoResponse.phone) && Intrinsics.areEqual(this.email, businessInfoResponse.email) && Intrinsics.areEqual(this.address, businessInfoResponse.address) && Intrinsics.areEqual(this.homePageUrl, businessInfoResponse.homePageUrl) && Intrinsics.areEqual(this.feedbackEmail, businessInfoResponse.feedbackEmail) && Intrinsics.areEqual(this.applicationLink, businessInfoResponse.applicationLink) && Intrinsics.areEqual(this.permission, businessInfoResponse.permission);
    }

    public final int getId() {
        return this.id;
    }

    public final BusinessInfoPermissions getPermission() {
        return this.permission;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final int hashCode() {
        // Folds the id, the six strings and the permissions in that order, multiplying by 31 after
        // each one and adding 0 for nulls. With id 1 and everything else null the result is 31 to
        // the 7th power, which wraps in int arithmetic without error.
        int i2 = this.id * 31;
        String str = this.phone;
        int i3 = 0;
        int hashCode = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.email;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.address;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.homePageUrl;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.feedbackEmail;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.applicationLink;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        BusinessInfoPermissions businessInfoPermissions = this.permission;
        // The permissions' hash is added last with no further multiply; it comes from
        // BusinessInfoPermissions.hashCode, so a change to any flag changes this value.
        if (businessInfoPermissions != null) {
            i3 = businessInfoPermissions.hashCode();
        }
        return hashCode6 + i3;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Lists the fields in the same order as equals, and prints the nested permissions through
        // their own toString.
        sb.append("BusinessInfoResponse(id=");
        sb.append(this.id);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", homePageUrl=");
        sb.append(this.homePageUrl);
        sb.append(", feedbackEmail=");
        sb.append(this.feedbackEmail);
        sb.append(", applicationLink=");
        sb.append(this.applicationLink);
        sb.append(", permission=");
        sb.append(this.permission);
        sb.append(')');
        return sb.toString();
    }
}
