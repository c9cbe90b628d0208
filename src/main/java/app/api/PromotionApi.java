package app.api;

import app.api.response.PagedResponse;
import app.api.response.SingleResponse;
import app.api.response.promotion.PromotionItem;

import h.p.c_2;

import m.c0.f_2;
import m.c0.s;
import m.c0.t;
import m.v;

public interface PromotionApi {


    /**
     * The single-item response is returned without a SingleResponse wrapper, unlike the list
     * below.
     */
    @f_2("/api/mobile/v2/promotion/{promo_id}/")
    Object getPromotion(@s("promo_id") int promoId, c_2<? super v<PromotionItem>> continuation);


    /**
     * Every argument is nullable; filters left null are omitted from the query string.
     */
    @f_2("/api/mobile/v2/promotion/")
    Object getPromotions(@t("shop") Integer shopId,
                         @t("offer") Integer offerId,
                         @t("category") Integer categoryId,
                         @t("type") String type,
                         @t("status") String status,
                         @t("overall_type") String overallType,
                         @t("order_by") String orderBy,
                         @t("page") Integer page,
                         @t("page_size") Integer pageSize,
                         c_2<? super v<SingleResponse<PagedResponse<PromotionItem>>>> continuation);
}
