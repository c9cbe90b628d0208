package app.api;

import app.api.response.StatusResponse;
import n.a.a.f.d.b.r.balancechange.BalanceChangeResponse;

import h.p.c_2;

import m.c0.o;
import m.c0.s;
import m.v;

public interface OfferViewApi {


    /**
     * Favorite add and remove share a path and differ only by HTTP verb.
     */
    @o("/api/mobile/v1/consumer/offers/{offer_id}/view/")
    Object viewOffer(@s("offer_id") int offerId, c_2<? super v<BalanceChangeResponse>> continuation);

    /**
     * Repeated calls hit the same resource path each time.
     */
    @o("/api/mobile/v1/consumer/favorite-offers/{offer_id}/")
    Object addFavoriteOffer(@s("offer_id") int offerId, c_2<? super v<StatusResponse>> continuation);

    @m.c0.b_2("/api/mobile/v1/consumer/favorite-offers/{offer_id}/")
    Object removeFavoriteOffer(@s("offer_id") int offerId, c_2<? super v<StatusResponse>> continuation);
}
