/*
 * Click listener that ignores the clicked view and picks the positive rating on the stored
 * RatingView, with true as the second argument.
 */
package app.presentation.listeners;

import android.view.View;

import ua.com.wl.presentation.views.custom.RatingView;

public final class RatingPositiveClickListener implements View.OnClickListener {

    public final RatingView ratingView;

    public RatingPositiveClickListener(RatingView ratingView) {
        this.ratingView = ratingView;
    }

    @Override
    public final void onClick(View clickedView) {
        ratingView.performRatingChoice(RatingView.Rating.RATING_POSITIVE, true);
    }
}
