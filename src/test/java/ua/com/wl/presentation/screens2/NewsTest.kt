package ua.com.wl.presentation.screens2

import android.app.Application
import android.os.Bundle
import app.analytics.Analytics
import app.common.state.StateEvent
import app.common.state.ViewState
import article.screen.ArticleStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.Shadows.shadowOf
import ua.com.wl.presentation.receivers.ConsumerReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.presentation.screens.article.ArticleFragmentVM
import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM

/** Jobs 12-13: the current shop's news feed, and the bonus for reading an article. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsTest {
    private val stand = SignedInStand()

    @After
    fun tearDown() = stand.close()

    @Test
    fun feedShowsTheCurrentShopsNews() {
        stand.pickShop10()
        // The stored profile gives the feed its city; the coin-sound receiver it notifies needs the app's component.
        shadowOf(stand.context).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<ConsumerReceiver>()
            .forEach { stand.context.unregisterReceiver(it) }
        runBlocking { stand.consumer.loadProfile().getOrThrow() }
        val feed = NewsFeedFragmentVM(Bundle().apply { putString("source", "shop") }, stand.context, stand.configurator,
            stand.consumer, stand.shops, stand.news)
        assertEquals(listOf("Summer menu"), stand.rows(feed.pagingData) { it.isNotEmpty() }.map { it.name })
    }

    @Test
    fun readingAnArticleCollectsItsBonusOnce() {
        val article = ArticleFragmentVM(Bundle().apply { putInt("news_item_id", 200) }, stand.context, stand.news, Analytics())
        article.uiState.observeForever { }
        stand.waitFor { article.articleLiveData.value != null && article.uiState.value is ViewState.Idle }
        assertTrue(article.articleLiveData.value!!.isBonusEligible)

        article.commandFlow.value = ArticleStatus.Idle.INSTANCE
        stand.waitFor { !article.articleLiveData.value!!.isBonusEligible && article.uiState.value is ViewState.Idle }
        article.commandFlow.value = StateEvent.Retry.INSTANCE
        stand.waitFor { article.commandFlow.value is StateEvent.Dismiss && article.uiState.value is ViewState.Idle }
        assertFalse(article.articleLiveData.value!!.isBonusEligible)
    }
}
