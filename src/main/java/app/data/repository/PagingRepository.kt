/*
 * Declares table-booking access: a paging flow of the Booking model from initialKey, plus an
 * observed booking and a fetch that also yield that model. It also loads one booking or one page
 * of bookings as response types, and creates or rejects a booking.
 */
package app.data.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.booking.BookingRequest
import app.api.response.PagedResponse
import app.api.response.booking.DetailedShopBookingResponse
import app.api.response.booking.ShopBookingResponse
import app.api.response.booking.TableCountBookingResponse
import app.booking.Booking
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.Result

/**
 * Table bookings of the consumer.
 */
interface PagingRepository {

    fun bookingsPagingData(initialKey: Int, pagingConfig: PagingConfig): Flow<PagingData<Booking>>

    /**
     * Emits the Booking with this id, and its element type is non-null.
     */
    fun observeItem(id: Int): Flow<Booking>

    /**
     * Returns the Booking model, whereas loadBooking returns a nullable TableCountBookingResponse
     * for the same id.
     */
    suspend fun fetchBooking(bookingId: Int): Result<Booking>

    suspend fun loadBooking(bookingId: Int): Result<TableCountBookingResponse?>

    /**
     * Loads one page of size countPerPage directly, outside the paging flow.
     */
    suspend fun loadBookings(pageNumber: Int, countPerPage: Int): Result<PagedResponse<DetailedShopBookingResponse>?>

    suspend fun createBooking(request: BookingRequest): Result<ShopBookingResponse?>

    suspend fun rejectBooking(bookingId: Int): Result<Boolean>
}
