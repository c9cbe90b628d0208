/*
 * Gson wrapper around the single transaction under the "balance_change" key, with value equality
 * based on that one field.
 */
package n.a.a.f.d.b.r.balancechange;

import app.transactions.Transaction;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Response holding a single balance change.
 */
public final class BalanceChangeResponse {

    @SerializedName("balance_change")
    private Transaction balanceChange;

    public final Transaction getBalanceChange() {
        return this.balanceChange;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BalanceChangeResponse)) return false;

        // Intrinsics.areEqual treats two null transactions as equal, which matches hashCode
        // returning 0 for null, so equal responses always hash alike.
        if (!Intrinsics.areEqual(this.balanceChange, ((BalanceChangeResponse) other).balanceChange)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        Transaction balanceChange = this.balanceChange;
        return balanceChange == null ? 0 : balanceChange.hashCode();
    }


    @Override
    public String toString() {
        return "BalanceChangeResponse(change=" + this.balanceChange + ")";
    }
}
