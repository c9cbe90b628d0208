package app.api;

import app.api.booking.BookingRequest;
import app.api.response.PagedResponse;
import app.api.response.SingleResponse;
import app.api.response.StatusResponse;
import app.api.response.booking.DetailedShopBookingResponse;
import app.api.response.booking.ShopBookingResponse;
import app.api.response.booking.TableCountBookingResponse;

import h.p.c_2;

import m.c0.a;
import m.c0.f_2;
import m.c0.s;
import m.c0.t;
import m.v;

public interface BookingApi {

    /**
     * Path-id routes fill {booking_id} from the int argument, for example 42 becomes
     * /reservation/42/.
     */
    @m.c0.b_2("/api/mobile/v2/reservation/{booking_id}/")
    Object deleteBooking(@s("booking_id") int bookingId, c_2<? super v<StatusResponse>> continuation);

    /**
     * Paging arguments are Integers; a null value leaves that query parameter out.
     */
    @f_2("/api/mobile/v2/reservation/")
    Object getBookings(@t("page") Integer page, @t("page_size") Integer pageSize, c_2<? super v<SingleResponse<PagedResponse<DetailedShopBookingResponse>>>> continuation);

    /**
     * Unlike most routes, the response is not wrapped in SingleResponse.
     */
    @m.c0.o("/api/mobile/v2/reservation/")
    Object createBooking(@a BookingRequest bookingRequest, c_2<? super v<ShopBookingResponse>> continuation);

    @f_2("/api/mobile/v2/reservation/{booking_id}/")
    Object getBooking(@s("booking_id") int bookingId, c_2<? super v<TableCountBookingResponse>> continuation);
}
