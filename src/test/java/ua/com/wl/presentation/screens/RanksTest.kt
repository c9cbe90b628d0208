package ua.com.wl.presentation.screens

import android.graphics.Rect
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.OtherFragmentBinding2
import app.ui.binding.ProgressCardBinding
import app.ui.binding.ProgressItemBindingImpl
import app.ui.binding.PromotionListBinding
import app.ui.binding.RanksBinding
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The More menu's rank card opens the business's ranks, each page listing what reaching that rank takes.
 * A phone-sized screen: on Robolectric's default one the ranks' header leaves the criteria room for one card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class RanksTest {
    private val launched = LaunchedApp()

    @After
    fun tearDown() = launched.close()

    private fun ViewPager2.page(position: Int) = (getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView

    @Test
    fun aRanksPageListsTheCriteriaForReachingIt() {
        val main = launched.signIn()
        launched.tap(main.findViewById(R.id.otherFragment))
        launched.tap(launched.screen<OtherFragmentBinding2>(main, R.id.main_host_fragment).mBarcodeCard)
        launched.waitFor { main.liveNavController.value!!.currentDestination?.id == R.id.ranksFragment }
        val ranks = launched.screen<RanksBinding>(main, R.id.main_host_fragment)
        // the third title, Gold, turns the pages to its own
        launched.waitFor { ranks.pager.page(2) != null }
        launched.tap(ranks.pager.page(2)!!)
        launched.waitFor { ranks.secondPager.page(2)?.isShown == true }
        // Gold's title page lays its wheel, image and name out apart, and Silver's page shows beside it.
        val title = DataBindingUtil.getBinding<ProgressItemBindingImpl>(ranks.pager.page(2)!!)!!
        val bounds = listOf(title.progressWheel, title.shapeableImageView, title.dateView).map { Rect().apply { it.getGlobalVisibleRect(this) } }
        assertTrue(bounds.all { a -> bounds.none { it !== a && Rect.intersects(it, a) } } && ranks.pager.page(1)!!.getGlobalVisibleRect(Rect()))
        val criteria = DataBindingUtil.getBinding<PromotionListBinding>(ranks.secondPager.page(2)!!)!!.itemsList
        launched.waitFor { criteria.childCount == 2 }
        assertEquals(listOf("Purchases 1/10", "Money spent 95/2000"), (0 until 2).map {
            DataBindingUtil.getBinding<ProgressCardBinding>(criteria.getChildAt(it))!!.let { card -> "${card.labelText.text} ${card.messageView.text}" }
        })
    }
}
