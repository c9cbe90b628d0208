/*
 * Checks the news feature at two levels. One test drives an article view model directly over a
 * signed-in stand. The others launch the whole app, sign in, and walk by taps from home to the
 * article screen or the news feed. The lazy fields build a fixture only when a test first uses it,
 * and teardown closes only the fixtures that were built. The pull helper turns a pull-to-refresh
 * into raw touch events sent through the window, then waits for the paging adapter to report fresh
 * pages.
 */
package ua.com.wl.presentation.screens

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import app.perf.monitor.factory.ViewModelFactory
import app.ui.binding.NewsFeedFragmentBinding
import article.screen.ArticleViewModelDependencies
import article.screen.ArticleViewModelFactory
import ua.com.wl.presentation.screens.article.ArticleFragment

/** The current shop's news feed as its screen's rows show it, and the article screen with its bonus for reading. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsTest {
    /**
     * Lazy, so a test that only launches the app never builds a stand.
     */
    private val standLazy = lazy { SignedInStand() }
    private val stand by standLazy
    private val launchedLazy = lazy { LaunchedApp() }
    private val launched by launchedLazy

    @After
    fun tearDown() {
        // Reading stand without the isInitialized check would create a stand just to close it.
        if (standLazy.isInitialized()) stand.close()
        if (launchedLazy.isInitialized()) launched.close()
    }

    @Test
    fun readingAnArticleCollectsItsBonusOnce() {
        // Article 200 is passed under "news_item_id" in the bundle the view model is built with.
        val article = ArticleFragmentVM(Bundle().apply { putInt("news_item_id", 200) }, stand.context, stand.news, Analytics())
        // The empty observer keeps uiState active, so its value keeps changing while the test
        // polls it.
        article.uiState.observeForever { }
        // Waiting for Idle as well as a non-null article means the load has finished, not just
        // started.
        stand.waitFor { article.articleLiveData.value != null && article.uiState.value is ViewState.Idle }
        assertTrue(article.articleLiveData.value!!.isBonusEligible)

        // After this command the reloaded article must show no bonus left.
        article.commandFlow.value = ArticleStatus.Idle.INSTANCE
        stand.waitFor { !article.articleLiveData.value!!.isBonusEligible && article.uiState.value is ViewState.Idle }
        // Retry ends in Dismiss with the flag still false, so a second attempt does not restore
        // eligibility.
        article.commandFlow.value = StateEvent.Retry.INSTANCE
        stand.waitFor { article.commandFlow.value is StateEvent.Dismiss && article.uiState.value is ViewState.Idle }
        assertFalse(article.articleLiveData.value!!.isBonusEligible)
    }

    /** Home's first news row opens its article: its body shows, and its bonus button collects the bonus. */
    @Test
    @Config(application = App::class)
    fun articleFromHomeShowsItsBodyAndCollectsItsBonus() {
        val main = launched.signIn()
        val home = launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment)
        // The holder exists only once the home list has bound its first news row.
        launched.waitFor { home.listSecond.findViewHolderForAdapterPosition(0) != null }
        launched.tap(home.listSecond.findViewHolderForAdapterPosition(0)!!.itemView)
        launched.waitFor { main.liveNavController.value!!.currentDestination?.id == R.id.articleFragment }
        val article = launched.screen<ArticleBinding>(main, R.id.main_host_fragment)
        // One child means the article body is bound, as a single TextView.
        launched.waitFor { article.recyclerView.childCount == 1 }
        assertEquals("Try our cold brews", (article.recyclerView.getChildAt(0) as TextView).text.toString())
        // Tapping overlapLayout collects the bonus, and the layout goes once that is done.
        launched.tap(article.overlapLayout)
        launched.waitFor { article.overlapLayout.visibility == View.GONE }
    }

    /** Home's "See all" beside the news opens the feed, which shows the current shop's news, after a pull-to-refresh too; a row opens its article. */
    @Test
    @Config(application = App::class)
    fun feedFromHomeShowsTheNewsAndOpensTheTappedOne() {
        val main = launched.signIn()
        // textFifth is the "See all" beside the news on home.
        launched.tap(launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment).textFifth)
        launched.waitFor { launched.shown(main) == R.id.newsFeedFragment }
        val feed = launched.screen<NewsFeedFragmentBinding>(main, R.id.main_host_fragment)
        val list = feed.recyclerView
        launched.waitFor { list.isShown && list.childCount > 0 }
        // The list already has rows before the pull, so the wait after it checks the refreshed
        // list and not the first load.
        launched.pull(feed.swipeRefresh, list)
        launched.waitFor { list.isShown && list.childCount > 0 }
        val row = DataBindingUtil.getBinding<ArticleItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Summer menu", row.titleText.text.toString())
        launched.tap(row.root)
        launched.waitFor { launched.shown(main) == R.id.articleFragment }
    }
}

/**
 * A user's pull-to-refresh on [layout]: a finger put down at its top, drawn down most of its height and lifted, through
 * the window; returns once the refresh it started has handed [list] its paged rows again (it fails if they never come).
 */
internal fun LaunchedApp.pull(layout: SwipeRefreshLayout, list: RecyclerView) {
    // single fails the test unless a ConcatAdapter holds exactly one paging adapter; with no
    // ConcatAdapter, the list's own adapter must be the paging one.
    val adapter = (list.adapter as? ConcatAdapter)?.adapters?.filterIsInstance<PagingDataAdapter<*, *>>()?.single() ?: list.adapter as PagingDataAdapter<*, *>
    var handed = false
    // Only page updates after this registration set the flag, so rows from before the pull do not
    // count.
    val listener = { handed = true }
    adapter.addOnPagesUpdatedListener(listener)
    // Window coordinates are used because the events are sent to the root view.
    val at = IntArray(2).also { layout.getLocationInWindow(it) }
    val down = SystemClock.uptimeMillis()
    // Every event shares the same down time, so the layout reads them as one gesture. The x is the
    // layout's middle and the y starts 10 px below its top; each event is recycled once it has
    // been sent.
    fun touch(action: Int, dy: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + layout.width / 2f, at[1] + 10f + dy, 0)
        .also { layout.rootView.dispatchTouchEvent(it) }.recycle()
    touch(MotionEvent.ACTION_DOWN, 0)
    // The finger moves a tenth of the height per step: for a height of 1000 it goes to 100, 200
    // and so on up to 800 px below the start.
    for (step in 1..8) touch(MotionEvent.ACTION_MOVE, step * layout.height / 10)
    // The finger is lifted where the last move ended, 80% of the way down.
    touch(MotionEvent.ACTION_UP, layout.height * 8 / 10)
    // The spinner's animation calls the listener as it ends in a drawn frame; Robolectric draws none, so it is ended here.
    val spinner = (0 until layout.childCount).map { layout.getChildAt(it) }.single { it.animation != null }
    // single fails unless exactly one child has an animation. onAnimationEnd is looked up by name
    // as a public method with no arguments.
    spinner.javaClass.getMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    waitFor { handed }
    // Removed so the listener does not outlive this pull.
    adapter.removeOnPagesUpdatedListener(listener)
}
