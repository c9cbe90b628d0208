/*
 * Carries one result read from the results key, along with the status inherited from
 * StatusResponse.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public final class SingleResponse<T> extends StatusResponse {
    @SerializedName("results")
    private T result;

    public final T getResult() {
        return this.result;
    }
}
