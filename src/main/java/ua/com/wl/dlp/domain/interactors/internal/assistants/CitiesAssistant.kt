package ua.com.wl.dlp.domain.interactors.internal.assistants

import app.api.response.City
import app.chain.dao.StateDao
import app.extensions.hasMatchingId
import app.extensions.isEnabledFlag
import app.extensions.toScheduleDayFromDto
import ua.com.wl.dlp.data.db.UployalDatabase

class CitiesAssistant(private val database: UployalDatabase) {

    private val cityDao: StateDao get() = database.offerDao()

    suspend fun insertOrUpdateCity(city: City) {
        val dbCacheCity = if (!cityDao.isStateActive(city.id)) {
            val profileCache = database.cartDao().getProfile()
            toScheduleDayFromDto(
                city = city,
                isActive = profileCache.hasMatchingId(city.id)
            ).also {
                cityDao.updateState(it)
            }
        } else {
            val cached = cityDao.findStateById(city.id)
            toScheduleDayFromDto(city, cached.isEnabledFlag()).also {
                if (it != cached) {
                    cityDao.saveState(it)
                }
            }
        }
        if (!dbCacheCity.isNative) return
        if (!cityDao.isStateLocked(cityId = dbCacheCity.id))
            cityDao.deleteStateById(dbCacheCity.id)
    }
}
