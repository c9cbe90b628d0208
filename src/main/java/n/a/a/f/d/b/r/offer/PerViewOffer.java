/*
 * Offer subclass that adds a full description, ingredients and per-view bonus data read by Gson;
 * it inherits Offer's identity-based equality.
 */
package n.a.a.f.d.b.r.offer;

import com.google.gson.annotations.SerializedName;

/**
 * Offer with its description, ingredients and the data of the bonuses given per view.
 * @see Offer
 */
public final class PerViewOffer extends Offer {

    @SerializedName("description")
    private String description;
    @SerializedName("ingredients")
    private String ingredients;
    @SerializedName("gives_bonuses_per_view")
    private boolean givesBonusesPerView;
    @SerializedName("payed_per_view")
    private boolean payedPerView;
    /**
     * The per-view amount stays a string exactly as received, so any arithmetic on it needs the
     * caller to parse it first.
     */
    @SerializedName("per_view_amount")
    private String perViewAmount;


    public final String getPerViewAmount() {
        return this.perViewAmount;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIngredients() {
        return this.ingredients;
    }

    public final boolean isGivesBonusesPerView() {
        return this.givesBonusesPerView;
    }

    public final boolean isPayedPerView() {
        return this.payedPerView;
    }
}
