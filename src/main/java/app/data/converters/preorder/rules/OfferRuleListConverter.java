package app.data.converters.preorder.rules;

import app.data.converters.TypedListConverter;
import app.extensions.AppExtensions;
import app.shop.reservation.ShopReservationWorkSchedule;

import com.google.firebase.perf.util.URLWhitelist;

import h.s.b.Intrinsics;

import java.util.List;

public final class OfferRuleListConverter extends TypedListConverter<ShopReservationWorkSchedule>  {
    /**
     * Null or "" returns null; other text is parsed as a ShopReservationWorkSchedule array.
     */
    public List<ShopReservationWorkSchedule> fromJson(String json) {
        boolean z = !(json == null || json.length() == 0);
        if (!z) {
            return null;
        }
        Object fromJson = AppExtensions.createGson().fromJson(json, ShopReservationWorkSchedule[].class);
        Intrinsics.e(fromJson, "gson.fromJson(string, clazz)");
        return URLWhitelist.U4((Object[]) fromJson);
    }

    /**
     * An empty list is written as null, so reading it back gives null instead of an empty list.
     */
    public String toJson(List<ShopReservationWorkSchedule> list) {
        boolean z = !(list != null && !list.isEmpty());
        if (z) {
            return null;
        }
        String json = AppExtensions.createGson().f(list, listType());
        return json;
    }
}
