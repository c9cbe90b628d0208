/*
 * Describes a pre-order for one shop: a readiness date and time, an optional bonus payment with a
 * bonus count, a comment, extra PreOrderParams and the PreOrderItem lines under the key receipt.
 * The annotations give each field its JSON key. A nested holder with public fields gathers the
 * shop, timing, comment, info and receipt lines.
 */
package app.data.request.preorder;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderParams;

public final class PreOrderRequest {
    @SerializedName("shop")
    private final int shop;
    @SerializedName("readiness_date")
    private final String readinessDate;
    @SerializedName("readiness_time")
    private final String readinessTime;
    /**
     * payWithBonuses and countOfBonuses are boxed, so either may be null, unlike shop, which is a
     * primitive int.
     */
    @SerializedName("pay_with_bonuses")
    private final Boolean payWithBonuses;
    @SerializedName("count_of_bonuses")
    private final Long countOfBonuses;
    @SerializedName("comment")
    private final String comment;
    @SerializedName("info")
    private final PreOrderParams info;
    @SerializedName("receipt")
    private final List<PreOrderItem> receipt;

    public PreOrderRequest(int shop, String date, String time, Boolean payWithBonuses, Long countOfBonuses, String comment, PreOrderParams info, List<PreOrderItem> preOrderReceipt) {
        this.shop = shop;
        this.readinessDate = date;
        this.readinessTime = time;
        this.payWithBonuses = payWithBonuses;
        this.countOfBonuses = countOfBonuses;
        this.comment = comment;
        this.info = info;
        // The receipt list is kept by reference, so lines added to it afterwards become part of
        // this request.
        this.receipt = preOrderReceipt;
    }

    public static final class PreOrderRequestBuilder {
        public int shop;
        public String readinessDate;
        public String readinessTime;
        public String comment;
        public PreOrderParams info;
        public final List<PreOrderItem> receipt;

        /**
         * shop starts at -1, and the date and time start as empty strings. The receipt list is
         * final, so callers add lines to it rather than replace it.
         */
        public PreOrderRequestBuilder() {
            shop = -1;
            readinessDate = "";
            readinessTime = "";
            receipt = new ArrayList();
        }
    }
}
