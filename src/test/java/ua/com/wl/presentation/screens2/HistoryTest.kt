package ua.com.wl.presentation.screens2

import android.app.Application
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

/** Jobs 41-42: bonus and notification histories, listed under date headers; notifications are marked read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryTest {
    private val stand = SignedInStand()

    @After
    fun tearDown() = stand.close()

    @Test
    fun bonusHistoryListsEachChangeUnderItsDay() {
        onMainLooper {
            stand.news.loadCardDetails(200).getOrThrow()
            stand.news.loadCardDetails(200).getOrThrow()
        }
        val rows = stand.rows(TransactionsHistoryFragmentVM(stand.context, stand.history).pagingData) { it.size >= 2 }
        assertTrue(rows[0] is TransactionsListItem.SeparatorItem)
        assertEquals(listOf(603L), rows.drop(1).map { (it as TransactionsListItem.ListItem).item.resultingValue })
    }

    @Test
    fun notificationsAreListedByDayAndMarkedRead() {
        val vm = NotificationsHistoryFragmentVM(stand.context, stand.history, stand.configurator, stand.shops)
        val rows = stand.rows(vm.pagedNotifications) { it.size >= 4 }
        assertEquals(listOf(true, false, true, false), rows.map { it is HistoryListItem.SeparatorItem })
        assertEquals(listOf(500, 501), rows.filterIsInstance<HistoryListItem.ListItem>().map { it.item.notificationId })

        assertEquals(Result.Success(true), onMainLooper { vm.markNotificationAsRead(NotificationsReadRequest(listOf(500))) })
        val stored = onMainLooper { stand.retrofit.create(NotificationApi::class.java).getNotifications(1, 10) }.body()!!.result!!
        assertTrue(stored.items.all { it.isRead })
    }
}
