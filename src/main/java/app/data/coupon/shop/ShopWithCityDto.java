/*
 * Extends the base shop fields with the city object read from the JSON key city.
 */
package app.data.coupon.shop;

import app.shop.delivery.dto.BaseShopDto;

import com.google.gson.annotations.SerializedName;

public final class ShopWithCityDto extends BaseShopDto {
    @SerializedName("city")
    private CityDto city;

    public final CityDto getCity() {
        return this.city;
    }
}
