/*
 * Writes server city data into the local city table and drops some native rows. insertOrUpdateCity
 * takes the active flag from either the cached profile or the stored row, builds the row with
 * toScheduleDayFromDto and saves it; processCitiesResponse runs it for each city of a page.
 */
package ua.com.wl.dlp.domain.interactors.internal.assistants

import app.data.coupon.shop.CityDto
import app.chain.dao.CityDao
import app.extensions.hasMatchingId
import app.extensions.isEnabledFlag
import app.extensions.toScheduleDayFromDto
import ua.com.wl.dlp.data.db.UployalDatabase
import app.api.response.PagedResponse

class CitiesAssistant(private val database: UployalDatabase) {

    private val cityDao: CityDao get() = database.cityDao()

    suspend fun insertOrUpdateCity(city: CityDto) {
        // A null city id is looked up as 0.
        val dbCacheCity = if (!cityDao.isStateActive(city.id ?: 0)) {
            val profileCache = database.profileRankDao().getProfile()
            toScheduleDayFromDto(
                city = city,
                isActive = profileCache.hasMatchingId(city.id)
            ).also {
                cityDao.updateState(it)
            }
        } else {
            val cached = cityDao.findStateById(city.id ?: 0)
            // The stored row's isEnabledFlag is kept, and saveState runs only when the rebuilt row
            // differs.
            toScheduleDayFromDto(city, cached.isEnabledFlag()).also {
                if (it != cached) {
                    cityDao.saveState(it)
                }
            }
        }
        if (!dbCacheCity.isNative) return
        // A native row is deleted unless isStateLocked holds for its id.
        if (!cityDao.isStateLocked(dbCacheCity.id))
            cityDao.deleteStateById(dbCacheCity.id)
    }
}

/** Inserts or updates every city of the given page, one after another. */
internal suspend fun CitiesAssistant.processCitiesResponse(pagedResponse: PagedResponse<CityDto>) {
    // Cities are handled sequentially in page order; an empty page changes nothing.
    pagedResponse.items.forEach { response ->
        insertOrUpdateCity(response)
    }
}
