package app.api.response.shop;

import app.shop.settings.ShopSettings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One shop in full (ShopApi.getShop and the shops of a chain): full settings and the photos.
 */
public class ShopDetailsResponse extends ItemsWrapper<ShopSettings> {
    @SerializedName("thumb_photos")
    private List<String> photos;

    public final List<String> getPhotos() {
        return this.photos;
    }
}
