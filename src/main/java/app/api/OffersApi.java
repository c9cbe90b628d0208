package app.api;

import app.api.response.PagedResponse;
import app.api.response.SingleResponse;
import n.a.a.f.d.b.r.offer.Offer;
import n.a.a.f.d.b.r.offer.OfferSummary;
import n.a.a.f.d.b.r.offer.PerViewOffer;

import h.p.c_2;

import m.c0.f_2;
import m.c0.s;
import m.c0.t;
import m.v;

public interface OffersApi {

    /**
     * All eleven query filters are nullable; a null argument drops that parameter, so passing all
     * nulls requests the unfiltered first page.
     */
    @f_2("/api/mobile/v2/offer/")
    Object getOffers(@t("city") Integer cityId, @t("shop") Integer shopId, @t("promotion") Integer promotionId, @t("chain") Integer chainId, @t("rubric") Integer rubricId, @t("is_promo") Boolean isPromo, @t("is_novelty") Boolean isNovelty, @t("in_favourite") Boolean inFavourite, @t("query") String query, @t("page") Integer page, @t("page_size") Integer pageSize, c_2<? super v<SingleResponse<PagedResponse<Offer>>>> continuation);

    /**
     * The shop argument is optional and narrows the offer to that shop when given.
     */
    @f_2("/api/mobile/v2/offer/{offer_id}/")
    Object getOffer(@s("offer_id") int offerId, @t("shop") Integer shopId, c_2<? super v<SingleResponse<PerViewOffer>>> continuation);

    /**
     * The language argument is sent as a query parameter, not in the path.
     */
    @f_2("/api/mobile/v2/rubric/consumer/shops/{shop_id}/")
    Object getRubricShops(@s("shop_id") int shopId, @t("language") String language, @t("page") Integer page, @t("page_size") Integer pageSize, c_2<? super v<SingleResponse<PagedResponse<OfferSummary>>>> continuation);
}
