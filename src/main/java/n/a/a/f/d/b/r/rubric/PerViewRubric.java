/*
 * Rubric subclass with per-view bonus fields and an HTML description that is parsed into jsoup
 * elements on request.
 */
package n.a.a.f.d.b.r.rubric;

import app.extensions.AppExtensions;
import kotlin.jvm.internal.Intrinsics;

import org.jsoup.select.Elements;

import com.google.gson.annotations.SerializedName;

/**
 * Rubric with its description and the data of the bonuses given per view
 * @see Rubric
 */

public final class PerViewRubric extends Rubric {

    @SerializedName("per_view_amount")
    private String perViewAmount;
    @SerializedName("payed_per_view")
    private boolean payedPerView;
    @SerializedName("gives_bonuses_per_view")
    private boolean givesBonusesPerView;
    @SerializedName("description")
    private String description;


    public final String getPerViewAmount() {
        return this.perViewAmount;
    }

    /**
     * True only when the rubric gives bonuses per view and the view has not yet been paid; calling
     * setPayedPerView(true) turns it false.
     */
    public final boolean isBonusEligible() {
        return this.givesBonusesPerView && !this.payedPerView;
    }

    public final String getDescription() {
        return this.description;
    }


    public final Elements parseDescription() {
        final Elements elements = AppExtensions.parseBodyElements(this.description);
        // Intrinsics.checkNotNull throws NullPointerException if parsing returns null, so a normal
        // return always yields non-null Elements.
        Intrinsics.checkNotNull(elements);
        return elements;
    }


    public final void setPayedPerView(boolean payedPerView) {
        this.payedPerView = payedPerView;
    }
}
