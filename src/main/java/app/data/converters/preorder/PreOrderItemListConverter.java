package app.data.converters.preorder;

import app.booking2.ShopIcon;
import app.data.converters.TypedListConverter;
import app.extensions.AppExtensions;

import com.google.firebase.perf.util.URLWhitelist;

import h.s.b.Intrinsics;

import java.util.List;

public final class PreOrderItemListConverter extends TypedListConverter<ShopIcon> {
    /**
     * Null or "" returns null; other text is parsed as a ShopIcon array.
     */
    public List<ShopIcon> fromJson(String json) {
        boolean z = !(json == null || json.length() == 0);
        if (!z) {
            return null;
        }
        Object fromJson = AppExtensions.createGson().fromJson(json, ShopIcon[].class);
        Intrinsics.e(fromJson, "gson.fromJson(string, clazz)");
        return URLWhitelist.U4((Object[]) fromJson);
    }

    /**
     * An empty list is written as null, so reading it gives null, not an empty list.
     */
    public String toJson(List<ShopIcon> list) {
        boolean z = !(list != null && !list.isEmpty());
        if (z) {
            return null;
        }
        String json = AppExtensions.createGson().f(list, listType());
        return json;
    }
}
