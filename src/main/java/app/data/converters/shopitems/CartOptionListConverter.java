package app.data.converters.shopitems;

import app.data.converters.TypedListConverter;
import app.extensions.AppExtensions;
import app.model.order.receipt.trade.OrderTradeItem;

import com.google.firebase.perf.util.URLWhitelist;

import h.s.b.Intrinsics;

import java.util.List;

public final class CartOptionListConverter extends TypedListConverter<OrderTradeItem> {
    /**
     * Null or "" returns null; other text is parsed as an OrderTradeItem array.
     */
    public List<OrderTradeItem> fromJson(String json) {
        boolean z = !(json == null || json.length() == 0);
        if (!z) {
            return null;
        }
        Object fromJson = AppExtensions.createGson().fromJson(json, OrderTradeItem[].class);
        Intrinsics.e(fromJson, "gson.fromJson(string, clazz)");
        return URLWhitelist.U4((Object[]) fromJson);
    }

    /**
     * An empty list is written as null, so reading it gives null, not an empty list.
     */
    public String toJson(List<OrderTradeItem> list) {
        boolean z = !(list != null && !list.isEmpty());
        if (z) {
            return null;
        }
        String json = AppExtensions.createGson().f(list, listType());
        return json;
    }
}
