package app.shop.delivery.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Shop fields shared by the shop objects nested in bookings, orders and coupons (subclasses add
 * the city), and by a pre-order's advertisement banner (image, link, title). Keys that are absent leave 0 or null.
 */
public class BaseShopDto {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("thumb_logo")
    private String logo;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("link")
    private String link;
    @SerializedName("title")
    private String title;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTitle() {
        return this.title;
    }
}
