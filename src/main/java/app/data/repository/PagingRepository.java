package app.data.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import org.jetbrains.annotations.NotNull;

import app.api.booking.BookingRequest;
import app.api.response.PagedResponse;
import app.api.response.booking.DetailedShopBookingResponse;
import app.api.response.booking.ShopBookingResponse;
import app.api.response.booking.TableCountBookingResponse;
import app.booking.Booking;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ua.com.wl.dlp.domain.Result;

/**
 * Paged items interactor interface.
 */
public interface PagingRepository {

    Flow<PagingData<Booking>> pagedItems(int id, PagingConfig config);

    Flow<Booking> observeItem(int id);

    Object loadItem(int id, @NotNull Continuation<? super Result<Booking>> l);

    Object loadItemDetails(int id, @NotNull Continuation<? super Result<TableCountBookingResponse>> l);

    /**
     * Loads one page of size limit directly, outside the paging flow.
     */
    Object refreshItems(int page, int limit, @NotNull Continuation<? super Result<? extends PagedResponse<DetailedShopBookingResponse>>> l);

    Object saveItem(BookingRequest bookingRequest, @NotNull Continuation<? super Result<ShopBookingResponse>> l);

    Object deleteItem(int id, @NotNull Continuation<? super Result<Boolean>> l);
}
