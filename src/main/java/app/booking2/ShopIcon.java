/*
 * Holds an icon's name and thumbnail URL as read-only values that Gson maps from the JSON keys
 * "name" and "thumb_icon_url"; the no-argument constructor leaves both null.
 */
package app.booking2;

import com.google.gson.annotations.SerializedName;

public final class ShopIcon {

    public ShopIcon() {
        this(null, null);
    }

    public ShopIcon(final String name, final String thumbIconUrl) {
        this.name = name;
        this.thumbIconUrl = thumbIconUrl;
    }

    public final String getName() {
        return name;
    }

    public final String getThumbIconUrl() {
        return thumbIconUrl;
    }

    @SerializedName("name")
    private final String name;

    @SerializedName("thumb_icon_url")
    private final String thumbIconUrl;

}
