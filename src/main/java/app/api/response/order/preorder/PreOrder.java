package app.api.response.order.preorder;

import app.shop.delivery.dto.BaseShopDto;

import com.google.gson.annotations.SerializedName;

import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.PreOrderStatusEnum;

/**
 * A pre-order in the consumer's list: its number, date, total and status, and the banner of the
 * shop it was made in. Keys that are absent leave 0 or null.
 */
public class PreOrder {
    @SerializedName("id")
    private int id;
    @SerializedName("number")
    private String number;
    @SerializedName("created_at")
    private String date;
    @SerializedName("total_price")
    private String price;
    @SerializedName("status")
    private PreOrderStatusEnum status;
    @SerializedName("advertisement")
    private BaseShopDto advertisement;

    public final int getId() {
        return this.id;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getPrice() {
        return this.price;
    }

    public final PreOrderStatusEnum getStatus() {
        return this.status;
    }

    public final BaseShopDto getAdvertisement() {
        return this.advertisement;
    }
}
