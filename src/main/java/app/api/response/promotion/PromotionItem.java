package app.api.response.promotion;

import app.promotion.PromotionCriteriaDto;

import com.google.gson.annotations.SerializedName;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;

/**
 * A promotion as the promotions endpoints send it, in the list and on its own screen: what it
 * gives (type and value), once or many times, for which receipts and dates, with its text and
 * image. Keys that are absent leave 0, false or null.
 */
public final class PromotionItem {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("content")
    private String content;
    @SerializedName("image")
    private String image;
    @SerializedName("type")
    private PromotionTypeEnum type;
    @SerializedName("value")
    private String value;
    @SerializedName("is_one_time")
    private boolean isOneTime;
    @SerializedName("criteria")
    private PromotionCriteriaDto criteria;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getImage() {
        return this.image;
    }

    public final PromotionTypeEnum getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isOneTime() {
        return this.isOneTime;
    }

    public final PromotionCriteriaDto getCriteria() {
        return this.criteria;
    }
}
