/*
 * Describes the running Android device as a request body: manufacturer and model, app version, OS
 * name and OS version, under the keys model, app_version, operation_system and os_version. Values
 * are read from android.os.Build at construction time and chosen by a bit mask; the no-arg
 * constructor passes 15, setting every bit. Equality and hashing cover all four fields and accept
 * nulls.
 */
package app.api.request;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoRequest {

    @SerializedName("model")
    private final String model;

    @SerializedName("app_version")
    private final String appVersion;

    @SerializedName("operation_system")
    private final String operationSystem;

    @SerializedName("os_version")
    private final String operationSystemVersion;

    public DeviceInfoRequest(){
        // With mask 15 the result is model "MANUFACTURER MODEL", appVersion null, operationSystem
        // "ANDROID" and operationSystemVersion "SDK level: N (R)", with N the SDK_INT and R the
        // release string.
        this(null, null, null, null, 15);
    }

    // mask bits 1, 2, 4 and 8 pick the default for model, appVersion, operationSystem and operationSystemVersion
    public DeviceInfoRequest(String model, String appVersion, String operationSystem, String operationSystemVersion, int mask) {
        // The parameters are reassigned before the fields are set, so the fields receive the
        // masked values rather than the raw arguments.
        model = (mask & 1) != 0 ? Build.MANUFACTURER + ' ' + Build.MODEL : null;
        operationSystemVersion = (mask & 8) != 0 ? "SDK level: " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ')' : null;
        // Bit 2 works the other way round from the others: when set it yields null, and when clear
        // it keeps the appVersion passed in.
        appVersion = (mask & 2) != 0 ? null : appVersion;
        operationSystem = (mask & 4) != 0 ? "ANDROID" : null;

        this.model = model;
        this.appVersion = appVersion;
        this.operationSystem = operationSystem;
        this.operationSystemVersion = operationSystemVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceInfoRequest)) return false;
        DeviceInfoRequest that = (DeviceInfoRequest) o;
        if (!Intrinsics.areEqual(model, that.model)) return false;
        if (!Intrinsics.areEqual(appVersion, that.appVersion)) return false;
        if (!Intrinsics.areEqual(operationSystem, that.operationSystem)) return false;
        if (!Intrinsics.areEqual(operationSystemVersion, that.operationSystemVersion)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = model == null ? 0 : model.hashCode();
        result = 31 * result + (appVersion == null ? 0 : appVersion.hashCode());
        result = 31 * result + (operationSystem == null ? 0 : operationSystem.hashCode());
        result = 31 * result + (operationSystemVersion == null ? 0 : operationSystemVersion.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceInfoRequest(model=");
        sb.append(model);
        sb.append(", appVersion=");
        sb.append(appVersion);
        sb.append(", operationSystem=");
        sb.append(operationSystem);
        sb.append(", operationSystemVersion=");
        sb.append(operationSystemVersion);
        sb.append(')');
        return sb.toString();
    }
}
