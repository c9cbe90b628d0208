/*
 * Stores ShopIcon lists as JSON text through a lenient Gson built on each call: reading parses
 * into a ShopIcon array, and writing uses the ArrayList type from TypedListConverter.
 */
package app.data.converters.preorder;

import app.booking2.ShopIcon;
import app.data.converters.TypedListConverter;
import com.google.gson.GsonBuilder;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShopIconListConverter extends TypedListConverter<ShopIcon> {
    public List<ShopIcon> fromJson(String json) {
        boolean z = !(json == null || json.length() == 0);
        // Null or empty text reads as null, not as an empty list.
        if (!z) {
            return null;
        }
        ShopIcon[] fromJson = new GsonBuilder().setLenient().create().fromJson(json, ShopIcon[].class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(string, clazz)");
        return ArraysKt.toList(fromJson);
    }

    public String toJson(List<ShopIcon> list) {
        boolean z = !(list != null && !list.isEmpty());
        // Null and empty lists both store as null, so an empty list reads back as null.
        if (z) {
            return null;
        }
        String json = new GsonBuilder().setLenient().create().toJson(list, listType());
        return json;
    }
}
