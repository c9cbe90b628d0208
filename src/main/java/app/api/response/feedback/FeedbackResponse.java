/*
 * Holds a feedback record: contact email and phone, the message, and the app version and device
 * info strings, each read from the JSON key on its field. equals compares all five with null-safe
 * checks, and hashCode folds the same five, so equal records hash alike.
 */
package app.api.response.feedback;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackResponse {
    @SerializedName("email")
    private String email;
    @SerializedName("mobile_phone")
    private String mobilePhone;
    @SerializedName("message")
    private String message;
    @SerializedName("app_version")
    private String appVersion;
    @SerializedName("mobile_phone_info")
    private String mobilePhoneInfo;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackResponse)) {
            return false;
        }
        FeedbackResponse feedbackResponse = (FeedbackResponse) obj;
        return Intrinsics.areEqual(this.email, feedbackResponse.email) && Intrinsics.areEqual(this.mobilePhone, feedbackResponse.mobilePhone) && Intrinsics.areEqual(this.message, feedbackResponse.message) && Intrinsics.areEqual(this.appVersion, feedbackResponse.appVersion) && Intrinsics.areEqual(this.mobilePhoneInfo, feedbackResponse.mobilePhoneInfo);
    }

    public final int hashCode() {
        // A nested form of the usual fold: email times 31 plus phone, times 31, plus message,
        // times 31, plus app version, times 31, plus device info, with null counted as 0. With
        // only message "a" set the result is 97 * 31 * 31 = 93217, and with all fields null it is
        // 0.
        return (this.mobilePhoneInfo == null ? 0 : this.mobilePhoneInfo.hashCode()) + ((this.appVersion == null ? 0 : this.appVersion.hashCode()) + ((this.message == null ? 0 : this.message.hashCode()) + ((this.mobilePhone == null ? 0 : this.mobilePhone.hashCode()) + (this.email == null ? 0 : this.email.hashCode()) * 31) * 31) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels phone and deviceInfo stand for the mobilePhone and mobilePhoneInfo fields.
        sb.append("FeedbackResponse(email=");
        sb.append(this.email);
        sb.append(", phone=");
        sb.append(this.mobilePhone);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", deviceInfo=");
        sb.append(this.mobilePhoneInfo);
        sb.append(')');
        return sb.toString();
    }
}
