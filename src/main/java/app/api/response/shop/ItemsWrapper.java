package app.api.response.shop;

import com.google.gson.annotations.SerializedName;

/**
 * A shop of the shops list with its settings object, typed by how much of it the route sends
 * (the flags of ShopFeatures, or the full ShopSettings).
 */
public class ItemsWrapper<T> extends ShopResponse {
    @SerializedName("settings")
    private T settings;

    public final T getSettings() {
        return this.settings;
    }
}
