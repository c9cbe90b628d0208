/*
 * Carries a consumer balance and an invite code from JSON, compared, hashed and printed by value.
 */
package app.data.invite;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class InviteResponse {
    @SerializedName("consumer_balance")
    private long balance;

    @SerializedName("invite_code")
    private String inviteCode;

    public final long getBalance() {
        return this.balance;
    }

    public final String getInviteCode() {
        return this.inviteCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InviteResponse)) {
            return false;
        }
        InviteResponse other = (InviteResponse) o;
        // The balance is compared as a primitive before the code string is checked.
        if (this.balance != other.balance) {
            return false;
        }
        return Objects.equals(this.inviteCode, other.inviteCode);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit balance into 32 bits by XOR of its two halves. The result
        // is then 31 times that value plus inviteCode.hashCode().
        int result = Long.hashCode(this.balance) * 31;
        return this.inviteCode.hashCode() + result;
    }

    @Override
    public String toString() {
        return "InviteResponse(balance=" + this.balance + ", inviteCode=" + this.inviteCode + ')';
    }
}
