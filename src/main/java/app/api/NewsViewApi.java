package app.api;

import n.a.a.f.d.b.r.balancechange.BalanceChangeResponse;

import h.p.c_2;

import m.c0.o;
import m.c0.s;
import m.v;

public interface NewsViewApi {

    /**
     * This is a POST that records a view; it returns a balance change rather than the article.
     */
    @o("/api/mobile/v1/consumer/news/{item_id}/view/")
    Object viewNews(@s("item_id") int itemId, c_2<? super v<BalanceChangeResponse>> continuation);
}
