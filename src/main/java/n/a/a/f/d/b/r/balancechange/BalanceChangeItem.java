/*
 * Gson-mapped balance change entry that adds an accounting type and a detail object to the fields
 * inherited from TransactionBase; both stay null when the JSON omits their keys.
 */
package n.a.a.f.d.b.r.balancechange;

import app.transactions.TransactionBase;
import app.transactions.TransactionDetails;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.AccountingTypeEnum;

import com.google.gson.annotations.SerializedName;

public final class BalanceChangeItem extends TransactionBase {

    @SerializedName("accounting_type")
    private AccountingTypeEnum accountingType;
    @SerializedName("detail")
    private TransactionDetails detail;


    public final AccountingTypeEnum getAccountingType() {
        return this.accountingType;
    }

    public final TransactionDetails getDetail() {
        return this.detail;
    }
}
