/*
 * Returns the cached city's id, or null when no city is cached.
 */
package ua.com.wl.dlp.domain.interactors.impl

private suspend fun OffersInteractorImpl.cityId(): Int? {
    return database.cachedCityDao().getCity()?.cityId
}
