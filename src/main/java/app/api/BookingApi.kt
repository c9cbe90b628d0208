/*
 * Retrofit endpoints for the consumer's table reservations under /api/mobile/v2/reservation/:
 * list, create, fetch and delete one. Only the list is paged and wrapped in SingleResponse; create
 * and fetch return their bodies unwrapped.
 */
package app.api

import app.api.booking.BookingRequest
import app.api.response.PagedResponse
import app.api.response.SingleResponse
import app.api.response.StatusResponse
import app.api.response.booking.DetailedShopBookingResponse
import app.api.response.booking.ShopBookingResponse
import app.api.response.booking.TableCountBookingResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BookingApi {

    /**
     * The id is written into the path, so 42 gives /api/mobile/v2/reservation/42/.
     */
    @DELETE("/api/mobile/v2/reservation/{booking_id}/")
    suspend fun deleteBooking(@Path("booking_id") bookingId: Int): Response<StatusResponse>

    /**
     * A null page or page_size leaves that parameter out of the URL.
     */
    @GET("/api/mobile/v2/reservation/")
    suspend fun getBookings(@Query("page") page: Int?, @Query("page_size") pageSize: Int?): Response<SingleResponse<PagedResponse<DetailedShopBookingResponse>>>

    @POST("/api/mobile/v2/reservation/")
    suspend fun createBooking(@Body bookingRequest: BookingRequest): Response<ShopBookingResponse>

    @GET("/api/mobile/v2/reservation/{booking_id}/")
    suspend fun getBooking(@Path("booking_id") bookingId: Int): Response<TableCountBookingResponse>
}
