/*
 * Holds one history transaction as Gson reads it: account, amount, operation type, ids, and
 * optional nested offer and news-item details. Because it extends TransactionBase, Gson also fills
 * the inherited timestamp and balance fields from the same JSON object. Only the offer details
 * have a getter here.
 */
package app.transactions;

import app.transactions.details.ArticleDetails;
import app.transactions.details.OfferDetails;

import com.google.gson.annotations.SerializedName;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum;

public final class Transaction extends TransactionBase
{
    /**
     * These int fields default to 0 when their key is absent from the JSON, so a 0 cannot be told
     * apart from a missing value.
     */
    @SerializedName("account")
    private int accountId;
    @SerializedName("amount")
    private int amount;
    @SerializedName("news_item")
    private ArticleDetails newsItemDetails;
    @SerializedName("offer")
    private OfferDetails offerDetails;
    @SerializedName("operation_type")
    private OperationTypeEnum operationType;
    @SerializedName("id")
    private int transactionId;
    @SerializedName("transfer")
    private int transferId;

    public final OfferDetails getOfferDetails() {
        return this.offerDetails;
    }
}
