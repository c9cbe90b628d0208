/*
 * Wraps a list of items read from either a data or results key; the constructor stores the
 * caller's list itself, not a copy.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListResponse<T> {
    @SerializedName(alternate = {"results"}, value = "data")
    private final List<T> items;

    public ListResponse(List<? extends T> list) {
        this.items = (List<T>) list;
    }

    public final List<T> getItems() {
        return this.items;
    }
}
