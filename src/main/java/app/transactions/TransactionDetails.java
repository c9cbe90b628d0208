/*
 * Holds the detail view of one transaction as Gson maps it. It carries the operation type, the
 * amount both as an int and as a money string, a comment, and up to four nested objects for the
 * shop, offer, order and news item involved. equals, hashCode and toString each cover all eight
 * fields and delegate to the nested classes' own methods. Value equality here therefore depends on
 * theirs.
 */
package app.transactions;

import app.transactions.details.ArticleDetails;
import app.transactions.details.OfferDetails;
import app.transactions.details.OrderDetails;
import app.transactions.details.ShopDetails;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum;

public final class TransactionDetails
{
    /**
     * This is a primitive, so an absent amount key reads as 0, and equals compares it with ==.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("amount_money")
    private String amountMoney;
    @SerializedName("comment")
    private String comment;
    @SerializedName("news_item")
    private ArticleDetails articleDetails;
    @SerializedName("offer")
    private OfferDetails offerDetails;
    @SerializedName("operation_type")
    private OperationTypeEnum operationType;
    @SerializedName("order")
    private OrderDetails orderDetails;
    @SerializedName("shop")
    private ShopDetails shopDetails;

    public final int getAmount() {
        return this.amount;
    }

    public final String getAmountMoney() {
        return this.amountMoney;
    }

    public final ArticleDetails getArticleDetailsValue() {
        return this.articleDetails;
    }

    public final String getComment() {
        return this.comment;
    }

    public final OfferDetails getOfferDetails() {
        return this.offerDetails;
    }

    /**
     * Returns true only when all eight fields agree. Nested details are compared through their own
     * equals, and a null on both sides counts as equal through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionDetails)) {
            return false;
        }
        final TransactionDetails transactionDetails = (TransactionDetails) o;
        return this.operationType == transactionDetails.operationType && this.amount == transactionDetails.amount && Intrinsics.areEqual(this.amountMoney, transactionDetails.amountMoney) && Intrinsics.areEqual(this.comment, transactionDetails.comment) && Intrinsics.areEqual(this.shopDetails, transactionDetails.shopDetails) && Intrinsics.areEqual(this.offerDetails, transactionDetails.offerDetails) && Intrinsics.areEqual(this.orderDetails, transactionDetails.orderDetails) && Intrinsics.areEqual(this.articleDetails, transactionDetails.articleDetails);
    }

    public final OperationTypeEnum getOperationType() {
        return this.operationType;
    }

    public final OrderDetails getOrderDetails() {
        return this.orderDetails;
    }

    public final ShopDetails getShopDetails() {
        return this.shopDetails;
    }

    /**
     * Folds operationType, amount, amountMoney and comment, then the shop, offer, order and
     * article details, in that order. The total is multiplied by 31 between steps, and null counts
     * as 0. Example: with operationType null, amount 3 and everything else null, k is (0*31+3)*31
     * = 93. Five more *31 steps give 93*28629151 = 2662511043, which wraps in int to -1632456253.
     */
    @Override
    public int hashCode() {
        final OperationTypeEnum operationType = this.operationType;
        // Holds the articleDetails hash and stays 0 unless articleDetails is non-null; as the
        // final term it is added without a multiplier.
        int hashCode = 0;
        int hashCode2;
        if (operationType == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = operationType.hashCode();
        }
        // amount is an int and is added as its own value, with no hashCode call.
        final int k = (hashCode2 * 31 + this.amount) * 31;
        // amountMoney is read here but only folded in at the final return, after the other locals
        // are computed. A null amountMoney contributes 0.
        final String amountMoney = this.amountMoney;
        final String comment = this.comment;
        int hashCode3;
        if (comment == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = comment.hashCode();
        }
        final ShopDetails shopDetails = this.shopDetails;
        int hashCode4;
        if (shopDetails == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = shopDetails.hashCode();
        }
        final OfferDetails offerDetails = this.offerDetails;
        int hashCode5;
        if (offerDetails == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = offerDetails.hashCode();
        }
        final OrderDetails orderDetails = this.orderDetails;
        int hashCode6;
        if (orderDetails == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = orderDetails.hashCode();
        }
        final ArticleDetails articleDetails = this.articleDetails;
        if (articleDetails != null) {
            hashCode = articleDetails.hashCode();
        }
        return (((((k + (amountMoney == null ? 0 : amountMoney.hashCode())) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode;
    }

    /**
     * Prints all eight fields after a TransactionDetailsDto prefix. Nested objects appear through
     * their own toString, for example ShopTransactionDetailsDto(id=..., name=...).
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TransactionDetailsDto(operationType=");
        sb.append(this.operationType);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", amountMoney=");
        sb.append(this.amountMoney);
        sb.append(", comment=");
        sb.append((Object) this.comment);
        sb.append(", shopDetails=");
        sb.append(this.shopDetails);
        sb.append(", offerDetails=");
        sb.append(this.offerDetails);
        sb.append(", orderDetails=");
        sb.append(this.orderDetails);
        sb.append(", articleDetails=");
        sb.append(this.articleDetails);
        sb.append(')');
        return sb.toString();
    }
}
