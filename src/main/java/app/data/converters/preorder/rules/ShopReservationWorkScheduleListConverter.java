/*
 * Turns ShopReservationWorkSchedule lists into JSON text and back with a lenient Gson built on
 * each call; parsing reads an array and converts it to a list, while writing uses listType() from
 * TypedListConverter.
 */
package app.data.converters.preorder.rules;

import app.data.converters.TypedListConverter;
import com.google.gson.GsonBuilder;
import app.shop.reservation.ShopReservationWorkSchedule;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShopReservationWorkScheduleListConverter extends TypedListConverter<ShopReservationWorkSchedule>  {
    public List<ShopReservationWorkSchedule> fromJson(String json) {
        boolean z = !(json == null || json.length() == 0);
        // Null or "" yields null rather than an empty list.
        if (!z) {
            return null;
        }
        ShopReservationWorkSchedule[] fromJson = new GsonBuilder().setLenient().create().fromJson(json, ShopReservationWorkSchedule[].class);
        // A JSON null parses to a null array and this check then throws.
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(string, clazz)");
        return ArraysKt.toList(fromJson);
    }

    public String toJson(List<ShopReservationWorkSchedule> list) {
        boolean z = !(list != null && !list.isEmpty());
        // Null and empty lists are both stored as null, so emptiness is not kept.
        if (z) {
            return null;
        }
        String json = new GsonBuilder().setLenient().create().toJson(list, listType());
        return json;
    }
}
