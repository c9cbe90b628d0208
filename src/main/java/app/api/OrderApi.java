package app.api;

import app.data.request.preorder.PreOrderRequest;
import app.api.response.PagedResponse;
import app.api.response.SingleResponse;
import app.api.response.order.preorder.PreOrder;
import app.api.response.order.preorder.PreOrderDetails;
import n.a.a.f.d.b.r.purchase.DetailedPurchase;
import n.a.a.f.d.b.r.purchase.Purchase;

import h.p.c_2;

import m.c0.a;
import m.c0.f_2;
import m.c0.s;
import m.c0.t;
import m.v;

public interface OrderApi {


    /**
     * Paths in this file have no leading slash, so they resolve relative to the base URL's path
     * and not from its root.
     */
    @f_2("api/mobile/v2/order/")
    Object getOrders(@t("page") Integer page, @t("page_size") Integer pageSize, c_2<? super v<SingleResponse<PagedResponse<Purchase>>>> continuation);

    @f_2("api/mobile/v2/pre-order/")
    Object getPreOrders(@t("page") Integer page, @t("page_size") Integer pageSize, c_2<? super v<SingleResponse<PagedResponse<PreOrder>>>> continuation);

    /**
     * Pre-orders are created and listed on the same path, distinguished by HTTP verb.
     */
    @m.c0.o("api/mobile/v2/pre-order/")
    Object createPreOrder(@a PreOrderRequest preOrderRequest, c_2<? super v<SingleResponse<PreOrderDetails>>> continuation);

    @f_2("api/mobile/v2/pre-order/{pre_order_id}/")
    Object getPreOrder(@s("pre_order_id") int preOrderId, c_2<? super v<SingleResponse<PreOrderDetails>>> continuation);

    /**
     * Order ids and pre-order ids use separate paths and response types.
     */
    @f_2("api/mobile/v2/order/{order_id}/")
    Object getOrder(@s("order_id") int orderId, c_2<? super v<SingleResponse<DetailedPurchase>>> continuation);
}
