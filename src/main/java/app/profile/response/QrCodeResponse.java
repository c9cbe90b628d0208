/*
 * Carries a QR code string and a blocked flag that Gson reads from qr_code and user_blocked, with
 * value equality over both fields.
 */
package app.profile.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeResponse {
    @SerializedName("qr_code")
    private String qrCode;
    /**
     * A primitive, so an absent user_blocked reads as false.
     */
    @SerializedName("user_blocked")
    private boolean consumerBlocked;

    public final String getQrCode() {
        return this.qrCode;
    }

    public final boolean isConsumerBlocked() {
        return this.consumerBlocked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrCodeResponse)) {
            return false;
        }
        QrCodeResponse qrCodeResponse = (QrCodeResponse) obj;
        if (!Intrinsics.areEqual(this.qrCode, qrCodeResponse.qrCode)) {
            return false;
        }
        return this.consumerBlocked == qrCodeResponse.consumerBlocked;
    }

    @Override
    public int hashCode() {
        String qrCode = this.qrCode;
        // A null qrCode hashes to 0, and the flag then adds 1 when blocked and 0 otherwise; for
        // example, "a" (97) blocked gives 97*31+1 = 3008.
        int hashCode = (qrCode == null ? 0 : qrCode.hashCode()) * 31;
        boolean z = this.consumerBlocked;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "QrCodeResponse(qrCode=" + this.qrCode + ", isConsumerBlocked=" + this.consumerBlocked + ')';
    }
}
