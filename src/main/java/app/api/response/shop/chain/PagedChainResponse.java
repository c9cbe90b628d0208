/*
 * Holds one store chain as Gson reads it from JSON. Each field is filled from the key in its
 * @SerializedName, and the final getters hand the values out unchanged. The type parameter fixes
 * the element type of the shops list, as ChainResponse does with ShopDetailsResponse.
 */
package app.api.response.shop.chain;

import app.shop.ContactsDto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A store chain with its shops, typed by the shop model the route sends.
 */
public class PagedChainResponse<T> {
    /**
     * A key missing from the JSON leaves id at 0 and every reference field null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("about")
    private String description;
    @SerializedName("contacts")
    private ContactsDto contacts;
    @SerializedName("thumb_image")
    private String logo;
    @SerializedName("thumb_photo")
    private String cover;
    @SerializedName("thumb_photos")
    private List<String> photos;
    @SerializedName("shops")
    private List<T> shops;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final ContactsDto getContacts() {
        return this.contacts;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getCover() {
        return this.cover;
    }

    public final List<String> getPhotos() {
        return this.photos;
    }

    public final List<T> getShops() {
        return this.shops;
    }
}
