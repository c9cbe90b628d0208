/*
 * Checks the bonus and notification histories in two ways. Three tests launch the whole app and
 * open each history from the More tab. Their per-method Config swaps in App, because LaunchedApp
 * casts the application to App. The other tests run under the class's plain Application and read
 * paging rows from view models built over a SignedInStand. listFromMore carries the shared path:
 * tap More, tap a card, wait for the destination, then wait for the list to hold rows.
 */
package ua.com.wl.presentation.screens

import android.app.Application
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationHistoryItemBinding
import app.databinding.OtherFragmentBinding
import app.databinding.NotificationsHistoryBindingBase
import app.databinding.TransactionsHistoryFragmentBinding
import app.databinding.TransactionItemBinding
import app.di.component.AppComponent2
import io.uployal.barleyandhops.R
import ua.com.wl.core.App
import ua.com.wl.presentation.screens.main.MainActivity
import app.api.NotificationApi
import app.data.request.notifications.NotificationsReadRequest
import app.notifications.history.ui.HistoryListItem
import n.a.a.h.h.q.transactionhistory.TransactionsListItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.dlp.domain.Result
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM
import ua.com.wl.presentation.screens.history.notifications.markNotificationAsRead
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragmentVM

/** Bonus and notification histories, listed under date headers; notifications are marked read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryTest {
    /**
     * The Lazy is kept apart from the delegated property so tearDown can ask whether it was ever
     * created.
     */
    private val standLazy = lazy { SignedInStand() }
    private val stand by standLazy

    @After
    fun tearDown() {
        // Launched-app tests never read stand, so no SignedInStand is created or closed for them.
        if (standLazy.isInitialized()) stand.close()
    }

    /** The More tab's card [card] opens its list, which is shown. */
    private fun <B> LaunchedApp.listFromMore(main: MainActivity, card: (OtherFragmentBinding) -> View, screen: Int, list: (B) -> RecyclerView): RecyclerView {
        // Within this extension, screen (the Int) is the destination id, while screen<...>(main,
        // …) is LaunchedApp's binding lookup.
        tap(main.binding!!.bottomNavigation.findViewById(R.id.otherFragment))
        tap(card(screen<OtherFragmentBinding>(main, R.id.main_host_fragment)))
        waitFor { shown(main) == screen }
        val list = list(screen<B>(main, R.id.main_host_fragment))
        // Two children at least: a date header and one row under it.
        waitFor { list.isShown && list.childCount >= 2 }
        return list
    }

    /**
     * More's balance card opens the bonus history, which shows each change under its day, named by its operation,
     * its amount signed by accrual or write-off; its balance item opens the card, the bar marking the card tab.
     */
    @Test
    @Config(application = App::class)
    fun bonusHistoryFromMoreShowsTheChanges() {
        // try/finally stops the backend and resets process state even when an assertion fails.
        val launched = LaunchedApp()
        try {
            val main = launched.signIn()
            // Card details are loaded through the app's own repository on the main looper;
            // getOrThrow fails the test on an error result.
            onMainLooper { (launched.app.appComponent as AppComponent2).cardRepositoryProvider.get().loadCardDetails(200).getOrThrow() }
            val list = launched.listFromMore<TransactionsHistoryFragmentBinding>(main, { it.mCodeCard }, R.id.transactionsHistory) { it.recyclerView }
            // Under each day's header, newest first: the article read now, then the seed's cash back of order 300 and its payment with bonuses.
            fun row(at: Int): List<String> {
                // Scrolling first makes the row bound, so a view holder for that position can
                // appear.
                list.scrollToPosition(at)
                launched.waitFor { list.findViewHolderForAdapterPosition(at) != null }
                val row = DataBindingUtil.getBinding<TransactionItemBinding>(list.findViewHolderForAdapterPosition(at)!!.itemView)!!
                // A hidden detail reads as "", as in the third expected row.
                return listOf(row.operationText.text.toString(), if (row.detailText.isShown) row.detailText.text.toString() else "", row.amountText.text.toString())
            }
            // Positions 1, 3 and 5 are the rows following the headers at 0, 2 and 4.
            assertEquals(listOf(listOf("Article read", "Summer menu", "+ 3"), listOf("Cash back", "Order No. 300", "+ 4"), listOf("Paid with bonuses", "", "- 20")),
                listOf(1, 3, 5).map(::row))
            // The toolbar's balance item opens the card.
            launched.tap(main.binding!!.secondaryToolbar.findViewById(R.id.menu_item_balance))
            launched.waitFor { launched.shown(main) == R.id.cardFragment }
            // The bottom bar must mark the card tab after the toolbar item navigates.
            assertEquals(R.id.nav_item_card, main.binding!!.bottomNavigation.selectedItemId)
        } finally {
            launched.close()
        }
    }

    /** More's notifications card opens the notification history, shown; a row opens what it is about. */
    @Test
    @Config(application = App::class)
    fun notificationHistoryFromMoreShowsTheNoticesAndARowOpensItsArticle() {
        val launched = LaunchedApp()
        try {
            val main = launched.signIn()
            val list = launched.listFromMore<NotificationsHistoryBindingBase>(main, { it.mFooterLayout }, R.id.notificationsHistory) { it.recyclerView }
            // Child 3 is read below, so four children are needed.
            launched.waitFor { list.childCount >= 4 }
            // getChildAt indexes laid-out children, not adapter positions; this matches only while
            // the list is unscrolled.
            val article = DataBindingUtil.getBinding<NotificationHistoryItemBinding>(list.getChildAt(3))!!
            assertEquals("Summer menu", article.titleText.text.toString())
            launched.tap(article.root)
            launched.waitFor { launched.shown(main) == R.id.articleFragment }
        } finally {
            launched.close()
        }
    }

    /** A card notice (380507778899's) opens the card; back in the history, the bar marks More, whose screen the history is. */
    @Test
    @Config(application = App::class)
    fun backFromACardNoticeMarksMore() {
        val launched = LaunchedApp("380507778899")
        try {
            val main = launched.signIn()
            // Child 1 is the first row under the first date header.
            launched.tap(launched.listFromMore<NotificationsHistoryBindingBase>(main, { it.mFooterLayout }, R.id.notificationsHistory) { it.recyclerView }.getChildAt(1))
            launched.waitFor { launched.shown(main) == R.id.cardFragment }
            // Back goes through the activity's dispatcher, as a system back does.
            main.onBackPressedDispatcher.onBackPressed()
            launched.waitFor { launched.shown(main) == R.id.notificationsHistory }
            // After returning, the bottom bar must mark More, not the card tab the notice opened.
            assertEquals(R.id.otherFragment, main.binding!!.bottomNavigation.selectedItemId)
        } finally {
            launched.close()
        }
    }

    @Test
    fun bonusHistoryListsEachChangeUnderItsDay() {
        onMainLooper {
            stand.news.loadCardDetails(200).getOrThrow()
            stand.news.loadCardDetails(200).getOrThrow()
        }
        // Rows are collected from the view model's paging data until at least six arrive.
        val rows = stand.rows(TransactionsHistoryFragmentVM(stand.context, stand.history).pagingData) { it.size >= 6 }
        // Header, item, alternating: three days with one change each.
        assertEquals(listOf(true, false, true, false, true, false), rows.map { it is TransactionsListItem.SeparatorItem })
        // Each item's resulting balance, newest first; consecutive values differ by 3 and then 4.
        assertEquals(listOf(603L, 600L, 596L), rows.filterIsInstance<TransactionsListItem.ListItem>().map { it.item.resultingValue })
    }

    @Test
    fun notificationsAreListedByDayAndMarkedRead() {
        // The view model is built over the stand's context, history, configurator and shops.
        val vm = NotificationsHistoryFragmentVM(stand.context, stand.history, stand.configurator, stand.shops)
        val rows = stand.rows(vm.pagedNotifications) { it.size >= 4 }
        assertEquals(listOf(true, false, true, false), rows.map { it is HistoryListItem.SeparatorItem })
        // Two days with one notification each, ids 500 and 501.
        assertEquals(listOf(500, 501), rows.filterIsInstance<HistoryListItem.ListItem>().map { it.item.notificationId })

        // Marking 500 read must return Success(true).
        assertEquals(Result.Success(true), onMainLooper { vm.markNotificationAsRead(NotificationsReadRequest(listOf(500))) })
        // The stored state is read straight from the API's first page of ten, not from the view
        // model.
        val stored = onMainLooper { stand.retrofit.create(NotificationApi::class.java).getNotifications(1, 10) }.body()!!.result!!
        // Every item on that page must now be reported read.
        assertTrue(stored.items.all { it.isRead })
    }
}
