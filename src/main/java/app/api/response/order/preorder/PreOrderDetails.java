/*
 * Gson fills this read-only model of one pre-order by reflection, using the key in each
 * SerializedName annotation. The class has no setters, so the getters return whatever was parsed.
 * Keys missing from the JSON leave the id at 0 and every other field null. The four price amounts
 * stay as the server's strings, and nothing in this class converts them or computes one from
 * another.
 */
package app.api.response.order.preorder;

import app.preorder.offer.PreOrderReceiptDto;
import app.shop.delivery.dto.BaseShopDto;

import pre_order.params.PreOrderParams2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.PreOrderStatusEnum;

/**
 * A pre-order as created or opened on its own screen: the shop, how it is delivered and paid, the
 * receipt lines and the prices the server computed, and the payment page when paid online.
 */
public final class PreOrderDetails {
    @SerializedName("id")
    private int id;
    @SerializedName("number")
    private String number;
    /**
     * The created_at key is stored in creationDate, so searching for the JSON name will not find
     * this field or its getter.
     */
    @SerializedName("created_at")
    private String creationDate;
    @SerializedName("status")
    private PreOrderStatusEnum status;
    @SerializedName("shop")
    private BaseShopDto shop;
    @SerializedName("delivery_params")
    private PreOrderParams2 deliveryParams;
    /**
     * Holds the receipt lines in the order the server sends them; the list is null, not empty,
     * when the key is absent.
     */
    @SerializedName("receipt")
    private List<PreOrderReceiptDto> receiptItems;
    @SerializedName("price")
    private String price;
    @SerializedName("discount_price")
    private String discountPrice;
    @SerializedName("delivery_price")
    private String deliveryPrice;
    @SerializedName("total_price")
    private String totalPrice;
    /**
     * Null whenever the response leaves out the payment_url key, so callers must check it before
     * opening it.
     */
    @SerializedName("payment_url")
    private String paymentUrl;
    @SerializedName("comment")
    private String comment;

    public final int getId() { return id; }
    public final String getNumber() { return number; }
    public final String getCreationDate() { return creationDate; }
    public final PreOrderStatusEnum getStatus() { return status; }
    public final BaseShopDto getShop() { return shop; }
    public final PreOrderParams2 getDeliveryParams() { return deliveryParams; }
    public final List<PreOrderReceiptDto> getReceiptItems() { return receiptItems; }
    public final String getPrice() { return price; }
    public final String getDiscountPrice() { return discountPrice; }
    public final String getDeliveryPrice() { return deliveryPrice; }
    public final String getTotalPrice() { return totalPrice; }
    public final String getPaymentUrl() { return paymentUrl; }
    public final String getComment() { return comment; }
}
