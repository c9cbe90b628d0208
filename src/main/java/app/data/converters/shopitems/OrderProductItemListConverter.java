/*
 * Stores OrderProductItem lists as JSON with a lenient Gson created per call; reading parses into
 * an OrderProductItem array and copies it into a list, writing uses the ArrayList<T> type.
 */
package app.data.converters.shopitems;

import app.data.converters.TypedListConverter;
import com.google.gson.GsonBuilder;
import app.model.order.receipt.product.OrderProductItem;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderProductItemListConverter extends TypedListConverter<OrderProductItem> {
    public List<OrderProductItem> fromJson(String json) {
        boolean z = !(json == null || json.length() == 0);
        if (!z) {
            // Missing or empty text returns null, not an empty list.
            return null;
        }
        OrderProductItem[] fromJson = new GsonBuilder().setLenient().create().fromJson(json, OrderProductItem[].class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(string, clazz)");
        // Throws if the text is a JSON null, since Gson then returns null.
        return ArraysKt.toList(fromJson);
    }

    public String toJson(List<OrderProductItem> list) {
        boolean z = !(list != null && !list.isEmpty());
        if (z) {
            // An empty list is stored as null, like a null one.
            return null;
        }
        String json = new GsonBuilder().setLenient().create().toJson(list, listType());
        return json;
    }
}
