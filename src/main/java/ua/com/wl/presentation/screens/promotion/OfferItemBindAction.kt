package ua.com.wl.presentation.screens.promotion

import android.view.View
import app.databinding.card.Offer
import promotion.ui.PromotionAdapter
import java.util.Objects

class OfferItemBindAction(
    private val adapter: PromotionAdapter,
    private val item: Offer
) {

    // Binding an offer item always ends with a NullPointerException.
    operator fun invoke(toolsImage: View): Nothing {
        // A null adapter throws here, before the explicit throw below, and as the same exception
        // type.
        Objects.requireNonNull(adapter)
        throw NullPointerException()
    }
}
