package app.api.request;

import b.g.d.q.SerializedName;

/**
 * Only Gson sets this field and nothing here reads it.
 */
public final class TokenResponse {

    @SerializedName("token")
    private String token;
}
