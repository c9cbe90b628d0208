package ua.com.wl.presentation.screens2

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.perf.monitor.factory.ViewModelFactory
import app.ui.binding.ArticleBinding
import app.ui.binding.ArticleItemBinding
import app.ui.binding.NewsFeedFragmentBinding
import app.databinding.FragmentHomeBinding
import ua.com.wl.core.App
import article.screen.ArticleViewModelDependencies
import article.screen.ArticleViewModelFactory
import io.uployal.barleyandhops.R
import javax.inject.Provider
import org.robolectric.Robolectric
import ua.com.wl.presentation.screens.article.ArticleFragment
import app.analytics.Analytics
import app.common.state.StateEvent
import app.common.state.ViewState
import article.screen.ArticleStatus
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.presentation.screens.article.ArticleFragmentVM

/** Jobs 12-13: the current shop's news feed as its screen's rows show it, and the article screen with its bonus for reading. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsTest {
    private val standLazy = lazy { SignedInStand() }
    private val stand by standLazy

    @After
    fun tearDown() {
        if (standLazy.isInitialized()) stand.close()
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

    /** Job 12: home's "See all" beside the news opens the feed, which shows the current shop's news; a row opens its article. */
    @Test
    @Config(application = App::class)
    fun feedFromHomeShowsTheNewsAndOpensTheTappedOne() {
        val launched = LaunchedApp()
        try {
            val main = launched.signIn()
            launched.tap(launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment).textFifth)
            launched.waitFor { launched.shown(main) == R.id.newsFeedFragment }
            val list = launched.screen<NewsFeedFragmentBinding>(main, R.id.main_host_fragment).recyclerView
            launched.waitFor { list.isShown && list.childCount > 0 }
            val row = DataBindingUtil.getBinding<ArticleItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
            assertEquals("Summer menu", row.titleText.text.toString())
            launched.tap(row.root)
            launched.waitFor { launched.shown(main) == R.id.articleFragment }
        } finally {
            launched.close()
        }
    }

    @Test
    fun articleScreenShowsTheArticleAndItsBonusButtonCollectsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val screen = ArticleFragment().apply {
            arguments = bundleOf("news_item_id" to 200)
            viewModelFactories = ViewModelFactory(emptyMap(), emptyMap(), mapOf(ArticleFragmentVM::class.java to
                ArticleViewModelFactory(ArticleViewModelDependencies(Provider { stand.context }, Provider { stand.news }, Provider { Analytics() }))))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val binding = DataBindingUtil.getBinding<ArticleBinding>(screen.requireView())!!
        stand.waitFor { binding.titleView.text.isNotEmpty() && binding.overlapLayout.visibility == View.VISIBLE }
        assertEquals("Summer menu", binding.titleView.text.toString())

        binding.overlapLayout.performClick()
        stand.waitFor { binding.overlapLayout.visibility == View.GONE }
        assertFalse(screen.viewModel!!.articleLiveData.value!!.isBonusEligible)
    }
}
