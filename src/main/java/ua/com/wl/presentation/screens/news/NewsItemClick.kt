package ua.com.wl.presentation.screens.news

import android.view.View
import n.a.a.f.d.b.r.rubric.Rubric
import news.ui.NewsFeedAdapter

/**
 * Click handler for a news item view: passes [item] to [NewsFeedAdapter.clickListener], if one is set.
 */
fun notifyNewsItemClick(adapter: NewsFeedAdapter, item: Rubric): suspend (View) -> Unit = {
    adapter.clickListener?.invoke(item)
}
