/*
 * Converts a ShopWithCityDto, with its optional city, into a BookingShop.
 */
package app.data.coupon.shop;

import app.cache.booking.BookingShop;

import app.extensions.AppExtensions;

public final class ShopInfoMapperKt {
    /**
     * Copies the id, boxed to Integer, along with the name, address and thumb logo URL into a new
     * BookingShop. The city is converted by AppExtensions.toPromoBase when present and passed as
     * null otherwise.
     */
    public static final BookingShop toShopInfo(ShopWithCityDto shopWithCityDto, BookingShop bookingShop) {
        return bookingShop == null ? new BookingShop(
                Integer.valueOf(shopWithCityDto.getId()),
                shopWithCityDto.getName(),
                shopWithCityDto.getCity() != null ? AppExtensions.toPromoBase(shopWithCityDto.getCity()) : null,
                shopWithCityDto.getAddress(),
                shopWithCityDto.getThumbLogoUrl()
        ) : new BookingShop(
                Integer.valueOf(shopWithCityDto.getId()),
                shopWithCityDto.getName(),
                shopWithCityDto.getCity() != null ? AppExtensions.toPromoBase(shopWithCityDto.getCity()) : null,
                shopWithCityDto.getAddress(),
                shopWithCityDto.getThumbLogoUrl()
        );
    }

}
