package ua.com.wl.presentation.screens2

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ArticleBinding
import app.ui.binding.ArticleItemBinding
import io.uployal.barleyandhops.R
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import news.ui.NewsFeedAdapter
import news.ui.NewsFeedDependencies
import news.ui.NewsFeedViewModelFactory
import org.robolectric.Robolectric
import app.analytics.Analytics
import app.common.state.StateEvent
import app.common.state.ViewState
import article.screen.ArticleStatus
import android.widget.TextView
import app.databinding.FragmentHomeBinding
import ua.com.wl.core.App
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

/** Jobs 12-13: the current shop's news feed as its screen's rows show it, and the article screen with its bonus for reading. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsTest {
    private val standed = lazy { SignedInStand() }
    private val stand by standed
    private val launchedApp = lazy { LaunchedApp() }
    private val launched by launchedApp

    @After
    fun tearDown() {
        if (standed.isInitialized()) stand.close()
        if (launchedApp.isInitialized()) launched.close()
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

    @Test
    fun feedScreenRowsShowTheNewsAndOpenTheTappedOne() {
        stand.pickShop10()
        shadowOf(stand.context).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<ConsumerReceiver>()
            .forEach { stand.context.unregisterReceiver(it) }
        onMainLooper { stand.consumer.loadProfile().getOrThrow() }
        val feed = NewsFeedViewModelFactory(NewsFeedDependencies(Provider { stand.context }, Provider { stand.configurator },
            Provider { stand.consumer }, Provider { stand.shops }, Provider { stand.news })).create(bundleOf("source" to "shop")) as NewsFeedFragmentVM
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val opened = mutableListOf<Int>()
        val adapter = NewsFeedAdapter().apply { clickListener = { opened += it.id } }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        activity.lifecycleScope.launch { feed.pagingData.collectLatest { adapter.submitData(it as PagingData<Any?>) } }
        stand.waitFor { adapter.itemCount > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Summer menu", DataBindingUtil.getBinding<ArticleItemBinding>(row)!!.titleText.text.toString())
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(200), opened)
    }

    /** Job 13: home's first news row opens its article: its body shows, and its bonus button collects the bonus. */
    @Test
    @Config(application = App::class)
    fun articleFromHomeShowsItsBodyAndCollectsItsBonus() {
        val main = launched.signIn()
        val home = launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment)
        launched.waitFor { home.listSecond.findViewHolderForAdapterPosition(0) != null }
        launched.tap(home.listSecond.findViewHolderForAdapterPosition(0)!!.itemView)
        launched.waitFor { main.liveNavController.value!!.currentDestination?.id == R.id.articleFragment }
        val article = launched.screen<ArticleBinding>(main, R.id.main_host_fragment)
        launched.waitFor { article.recyclerView.childCount == 1 }
        assertEquals("Try our cold brews", (article.recyclerView.getChildAt(0) as TextView).text.toString())
        launched.tap(article.overlapLayout)
        launched.waitFor { article.overlapLayout.visibility == View.GONE }
    }
}
