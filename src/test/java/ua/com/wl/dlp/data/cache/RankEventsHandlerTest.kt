/*
 * Checks how EventsHandler turns a rank response into the cached rank row and into profile events,
 * using the in-memory database from the app's provider. A rank decoded by Gson from JSON is
 * processed twice, and then null is processed. The handler's callback lambda collects every event
 * it sends, so the test can count them.
 */
package ua.com.wl.dlp.data.cache

import android.app.Application
import android.content.Context
import app.data.cache.EventsHandler
import app.di.data.DatabaseModule
import app.di.data.InMemoryDatabaseProvider
import app.events.ProfileEvent
import app.rank.response.RankResponse
import com.google.gson.Gson
import javax.inject.Provider
import ua.com.wl.presentation.screens.onMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The current rank from the backend cached, and its change announced, by the app's events handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RankEventsHandlerTest {

    @Test
    fun rankResponseIsCachedWithItsFlagsAnnouncedOnChangeAndANullOneClearsIt() = onMainLooper {
        val context: Context = RuntimeEnvironment.getApplication()
        val db = InMemoryDatabaseProvider(DatabaseModule(), Provider { context }).get()
        val events = mutableListOf<ProfileEvent>()
        val handler = EventsHandler(db, db.profileRankDao()) { events += it }
        val response = Gson().fromJson(
            """{"id":7,"rank_priority_number":2,"name":"Gold","is_current":true,"is_synced":true}""",
            RankResponse::class.java
        )

        handler.processRankResponse(response, true, null)
        // Processing the same response twice yields a single RankEvent(7), so a rank that has not
        // changed is not announced again.
        handler.processRankResponse(response, true, null)
        assertEquals(listOf<ProfileEvent>(ProfileEvent.RankingEvent.RankEvent(7)), events)
        val rank = db.profileRankDao().getRank()!!
        // The cached row holds rankId 7 and parentId 2, the rank_priority_number from the JSON,
        // with isCurrent and isReached true and isNext and isPrevious false.
        assertEquals(listOf(7, 2, false, true, false, true), listOf(rank.rankId, rank.parentId, rank.isNext, rank.isCurrent, rank.isPrevious, rank.isReached))

        // A null response deletes the cached rank and sends the DefaultRankingEvent singleton as
        // the latest event.
        handler.processRankResponse(null, true, null)
        assertNull(db.profileRankDao().getRank())
        assertSame(ProfileEvent.RankingEvent.DefaultRankingEvent.instance, events.last())
        db.close()
    }
}
