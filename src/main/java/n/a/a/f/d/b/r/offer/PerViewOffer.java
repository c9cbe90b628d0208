package n.a.a.f.d.b.r.offer;

/**
 * Offer with its description, ingredients and the data of the bonuses given per view.
 * @see Offer
 */
public final class PerViewOffer extends Offer {

    @com.google.gson.annotations.SerializedName("description")
    private String description;
    @com.google.gson.annotations.SerializedName("ingredients")
    private String ingredients;
    /**
     * The two per-view flags are exposed separately here. PerViewRubric instead combines them into
     * a single eligibility check.
     */
    @com.google.gson.annotations.SerializedName("gives_bonuses_per_view")
    private boolean givesBonusesPerView;
    @com.google.gson.annotations.SerializedName("payed_per_view")
    private boolean payedPerView;
    /**
     * Kept as the raw string from the response, so no numeric parsing happens here.
     */
    @com.google.gson.annotations.SerializedName("per_view_amount")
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

    /**
     * This only says the offer grants bonuses per view. It does not account for whether the view
     * was already paid.
     */
    public final boolean isGivesBonusesPerView() {
        return this.givesBonusesPerView;
    }

    public final boolean isPayedPerView() {
        return this.payedPerView;
    }
}
