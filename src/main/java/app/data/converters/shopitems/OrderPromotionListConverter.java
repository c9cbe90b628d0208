/*
 * Encodes OrderPromotion lists as JSON and decodes them back with a lenient Gson made per call;
 * decoding reads an array, encoding uses the ArrayList type from listType().
 */
package app.data.converters.shopitems;

import app.data.converters.TypedListConverter;
import com.google.gson.GsonBuilder;
import app.model.order.promotion.OrderPromotion;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderPromotionListConverter extends TypedListConverter<OrderPromotion> {
    public List<OrderPromotion> fromJson(String json) {
        boolean z = !(json == null || json.length() == 0);
        if (!z) {
            // Null or "" reads as null, never as an empty list.
            return null;
        }
        OrderPromotion[] fromJson = new GsonBuilder().setLenient().create().fromJson(json, OrderPromotion[].class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(string, clazz)");
        // A JSON null in the text gives a null array and this check throws.
        return ArraysKt.toList(fromJson);
    }

    public String toJson(List<OrderPromotion> list) {
        boolean z = !(list != null && !list.isEmpty());
        // Empty and null lists both become null in storage.
        if (z) {
            return null;
        }
        String json = new GsonBuilder().setLenient().create().toJson(list, listType());
        return json;
    }
}
