/*
 * Feeds paged history rows into a RecyclerView, picking a layout for each row kind and binding
 * either a notification or a date to it. The view type number is the layout resource id itself, so
 * getItemViewType, onCreateViewHolder and onBindViewHolder all switch on the same two ids. A new
 * row kind has to be added to all three.
 */
package app.notifications.history.ui;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.history.notifications.OnSafeBindClickKt;
import kotlinx.coroutines.Dispatchers;

import io.uployal.barleyandhops.R;

import app.model.ItemDiffCallback;
import app.notification.dto.NotificationResponse;
import app.ui.viewholder.DateViewHolder;
import app.ui.viewholder.LifecycleViewHolder;


public final class NotificationsHistoryAdapter extends PagingDataAdapter<HistoryListItem, RecyclerView.ViewHolder> {
    /**
     * Public click handler slot for notification rows that is assigned from outside; this class
     * never reads it, and the row holder instead passes the whole adapter to the click helper.
     */
    public Function1<? super NotificationResponse, Unit> onItemClick;

    public NotificationsHistoryAdapter() {
        // ItemDiffCallback compares items on the default dispatcher, and the list updates it
        // produces are delivered on the main dispatcher.
        super((DiffUtil.ItemCallback) ItemDiffCallback.INSTANCE, Dispatchers.getMain(), Dispatchers.getDefault());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // This call throws UnsupportedOperationException for a null item or an unknown kind, so
        // such a position fails before any binding happens.
        int viewType = getItemViewType(position);
        Object boundItem = null;
        LifecycleViewHolder viewHolder;
        // Branches on the view type, then checks the item's kind again; if the two disagree,
        // boundItem stays null and bind receives null.
        if (viewType != R.layout.item_list_separator_date) {
            if (viewType != R.layout.item_notification_history) {
                return;
            }
            HistoryListItem item = getItem(position);
            HistoryListItem.ListItem listItem;
            if (item instanceof HistoryListItem.ListItem) {
                listItem = (HistoryListItem.ListItem) item;
            } else {
                listItem = null;
            }
            if (listItem != null) {
                boundItem = listItem.item;
            }
            // The cast depends on onCreateViewHolder having built this holder class for the same
            // view type.
            viewHolder = (NotificationHistoryItemViewHolder) holder;
        } else {
            HistoryListItem item = getItem(position);
            HistoryListItem.SeparatorItem separatorItem;
            if (item instanceof HistoryListItem.SeparatorItem) {
                separatorItem = (HistoryListItem.SeparatorItem) item;
            } else {
                separatorItem = null;
            }
            if (separatorItem != null) {
                boundItem = separatorItem.date;
            }
            viewHolder = (DateViewHolder) holder;
        }
        viewHolder.bind(boundItem);
    }

    @Override
    public int getItemViewType(int i) {
        HistoryListItem item = getItem(i);
        if (item instanceof HistoryListItem.ListItem) {
            // Returning layout ids as view types lets onCreateViewHolder inflate straight from the
            // type, with no separate mapping.
            return R.layout.item_notification_history;
        } else if (item instanceof HistoryListItem.SeparatorItem) {
            return R.layout.item_list_separator_date;
        } else {
            // A null item also ends up here, because instanceof is false for null, so this adapter
            // cannot show null rows.
            throw new UnsupportedOperationException("Unknown item type");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder orderHistoryItemViewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is inflated directly, which works only because every view type is a layout
        // id.
        View view = AppExtensions.inflate(viewGroup, viewType);
        switch (viewType) {
            case R.layout.item_list_separator_date:
                orderHistoryItemViewHolder = new DateViewHolder(view);
                break;
            case R.layout.item_notification_history:
                orderHistoryItemViewHolder = new NotificationHistoryItemViewHolder(view);
                break;
            default:
                throw new UnsupportedOperationException("Unknown view type");
        }
        return orderHistoryItemViewHolder;
    }

    public final class NotificationHistoryItemViewHolder extends LifecycleViewHolder {

        public NotificationHistoryItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        @Override
        public void onBindItem(Object obj) {
            // Any non-notification payload fails this cast, and a null payload fails the not-null
            // check on the next line.
            NotificationResponse notificationResponse = (NotificationResponse) obj;
            Intrinsics.checkNotNullParameter(notificationResponse, "item");
            // Clicks are debounced with a window of one second converted to milliseconds and tied
            // to the holder's lifecycle. Each accepted click hands the row's notification and this
            // adapter to the shared click helper.
            AppExtensions.onClickDebounce(this.rootView, AppExtensions.secondsToMillis(1), 0L, false, this.lifecycle, continuation -> {
                OnSafeBindClickKt.onSafeBindClick(this.rootView, notificationResponse, NotificationsHistoryAdapter.this);
                return Unit.INSTANCE;
            });
        }
    }
}
