package app.api;

import app.data.request.rating.RateOrderRequest;
import n.a.a.f.d.b.r.purchase.promotion.PromotionEntry;
import n.a.a.f.d.b.r.purchase.promotion.PromotionWithOrder;

import h.p.c_2;

import m.c0.a;
import m.c0.f_2;
import m.c0.s;
import m.v;

public interface OrderRateApi {


    /**
     * Paths in this file have no leading slash, so they resolve relative to the base URL's path.
     */
    @f_2("api/mobile/v1/consumer/last-order-rate/")
    Object getLastOrderRate(c_2<? super v<PromotionWithOrder>> continuation);

    @f_2("api/mobile/v1/consumer/order-rates/{order_id}/")
    Object getOrderRate(@s("order_id") int orderId, c_2<? super v<PromotionWithOrder>> continuation);

    /**
     * Uses the same path as getOrderRate, with a different verb and a request body.
     */
    @m.c0.n_2("api/mobile/v1/consumer/order-rates/{order_id}/")
    Object rateOrder(@s("order_id") int orderId, @a RateOrderRequest rateOrderRequest, c_2<? super v<PromotionEntry>> continuation);
}
