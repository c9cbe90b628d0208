package app.data.converters.preorder.offers;

import app.data.converters.TypedListConverter;
import app.extensions.AppExtensions;
import shop.preorder.model.ShopPreOrderDeliveryPrice;

import com.google.firebase.perf.util.URLWhitelist;

import h.s.b.Intrinsics;

import java.util.List;

public final class OfferBannerListConverter extends TypedListConverter<ShopPreOrderDeliveryPrice> {
    /**
     * Null or "" returns null; other text is parsed as a ShopPreOrderDeliveryPrice array.
     */
    public List<ShopPreOrderDeliveryPrice> fromJson(String json) {
        boolean z = !(json == null || json.length() == 0);
        if (!z) {
            return null;
        }
        Object fromJson = AppExtensions.createGson().fromJson(json, ShopPreOrderDeliveryPrice[].class);
        Intrinsics.e(fromJson, "gson.fromJson(string, clazz)");
        return URLWhitelist.U4((Object[]) fromJson);
    }

    /**
     * An empty list is written as null, so reading it gives null, not an empty list.
     */
    public String toJson(List<ShopPreOrderDeliveryPrice> list) {
        boolean z = !(list != null && !list.isEmpty());
        if (z) {
            return null;
        }
        String json = AppExtensions.createGson().f(list, listType());
        return json;
    }

}
