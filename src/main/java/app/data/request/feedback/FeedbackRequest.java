/*
 * Carries a feedback message with contact details and app and device information as an immutable
 * value. Gson writes each field under the key in its annotation, so phone goes out as mobile_phone
 * and deviceInfo as mobile_phone_info. Equality, hashing and the text form all run over the same
 * five fields, so two requests built from equal strings compare and hash alike. A nested holder
 * with public mutable fields keeps email, phone, message and appVersion on their own.
 */
package app.data.request.feedback;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class FeedbackRequest {
    @SerializedName("email")
    private final String email;
    @SerializedName("mobile_phone")
    private final String phone;
    @SerializedName("message")
    private final String message;
    @SerializedName("mobile_app_version")
    private final String appVersion;
    @SerializedName("mobile_phone_info")
    private final String deviceInfo;

    public FeedbackRequest(String email, String phone, String message, String appVersion, String deviceInfo) {
        this.email = email;
        this.phone = phone;
        this.message = message;
        this.appVersion = appVersion;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedbackRequest)) {
            return false;
        }
        FeedbackRequest other = (FeedbackRequest) o;
        // All five fields use null-tolerant equality.
        return Objects.equals(email, other.email)
                && Objects.equals(phone, other.phone)
                && Objects.equals(message, other.message)
                && Objects.equals(appVersion, other.appVersion)
                && Objects.equals(deviceInfo, other.deviceInfo);
    }

    @Override
    public int hashCode() {
        // Chains each field's hash with the multiplier 31 in declaration order. A null field adds
        // 0, so a request with all five fields null hashes to 0. Order matters: swapping the email
        // and phone values changes the result.
        int result = Objects.hashCode(email);
        result = result * 31 + Objects.hashCode(phone);
        result = result * 31 + Objects.hashCode(message);
        result = result * 31 + Objects.hashCode(appVersion);
        result = result * 31 + Objects.hashCode(deviceInfo);
        return result;
    }

    @Override
    public String toString() {
        return "FeedbackRequest(email=" + email + ", phone=" + phone + ", message=" + message
                + ", appVersion=" + appVersion + ", deviceInfo=" + deviceInfo + ')';
    }

    public static final class FeedbackRequestBuilder {
        public String email;
        public String phone;
        public String message;
        public String appVersion;
    }
}
