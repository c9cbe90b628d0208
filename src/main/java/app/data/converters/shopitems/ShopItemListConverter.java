package app.data.converters.shopitems;

import app.data.converters.TypedListConverter;
import app.extensions.AppExtensions;
import app.model.order.promotion.OrderPromotion;

import com.google.firebase.perf.util.URLWhitelist;

import h.s.b.Intrinsics;

import java.util.List;

public final class ShopItemListConverter extends TypedListConverter<OrderPromotion> {
    public List<OrderPromotion> fromJson(String json) {
        // Null and "" both decode to null, so an empty column never reaches Gson.
        boolean z = !(json == null || json.length() == 0);
        if (!z) {
            return null;
        }
        // Parsed as an array and then wrapped into a list, which avoids a generic type token on
        // read.
        Object fromJson = AppExtensions.createGson().fromJson(json, OrderPromotion[].class);
        Intrinsics.e(fromJson, "gson.fromJson(string, clazz)");
        return URLWhitelist.U4((Object[]) fromJson);
    }

    public String toJson(List<OrderPromotion> list) {
        // Null and empty lists both store null, so an empty list reads back as null rather than
        // empty.
        boolean z = !(list != null && !list.isEmpty());
        if (z) {
            return null;
        }
        String json = AppExtensions.createGson().f(list, listType());
        return json;
    }
}
