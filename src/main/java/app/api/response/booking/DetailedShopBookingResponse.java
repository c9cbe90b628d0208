/*
 * Adds the booked shop, read from the shop key as a BaseShopDto, to the common booking fields.
 */
package app.api.response.booking;

import app.shop.delivery.dto.BaseShopDto;

import com.google.gson.annotations.SerializedName;

public final class DetailedShopBookingResponse extends BookingResponse {
    @SerializedName("shop")
    private BaseShopDto shop;

    public final BaseShopDto getShop() {
        return this.shop;
    }
}
