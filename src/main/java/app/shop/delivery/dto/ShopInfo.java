/*
 * A shop DTO that adds a city, read from the "city" key.
 */
package app.shop.delivery.dto;

import app.shop.ShopCityDto;

public final class ShopInfo extends BaseShopDto {
    @com.google.gson.annotations.SerializedName("city")
            private ShopCityDto city;
}
