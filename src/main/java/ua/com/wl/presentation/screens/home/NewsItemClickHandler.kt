/*
 * On a news view click, hands the bound rubric to the adapter's item listener if one is set; the
 * view itself is unused.
 */
package ua.com.wl.presentation.screens.home

import android.view.View
import app.presentation.home.newsfeed.HomeNewsFeedAdapter
import n.a.a.f.d.b.r.rubric.Rubric

class NewsItemClickHandler(
    private val adapter: HomeNewsFeedAdapter,
    private val item: Rubric
) {
    suspend operator fun invoke(view: View) {
        adapter.onItemClickListener?.invoke(item)
    }
}
