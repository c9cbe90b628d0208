/*
 * Click listener that ignores the clicked view and picks the light negative rating on the stored
 * RatingView, passing true as well.
 */
package app.presentation.listeners;

import android.view.View;

import ua.com.wl.presentation.views.custom.RatingView;

public final class RatingNegativeLightClickListener implements View.OnClickListener {

    public final RatingView ratingView;

    public RatingNegativeLightClickListener(RatingView ratingView) {
        this.ratingView = ratingView;
    }

    @Override
    public final void onClick(View clickedView) {
        ratingView.performRatingChoice(RatingView.Rating.RATING_NEGATIVE_LIGHT, true);
    }
}
