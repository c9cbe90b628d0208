/*
 * Turns a deep link's action, category and extras into navigation once the activity's
 * NavController is available. Each known action maps to a list of destination ids that
 * DeepLinkNavigation.navigateSequence visits in order, some of them with the extras. Block and
 * unblock categories send the user toward sign-out instead. Whatever path is taken, the finally
 * block removes the activity-owned observers from the LiveData, so one controller emission
 * consumes the deep link.
 */
package app.presentation.main.observers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import io.uployal.barleyandhops.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Observes the navigation controller once and handles deep link navigation.
 */
public final class DeepLinkNavObserver implements Observer<NavController> {
    public final String action;
    public final String category;
    public final Bundle extras;
    public final LiveData<NavController> liveNavController;
    public final AppCompatActivity activity;

    @Override
    public final void onChanged(NavController navController) {
        try {
            // A null action skips the switch and goes straight to the category check; switching on
            // a null String would throw.
            if (action != null) {
                List<Integer> list;
                switch (action) {
                    case "bonuses_reward":
                        // bonuses_reward, cash_back, shop_reward and show_qr_code all open
                        // transaction history with no extras.
                        DeepLinkNavigation.navigateSequence(navController, CollectionsKt.listOf(R.id.transactionsHistory), null);
                        return;
                    case "show_shop":
                        // For example, show_shop visits the establishments action first and then
                        // the shop screen, handing the same extras to the sequence.
                        list = CollectionsKt.listOf(new Integer[]{R.id.action_global_establishments, R.id.shop});
                        DeepLinkNavigation.navigateSequence(navController, list, extras);
                        return;
                    case "rank_reached":
                        DeepLinkNavigation.navigateSequence(navController, CollectionsKt.listOf(R.id.ranks), null);
                        return;
                    case "show_news_item":
                        list = CollectionsKt.listOf(new Integer[]{R.id.newsFeed, R.id.article});
                        DeepLinkNavigation.navigateSequence(navController, list, extras);
                        return;
                    case "show_table_reservation":
                        list = CollectionsKt.listOf(new Integer[]{R.id.bookings, R.id.booking});
                        DeepLinkNavigation.navigateSequence(navController, list, extras);
                        return;
                    case "new_order":
                        list = CollectionsKt.listOf(R.id.order);
                        DeepLinkNavigation.navigateSequence(navController, list, extras);
                        return;
                    case "show_coupon":
                        list = CollectionsKt.listOf(new Integer[]{R.id.coupons, R.id.coupon});
                        DeepLinkNavigation.navigateSequence(navController, list, extras);
                        return;
                    case "cash_back":
                        DeepLinkNavigation.navigateSequence(navController, CollectionsKt.listOf(R.id.transactionsHistory), null);
                        return;
                    case "show_pre_order":
                        list = CollectionsKt.listOf(R.id.preOrder);
                        DeepLinkNavigation.navigateSequence(navController, list, extras);
                        return;
                    case "show_offer":
                        list = CollectionsKt.listOf(R.id.offer);
                        DeepLinkNavigation.navigateSequence(navController, list, extras);
                        return;
                    case "shop_reward":
                        DeepLinkNavigation.navigateSequence(navController, CollectionsKt.listOf(R.id.transactionsHistory), null);
                        return;
                    case "show_promotion":
                        list = CollectionsKt.listOf(new Integer[]{R.id.promotions, R.id.promotion});
                        DeepLinkNavigation.navigateSequence(navController, list, extras);
                        return;
                    case "show_qr_code":
                        DeepLinkNavigation.navigateSequence(navController, CollectionsKt.listOf(R.id.transactionsHistory), null);
                        return;
                    case "show_notification":
                        // show_notification navigates only for the notifications category and
                        // returns in every case, so it never reaches the block check below.
                        if ("NOTIFICATIONS_CATEGORY".equals(category)) {
                            DeepLinkNavigation.navigateSequence(navController, CollectionsKt.listOf(R.id.notificationsHistory), null);
                            return;
                        }
                        return;
                    // Unknown actions break out of the switch and fall through to the category
                    // check.
                    default:
                        break;
                }
            }
            // Only actions without a destination reach the block status check.
            if ("YOU_BLOCKED".equals(category) || "YOU_UNBLOCKED".equals(category)) {
                DeepLinkNavigation.tryNavigateToSignOut(navController);
            }
        } finally {
            // removeObservers with the activity as owner drops every observer this activity
            // registered on the LiveData, not only this one. Running it in finally means a thrown
            // navigation error still ends the observation.
            liveNavController.removeObservers(activity);
        }
    }

    public DeepLinkNavObserver(String action, String category, Bundle extras, LiveData<NavController> liveNavController,
            AppCompatActivity activity) {
        this.action = action;
        this.category = category;
        this.extras = extras;
        this.liveNavController = liveNavController;
        this.activity = activity;
    }
}
