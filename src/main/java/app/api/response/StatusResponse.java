package app.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

public class StatusResponse {
    /**
     * Read from "type" or "status"; written back out as "type".
     */
    @SerializedName(alternate = {"status"}, value = "type")
    private String status;

    public final boolean isOk() {
        // compares the status with "OK", ignoring case
        return StringsKt.equals(this.status, "OK", true);
    }
}
