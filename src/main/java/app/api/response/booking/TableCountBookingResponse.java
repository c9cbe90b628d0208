/*
 * A booking reply that also carries the number of tables from count_of_tables and the shop, read
 * from the shop key as a ShopWithCityDto.
 */
package app.api.response.booking;

import app.data.coupon.shop.ShopWithCityDto;

import com.google.gson.annotations.SerializedName;

public final class TableCountBookingResponse extends BookingResponse {
    @SerializedName("count_of_tables")
    private int tableCount;
    @SerializedName("shop")
    private ShopWithCityDto shop;

    public final ShopWithCityDto getShop() {
        return this.shop;
    }

    public final int getTableCount() {
        return this.tableCount;
    }
}
