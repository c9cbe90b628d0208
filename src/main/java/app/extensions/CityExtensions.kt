@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import app.cart.City
import app.data.coupon.shop.CityDto
import app.profile.Profile
import app.shop.ShopCityDto

/**
 * The cached profile lives in the city with this id; no profile matches no city.
 */
fun Profile?.hasMatchingId(cityId: Int?): Boolean = this?.cityId != null && this.cityId == cityId

/**
 * A stored city keeps its native mark; no stored city is not native.
 */
fun City?.isEnabledFlag(): Boolean = this?.isNative ?: false

/**
 * The city of the cities list as stored, native or not.
 */
fun toScheduleDayFromDto(city: CityDto, isActive: Boolean): City = City(city.id ?: 0, city.name, isActive)

fun CityDto.toCityEntity(isNative: Boolean): City = toScheduleDayFromDto(this, isNative)

/**
 * The city a shop or chain response names, as stored.
 */
fun ShopCityDto.toScheduleDay(isNative: Boolean): City = City(id, name, isNative)
