/*
 * Wraps a single invite code as an immutable value that Gson writes under the key invite_code,
 * with value equality on that code. A nested holder keeps a mutable code that starts as an empty
 * string.
 */
package app.data.request.invite;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class InviteRequest {
    @SerializedName("invite_code")
    private final String inviteCode;

    public InviteRequest(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InviteRequest)) {
            return false;
        }
        InviteRequest other = (InviteRequest) o;
        // Objects.equals lets two requests whose codes are both null compare equal.
        return Objects.equals(inviteCode, other.inviteCode);
    }

    @Override
    public int hashCode() {
        return inviteCode.hashCode();
    }

    @Override
    public String toString() {
        return "InviteRequest(inviteCode=" + inviteCode + ')';
    }

    public static final class InviteRequestBuilder {
        public String inviteCode;

        public InviteRequestBuilder() {
            inviteCode = "";
        }
    }
}
