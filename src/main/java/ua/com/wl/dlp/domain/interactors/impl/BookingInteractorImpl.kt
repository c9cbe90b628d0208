/*
 * Serves booking data by combining remote BookingApi calls with the local database. API results go
 * through UseCase helpers and are handed to a BookingAssistant built on the same database. The
 * paged list reads from the booking DAO, while a PagingKeysRemoteMediator, given this object as
 * its repository along with the paging keys store, fetches more pages. Single bookings are read or
 * observed straight from the DAO.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.api.BookingApi
import app.api.error.ApiErrorMapper
import app.api.booking.BookingRequest
import app.api.response.PagedResponse
import app.api.response.booking.DetailedShopBookingResponse
import app.api.response.booking.ShopBookingResponse
import app.api.response.booking.TableCountBookingResponse
import ua.com.wl.dlp.data.db.UployalDatabase
import app.booking.Booking
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.exceptions.api.BookingException
import app.data.repository.PagingRepository
import ua.com.wl.dlp.domain.interactors.impl.assistants.BookingAssistant
import app.paging.mediator.PagingKeysRemoteMediator

class BookingInteractorImpl(
	errorsMapper: ApiErrorMapper,
	apiV2: BookingApi,
	private val database: UployalDatabase,
	private val pagingKeysDataStore: PagingKeysDataStore,
) : UseCase(errorsMapper), PagingRepository {

	private val bookingApi = apiV2

	private val assistant = BookingAssistant(database)
	/**
	 * A getter, so each access calls database.bookingDao() again instead of caching one DAO.
	 */
	private val bookingDao get() = database.bookingDao()

	// Reads the booking from the local database after checking that it is stored there
	override suspend fun fetchBooking(bookingId: Int): Result<Booking> = callQuery(database) {
		trySql {
			callExists({ bookingDao.exists(bookingId) }) {
				callUnsafeSelect { bookingDao.getById(bookingId) }
			}
		}
	}

	override suspend fun loadBooking(bookingId: Int): Result<TableCountBookingResponse?> {
		return callApi { bookingApi.getBooking(bookingId) }
			.sOnSuccess { result ->
				result?.let {
					assistant.processBookingResponse(result)
				}
			}
	}

	/**
	 * Unwraps the paged payload from the envelope's result field, then passes countPerPage to the
	 * assistant together with that page.
	 */
	override suspend fun loadBookings(pageNumber: Int, countPerPage: Int): Result<PagedResponse<DetailedShopBookingResponse>?> {
		return callApi { bookingApi.getBookings(pageNumber, countPerPage) }
			.map { result -> result?.result }
			.sOnSuccess { result ->
				result?.let {
					assistant.processBookingsResponse(result, countPerPage)
				}
			}
	}

	@OptIn(ExperimentalPagingApi::class)
	override fun bookingsPagingData(initialKey: Int, pagingConfig: PagingConfig): Flow<PagingData<Booking>> {
		// The initial key goes both to the Pager and to the mediator, so the first local load and
		// the first remote request start from the same page.
		return Pager(
			config = pagingConfig,
			initialKey = initialKey,
			remoteMediator = PagingKeysRemoteMediator(initialKey, this, pagingKeysDataStore)
		) {
			bookingDao.pagingSource()
		}.flow
	}

	override fun observeItem(id: Int): Flow<Booking> = bookingDao.observePage(id)

	override suspend fun rejectBooking(bookingId: Int): Result<Boolean> {
		// A null response maps to false, the same as a response that is not ok.
		return callApi { bookingApi.deleteBooking(bookingId) }
			.map { result ->
				result?.isOk() ?: false
			}
			.sOnSuccess {
				// The assistant is told of the rejection only when the server confirmed it.
				if (!it) return@sOnSuccess
				assistant.processBookingRejectedResponse(bookingId)
			}
	}

	override suspend fun createBooking(request: BookingRequest): Result<ShopBookingResponse?> {
		// The error lambda turns a failed call into a BookingException carrying the status and the
		// mapped error.
		return callApi({ bookingApi.createBooking(request) }) { status, mappedError ->
			BookingException(status, mappedError)
		}.sOnSuccess { result ->
			result?.let {
				assistant.processBookedResponse(result)
			}
		}
	}
}
