/*
 * Adds an operation type, an accounting type, a comment and a long amount to the fields inherited
 * from TransactionBase, each filled by Gson from its snake_case JSON key. Only the operation type
 * has a getter here.
 */
package history.transactions;

import app.transactions.TransactionBase;

import com.google.gson.annotations.SerializedName;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.AccountingTypeEnum;
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum;

public final class Transaction extends TransactionBase {

    @SerializedName("operation_type") private OperationTypeEnum operationType;
    @SerializedName("accounting_type") private AccountingTypeEnum accountingType;
    @SerializedName("comment") private String comment;
    @SerializedName("amount") private long amount;

    public final OperationTypeEnum getOperationType() {
        return operationType;
    }

}
