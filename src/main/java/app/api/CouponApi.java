package app.api;

import app.api.response.PagedResponse;
import app.api.response.SingleResponse;
import app.data.coupon.CouponResponse;
import app.data.coupon.CouponWalletResponse;

import h.p.c_2;

import m.c0.f_2;
import m.c0.s;
import m.c0.t;
import m.v;

public interface CouponApi {


    /**
     * Null page arguments are omitted from the query string.
     */
    @f_2("/api/mobile/v2/coupon/")
    Object getCoupons(@t("page") Integer page, @t("page_size") Integer pageSize, c_2<? super v<SingleResponse<PagedResponse<CouponResponse>>>> continuation);

    @f_2("/api/mobile/v2/coupon/{coupon_id}/")
    Object getCoupon(@s("coupon_id") int couponId, c_2<? super v<SingleResponse<CouponResponse>>> continuation);


    /**
     * Both path segments come from arguments; the barcode string is placed into the path, so it
     * must not contain a slash.
     */
    @f_2("/api/mobile/v2/coupon/{coupon_id}/gpay/{coupon_barcode}/")
    Object getGpayCoupon(@s("coupon_id") int couponId,
                         @s("coupon_barcode") String couponBarcode,
                         c_2<? super v<SingleResponse<CouponWalletResponse>>> continuation);
}
