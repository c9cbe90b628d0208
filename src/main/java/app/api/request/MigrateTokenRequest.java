/*
 * Holds one token string under the JSON key "token", set only by reflection such as Gson's.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

public final class MigrateTokenRequest {

    @SerializedName("token")
    private String token;
}
