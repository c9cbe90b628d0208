/*
 * Checks that PlainPagingMediator, built with 1, records its next page in the keyTwo slot of
 * PagingKeysDataStore and resets that slot to 0 on the last page. ItemInteractor is implemented
 * with a dynamic proxy that answers only fetchPage. The proxy records each page requested and
 * returns one city, with a next link only on page 1. Refresh and then two appends run against an
 * empty PagingState, and keyOne, set beforehand, must stay 5.
 */
package ua.com.wl.dlp.data.paging

import android.app.Application
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import app.api.response.PagedResponse
import app.cart.City
import app.data.coupon.shop.CityDto
import app.datastore.proto.PagingKeys
import app.domain.interactors.ItemInteractor
import app.pagination.keyed.PlainPagingMediator
import com.google.gson.Gson
import java.lang.reflect.Proxy
import ua.com.wl.presentation.screens.onMainLooper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result

/** The cities mediator keeps its next page in its own paging-keys slot between loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlainPagingMediatorTest {

    @Test
    fun nextPageIsStoredThenClearedAtTheLastPage() = onMainLooper {
        val requested = mutableListOf<Int>()
        val city = Gson().fromJson("{}", CityDto::class.java)
        val interactor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ItemInteractor::class.java)) { _, method, args ->
            check(method.name == "fetchPage")
            val page = args[0] as Int
            requested += page
            // Only page 1 carries a next URL, so page 2 is the last page.
            Result.Success(PagedResponse(listOf(city), page, 1, 2, 2, null, if (page == 1) "https://host/cities?page=2" else null))
        } as ItemInteractor
        val store = PagingKeysDataStore(RuntimeEnvironment.getApplication())
        store.pagingKeys = PagingKeys.newBuilder().setKeyOne(5).build()
        val mediator = PlainPagingMediator(1, interactor, store)
        val state = PagingState<Int, City>(emptyList(), null, PagingConfig(10), 0)

        val refresh = mediator.load(LoadType.REFRESH, state) as MediatorResult.Success
        // Refresh fetches page 1; because its next link exists, pagination goes on, and keyTwo
        // holds 2.
        assertEquals(false to 2, refresh.endOfPaginationReached to store.pagingKeys.keyTwo)
        val append = mediator.load(LoadType.APPEND, state) as MediatorResult.Success
        // Append fetches page 2, the page stored in keyTwo; with no next link, pagination ends and
        // keyTwo is reset to 0.
        assertEquals(true to 0, append.endOfPaginationReached to store.pagingKeys.keyTwo)
        // A third load with keyTwo at 0 fetches nothing, so the requested pages stay 1 and 2.
        mediator.load(LoadType.APPEND, state)
        assertEquals(listOf(1, 2), requested)
        assertEquals(5, store.pagingKeys.keyOne)
    }
}
