/*
 * Gson-mapped purchase record that ties a shop, an RS order and a rating to opening and closing
 * times and cashback. Its getters are final, so DetailedPurchase extends the data without changing
 * how these fields are accessed.
 */
package n.a.a.f.d.b.r.purchase;

import app.order.staff.RsOrderDto;
import app.order.summary.OrderRateDto;
import app.shop.delivery.dto.BaseShopDto;

import com.google.gson.annotations.SerializedName;

/**
 * Basic object describing information about a purchase.
 * Includes data on connection with RS order.
 * @see DetailedPurchase
 */

public class Purchase {

    /**
     * Cashback comes twice: as a boxed bonus count that is null when absent, and as a preformatted
     * money string.
     */
    @SerializedName("cash_back_amount_in_bonuses")
    private Long cashBackAmountInBonuses;
    @SerializedName("cash_back_amount_in_bonuses_money")
    private String cashBackAmountInBonusesMoney;
    /**
     * id is a primitive, so a missing key leaves it at 0 instead of null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("shop")
    private BaseShopDto shop;
    @SerializedName("rs_order")
    private RsOrderDto rsOrder;
    @SerializedName("rating")
    private OrderRateDto rating;
    /**
     * Opening and closing times are raw strings, each null when its key is absent from the
     * response.
     */
    @SerializedName("opened_at")
    private String openedAt;
    @SerializedName("closed_at")
    private String closedAt;


    public final Long getCashBackAmountInBonuses() {
        return this.cashBackAmountInBonuses;
    }

    public final String getClosedAt() {
        return this.closedAt;
    }

    public final int getId() {
        return this.id;
    }


    public final String getCashBackAmountInBonusesMoney() {
        return this.cashBackAmountInBonusesMoney;
    }

    public final String getOpenedAt() {
        return this.openedAt;
    }

    public final OrderRateDto getRating() {
        return this.rating;
    }
    public final BaseShopDto getShop() {
        return this.shop;
    }


    public final RsOrderDto getRsOrder() {
        return this.rsOrder;
    }
}
