/*
 * Binds a nullable integer rating; null leaves the RatingView's current rating unchanged.
 */
package app.presentation.listeners;

import ua.com.wl.presentation.views.custom.RatingView;

public final class RatingBindingsKt {

    public static final void bindIntRating(RatingView view, Integer intRating) {
        if (intRating == null) return;
        else view.setIntRating(intRating);
    }
}
