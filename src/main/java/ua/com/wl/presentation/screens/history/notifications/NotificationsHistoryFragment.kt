/*
 * Shows the consumer's notifications as a paged list and opens what a tapped one is about. The
 * adapter is attached in onViewCreated before the view model's paged flow is collected into it.
 * Swipe refresh and load-state observing are handed this fragment. A tap goes through
 * openNotification, which marks the item read, picks directions from its type and navigates.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.data.request.notifications.NotificationsReadRequest
import app.databinding.NotificationsHistoryBindingBase
import app.extensions.backStackEntryOf
import app.extensions.navController
import app.extensions.pagingScope
import app.extensions.refreshAndAwait
import app.extensions.titleOf
import app.extensions.toLiveState
import app.extensions.toolbarContent
import app.notification.dto.NotificationResponse
import app.notifications.history.ui.NotificationsHistoryAdapter
import app.notifications.history.ui.NotificationsHistoryFragmentDirections
import app.notifications.history.ui.PagingStateObserver
import app.notifications.history.ui.SwipeRefreshListener
import app.perf.monitor.PerfMonitored
import app.ui.fragment.BaseDataBindingFragment
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The consumer's notifications as a paged list under date headers; a tap marks the notification as
 * read and opens what it is about.
 */
@PerfMonitored
internal class NotificationsHistoryFragment :
    BaseDataBindingFragment<NotificationsHistoryBindingBase, NotificationsHistoryFragmentVM>(),
    MenuProvider {

    /**
     * Must be injected before createViewModel runs; reading it while unset throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Set once a load came back to an empty list; from then on load states reach the view model. */
    @JvmField
    var wasRefreshed = false

    /** Whether the load in progress is the first one, after which the list is scrolled to the top. */
    @JvmField
    var isFirstLoad = true

    /**
     * Belongs to the fragment instance, so it survives view recreation and is reattached in each
     * onViewCreated.
     */
    @JvmField
    val adapter = NotificationsHistoryAdapter()

    override fun getLayoutId() = R.layout.fragment_notifications_history

    override fun getViewModelId() = BR.viewModel

    /**
     * Scoped to this fragment, so the same view model comes back for the same owner after a view
     * recreation.
     */
    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: NotificationsHistoryBindingBase
    ): NotificationsHistoryFragmentVM =
        ViewModelProvider(this, viewModelFactory).get(NotificationsHistoryFragmentVM::class.java)

    override fun getConfig(): MenuItemConfig = toolbarContent {
        // The back arrow drawable goes in as the title resource, and the click listener below
        // navigates up from it.
        setTitleRes { R.drawable.ic_nav_back }
        // Takes the title from the back stack entry and yields null when there is none.
        setTitle { backStackEntryOf()?.titleOf() }
        setClickListener { View.OnClickListener { findNavController().navigateUp() } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is given this fragment to act on when the list is pulled.
        binding?.swipeRefreshLayout?.setOnRefreshListener(SwipeRefreshListener(this))
        binding?.recyclerView?.adapter = adapter
        // Runs in the fragment's scope, not the view's, so a started open is not cancelled when
        // the view is destroyed.
        adapter.onItemClick = { item -> lifecycleScope.launch { openNotification(item) } }
        adapter.toLiveState(pagingScope()).observe(viewLifecycleOwner, PagingStateObserver(this))
        // Bound to the view lifecycle, so collection stops with the view and restarts on
        // recreation.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the submission of an older PagingData once a newer one arrives.
            viewModel?.pagedNotifications?.collectLatest { adapter.submitData(it) }
        }
    }

    /** Reloads the list from its first page (pull to refresh). */
    suspend fun refresh() {
        adapter.refreshAndAwait()
    }

    private suspend fun openNotification(item: NotificationResponse) {
        // Without a view model nothing is marked or opened.
        val viewModel = viewModel ?: return
        // Only an unread item sends a read request, with its single id.
        if (!item.isRead) viewModel.markNotificationAsRead(NotificationsReadRequest(listOf(item.notificationId)))
        // An unknown type, or an offer or promotion with no current shop, returns with no
        // navigation after the read mark is sent.
        val id = item.targetObjectId
        // The history's items name their target by PushTypeEnum's wire names.
        val directions: NavDirections = when (item.type) {
            "PRE_ORDER" -> NotificationsHistoryFragmentDirections.PreOrderDirections(id)
            "ARTICLE" -> NotificationsHistoryFragmentDirections.ArticleDirections(id)
            "ORDER" -> NotificationsHistoryFragmentDirections.RateOrderDirections(id)
            "COUPON" -> NotificationsHistoryFragmentDirections.CouponDirections(id)
            "SHOP" -> NotificationsHistoryFragmentDirections.ShopDirections(id)
            "BOOKING" -> NotificationsHistoryFragmentDirections.BookingDirections(id, false)
            "RANK", "SHOP_REWARD", "BONUSES_REWARD", "BIRTHDAY_REWARD", "CASH_BACK_ACCRUED" -> NotificationsHistoryFragmentDirections.CardDirections(true)
            "OFFER", "PROMOTION" -> {
                // Offers and promotions open in the current shop, with its cart and pre-order rules.
                val shop = viewModel.fetchShop() ?: return
                // Null permissions count as pre-order not allowed.
                val preOrderAllowed = shop.permissions?.isPreOrderAllowed == true
                if (item.type == "OFFER") {
                    // The same flag fills both boolean arguments.
                    NotificationsHistoryFragmentDirections.OfferDirections(id, shop.shopId, preOrderAllowed, preOrderAllowed)
                } else {
                    NotificationsHistoryFragmentDirections.PromoDirections(id, shop.shopId, preOrderAllowed, preOrderAllowed)
                }
            }
            else -> return
        }
        // A null controller means no navigation and no error.
        navController(R.id.notificationsHistory)?.navigate(directions)
    }
}
