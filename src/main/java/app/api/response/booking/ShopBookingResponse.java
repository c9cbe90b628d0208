/*
 * A booking reply whose shop key is read as a BookedShopDto, beside the common booking fields.
 */
package app.api.response.booking;

import app.data.coupon.shop.BookedShopDto;

import com.google.gson.annotations.SerializedName;

public final class ShopBookingResponse extends BookingResponse {
    @SerializedName("shop")
    private BookedShopDto shop;

    public final BookedShopDto getShop() {
        return this.shop;
    }
}
