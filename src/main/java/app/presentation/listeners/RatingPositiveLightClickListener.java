/*
 * Click listener that ignores the clicked view and picks the light positive rating on the stored
 * RatingView, passing true as well.
 */
package app.presentation.listeners;

import android.view.View;

import ua.com.wl.presentation.views.custom.RatingView;

public final class RatingPositiveLightClickListener implements View.OnClickListener {

    public final RatingView ratingView;

    public RatingPositiveLightClickListener(RatingView ratingView) {
        this.ratingView = ratingView;
    }

    @Override
    public final void onClick(View clickedView) {
        ratingView.performRatingChoice(RatingView.Rating.RATING_POSITIVE_LIGHT, true);
    }
}
