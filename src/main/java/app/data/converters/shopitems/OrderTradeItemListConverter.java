/*
 * Keeps OrderTradeItem lists as JSON text with a lenient Gson built per call; reading parses an
 * OrderTradeItem array into a list, and writing serialises with the ArrayList<T> type.
 */
package app.data.converters.shopitems;

import app.data.converters.TypedListConverter;
import com.google.gson.GsonBuilder;
import app.model.order.receipt.trade.OrderTradeItem;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderTradeItemListConverter extends TypedListConverter<OrderTradeItem> {
    public List<OrderTradeItem> fromJson(String json) {
        boolean z = !(json == null || json.length() == 0);
        if (!z) {
            // Null or zero-length text returns null before parsing.
            return null;
        }
        OrderTradeItem[] fromJson = new GsonBuilder().setLenient().create().fromJson(json, OrderTradeItem[].class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(string, clazz)");
        // Throws when Gson returns null, as it does for a JSON null.
        return ArraysKt.toList(fromJson);
    }

    public String toJson(List<OrderTradeItem> list) {
        boolean z = !(list != null && !list.isEmpty());
        if (z) {
            // Writes null for an empty list, so it reads back as null.
            return null;
        }
        String json = new GsonBuilder().setLenient().create().toJson(list, listType());
        return json;
    }
}
