/*
 * Base shop model that ItemsWrapper extends, and ShopDetailsResponse through it, so those types
 * parse every field here as well. Gson writes the private fields by reflection from the
 * SerializedName keys. The getters are final and only read the fields, so subclasses cannot change
 * what they return. Several fields have names that differ from their JSON keys, as noted below.
 */
package app.api.response.shop;

import app.booking2.ShopLocation;
import app.shop.ContactsDto;
import app.shop.ShopChainDto;
import app.shop.ShopCityDto;
import app.shop.ShopServiceDto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A shop as the shop and chain routes return it. Keys that are absent leave 0, false or null.
 */
public class ShopResponse {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * The about key is stored as description.
     */
    @SerializedName("about")
    private String description;
    @SerializedName("address")
    private String address;
    @SerializedName("coordinates")
    private ShopLocation coordinates;
    @SerializedName("contacts")
    private ContactsDto contacts;
    /**
     * A missing is_open key parses as false, so it reads the same as a closed shop.
     */
    @SerializedName("is_open")
    private boolean open;
    /**
     * The thumb_logo and thumb_photo keys are stored as logo and cover.
     */
    @SerializedName("thumb_logo")
    private String logo;
    @SerializedName("thumb_photo")
    private String cover;
    @SerializedName("city")
    private ShopCityDto city;
    @SerializedName("chain")
    private ShopChainDto chain;
    @SerializedName("is_pending")
    private boolean isPendingShop;
    @SerializedName("services")
    private List<ShopServiceDto> services;
    /**
     * The distance stays as the server's string and is not parsed to a number in this class.
     */
    @SerializedName("distance")
    private String distance;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getAddress() {
        return this.address;
    }

    public final ShopLocation getCoordinates() {
        return this.coordinates;
    }

    public final ContactsDto getContacts() {
        return this.contacts;
    }

    public final boolean getOpen() {
        return this.open;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getCover() {
        return this.cover;
    }

    public final ShopCityDto getCity() {
        return this.city;
    }

    public final ShopChainDto getChain() {
        return this.chain;
    }

    /**
     * The getter for is_pending keeps the is prefix, while the getter for is_open is named
     * getOpen.
     */
    public final boolean isPendingShop() {
        return this.isPendingShop;
    }

    public final List<ShopServiceDto> getServices() {
        return this.services;
    }

    public final String getDistance() {
        return this.distance;
    }
}
