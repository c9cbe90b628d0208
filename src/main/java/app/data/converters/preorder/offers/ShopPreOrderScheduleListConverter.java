/*
 * Keeps ShopPreOrderSchedule lists as JSON strings using a lenient Gson made per call; reading
 * parses an array and wraps it as a list, writing serialises with the ArrayList<T> type.
 */
package app.data.converters.preorder.offers;

import app.data.converters.TypedListConverter;
import com.google.gson.GsonBuilder;
import shop.preorder.model.ShopPreOrderSchedule;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShopPreOrderScheduleListConverter extends TypedListConverter<ShopPreOrderSchedule> {
    public List<ShopPreOrderSchedule> fromJson(String json) {
        boolean z = !(json == null || json.length() == 0);
        // Null or zero-length input returns null before Gson is called.
        if (!z) {
            return null;
        }
        ShopPreOrderSchedule[] fromJson = new GsonBuilder().setLenient().create().fromJson(json, ShopPreOrderSchedule[].class);
        // Fails when the parsed text is a JSON null and Gson returns null.
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(string, clazz)");
        return ArraysKt.toList(fromJson);
    }

    public String toJson(List<ShopPreOrderSchedule> list) {
        boolean z = !(list != null && !list.isEmpty());
        // Writing an empty list gives null, so it reads back as null, not as an empty list.
        if (z) {
            return null;
        }
        String json = new GsonBuilder().setLenient().create().toJson(list, listType());
        return json;

    }
}
