/*
 * Serves cities from the local database and pages them in from the city API. observePaged builds a
 * Pager that reads rows from the DAO's paging source, while a PlainPagingMediator, given this
 * interactor and the stored paging keys, drives remote loads. fetchPage requests one API page and
 * passes a non-null result to the cities assistant. The other reads wrap DAO queries in callQuery
 * and trySql to return a Result.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.api.CityApi
import app.api.error.ApiErrorMapper
import app.api.response.PagedResponse
import app.data.coupon.shop.CityDto
import ua.com.wl.dlp.data.db.UployalDatabase
import app.chain.dao.CityDao
import app.cart.City
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import app.domain.interactors.ItemInteractor
import ua.com.wl.dlp.domain.interactors.internal.assistants.CitiesAssistant
import ua.com.wl.dlp.domain.interactors.internal.assistants.processCitiesResponse
import app.pagination.keyed.PlainPagingMediator

internal class CitiesInteractorImpl(
    errorsMapper: ApiErrorMapper,
    private val apiV2: CityApi,
    private val database: UployalDatabase,
    private val pagingKeysDataStore: PagingKeysDataStore
) : UseCase(errorsMapper), ItemInteractor {

    /**
     * Read from the database on each access rather than held in a field.
     */
    private val citiesDao: CityDao
        get() = database.cityDao()

    private val citiesAssistant = CitiesAssistant(database)

    @OptIn(ExperimentalPagingApi::class)
    override fun observePaged(initialPage: Int, pagingConfig: PagingConfig): Flow<PagingData<City>> {
        // The factory lambda builds a fresh DAO paging source on each request, since Paging cannot
        // reuse a source after it is invalidated.
        return Pager(
            config = pagingConfig,
            initialKey = initialPage,
            remoteMediator = PlainPagingMediator(initialPage, this, pagingKeysDataStore),
            pagingSourceFactory = { citiesDao.pageStates() }
        ).flow
    }

    override fun observeAll(): Flow<City> {
        return citiesDao.observeStates()
    }

    override suspend fun fetchCities(): Result<List<City>> {
        return callQuery(database = database) {
            trySql {
                callUnsafeSelect { citiesDao.listStates() }
            }
        }
    }

    override suspend fun fetchNativeCity(): Result<City> {
        return callQuery(database = database) {
            trySql {
                // hasStates is passed to callExists as the check that wraps the first-row select.
                callExists(check = { citiesDao.hasStates() }) {
                    callUnsafeSelect { citiesDao.findFirstState() }
                }
            }
        }
    }

    override suspend fun fetchPage(pageNumber: Int, countPerPage: Int): Result<PagedResponse<CityDto>?> {
        // The API response is reduced to its result field, which may be null.
        return callApi {
            apiV2.getCities(
                pageNumber,
                countPerPage
            )
        }.map { response ->
            response?.result
        }.sOnSuccess { pagedResponse ->
            pagedResponse?.let {
                // Runs only for a non-null page; a null result skips processing and is returned as
                // is.
                citiesAssistant.processCitiesResponse(it)
            }
        }
    }
}
