/*
 * Purchase subclass adding a comment, the applied promotions, a receipt and the staff member, all
 * read by Gson and null when absent. Because Purchase's getters are final, the inherited fields
 * are read exactly as in the base class.
 */
package n.a.a.f.d.b.r.purchase;

import app.order.staff.OrderStaffMemberDto;
import app.order.promotion.OrderPromotionDto;
import app.order.receipt.OrderReceiptDto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A more detailed version of the base class containing information on a purchase.
 * @see Purchase
 */

public final class DetailedPurchase extends Purchase {

    @SerializedName("comment")
    private String comment;
    @SerializedName("promotions")
    private List<OrderPromotionDto> promotions;
    @SerializedName("receipt")
    private OrderReceiptDto receipt;
    @SerializedName("staff_member")
    private OrderStaffMemberDto staffMember;


    public final String getComment() {
        return this.comment;
    }

    /**
     * Returns the list Gson built; it is null rather than empty when the key is missing.
     */
    public final List<OrderPromotionDto> getPromotions() {
        return this.promotions;
    }

    public final OrderReceiptDto getReceipt() {
        return this.receipt;
    }

    public final OrderStaffMemberDto getStaffMember() {
        return this.staffMember;
    }
}
