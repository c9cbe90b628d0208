/*
 * Checks on an in-memory database that the cart interactor counts repeated additions of one stored
 * offer as a single line and refuses an offer id that was never stored. Shop 1 and offer 7 are
 * written first. Offer 99 is never inserted, and the test expects it to fail.
 */
package ua.com.wl.dlp.domain

import android.app.Application
import android.content.Context
import app.api.error.ApiErrorMapper
import app.cart.Shop
import app.databinding.card.Offer
import app.di.data.DatabaseModule
import app.di.data.InMemoryDatabaseProvider
import com.google.gson.Gson
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import ua.com.wl.presentation.screens.onMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl

/** Items added to and removed from the cart through the cart interactor on the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartInteractorTest {

    @Test
    fun cartCountsLinesOfExistingOffersAndRefusesUnknownOnes() = onMainLooper {
        val context: Context = RuntimeEnvironment.getApplication()
        // A fresh in-memory database per run, so no cart rows carry over; it is closed at the end
        // of the test.
        val db = InMemoryDatabaseProvider(DatabaseModule(), Provider { context }).get()
        // Stores shop 1, the shop id that every cart call below passes first.
        db.shopDao().updateGuest(Shop(1, "Shop", null, "Street", null, null, null, false, null, null, null, listOf(), null, null))
        db.offerDao().insertOffer(Offer(7, "Offer", null, null, null, null, null, null, null, null,
            true, null, false, false, null, null, null, null, null, null, false, null))
        val cart = CartInteractorImpl(ApiErrorMapper(Gson()), db)

        // Both increments of offer 7 must succeed before the line count is checked.
        assertTrue(cart.incPreOrderCounter(1, 7, null) is Result.Success)
        assertTrue(cart.incPreOrderCounter(1, 7, null) is Result.Success)
        // Offer 99 has no row in the offer table, so the increment is a Failure and adds no line.
        assertTrue(cart.incPreOrderCounter(1, 99, null) is Result.Failure)
        // The count is 1, not 2, because both successful increments went to the same offer.
        assertEquals(1, cart.observeSummary().first { it.shopId == 1 }.offersCount)
        // The cart of shop 1 has exactly one line, whose sortOrder is 2 after the two successful
        // increments.
        assertEquals(2, (cart.fetchCart(1).getOrThrow().single()).sortOrder)
        db.close()
    }
}
