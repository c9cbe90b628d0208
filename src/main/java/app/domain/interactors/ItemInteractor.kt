package app.domain.interactors

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.response.PagedResponse
import app.cart.City
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.Result
import app.data.coupon.shop.CityDto

/**
 * Cities: the stored list, the native city and the cities pages of the API.
 */
interface ItemInteractor {

    suspend fun fetchCities(): Result<List<City>>

    suspend fun fetchNativeCity(): Result<City>

    suspend fun fetchPage(page: Int = 1, countPerPage: Int = 128): Result<PagedResponse<CityDto>?>

    fun observeAll(): Flow<City>

    fun observePaged(pageSize: Int, pagingConfig: PagingConfig): Flow<PagingData<City>>
}
