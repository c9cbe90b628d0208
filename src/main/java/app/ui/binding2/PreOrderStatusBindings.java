/*
 * Maps a pre-order's status to a caption string and to a status icon for data binding. Both
 * methods accept either a PreOrderDetails or a PreOrder as a plain Object, read its status, and
 * switch over six statuses to pick a string or drawable resource. They differ when the status is
 * missing or matches no case: the text is cleared, while the image is left as it was.
 */
package app.ui.binding2;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import io.uployal.barleyandhops.R;

import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.PreOrderStatusEnum;

import app.api.response.order.preorder.PreOrder;
import app.api.response.order.preorder.PreOrderDetails;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreOrderStatusBindings {
    public static final void setStatusText(@NotNull AppCompatTextView view, @Nullable Object preOrder) {
        Intrinsics.checkNotNullParameter(view, "view");
        String text = null;
        // PreOrderDetails is tested first. Any other non-null argument is cast to PreOrder, so an
        // object of some third type throws ClassCastException.
        PreOrderStatusEnum status = preOrder instanceof PreOrderDetails ? ((PreOrderDetails) preOrder).getStatus()
                : preOrder == null ? null : ((PreOrder) preOrder).getStatus();
        // This check comes before the switch because switching on a null enum throws
        // NullPointerException.
        if (status != null) {
            switch (status) {
                case OPENED:
                    text = view.getContext().getString(R.string.pre_order_text_status_opened);
                    break;
                case REJECTED:
                    text = view.getContext().getString(R.string.pre_order_text_status_rejected);
                    break;
                case CONFIRMED:
                    text = view.getContext().getString(R.string.pre_order_text_status_confirmed);
                    break;
                case PROCESSED:
                    text = view.getContext().getString(R.string.pre_order_text_status_processed);
                    break;
                case IN_DELIVERY:
                    text = view.getContext().getString(R.string.pre_order_text_status_in_delivery);
                    break;
                case CLOSED:
                    text = view.getContext().getString(R.string.pre_order_text_status_closed);
                    break;
            }
        }
        // text stays null when there is no status or the status matches none of the cases, and
        // setting null empties the view.
        view.setText((CharSequence)text);
    }

    public static final void setStatusIcon(@NotNull AppCompatImageView view, @Nullable Object preOrder) {
        // -1 marks that no case matched. It is set before the parameter check and tested after the
        // switch.
        int resourceId = -1;
        Intrinsics.checkNotNullParameter(view, "view");
        PreOrderStatusEnum status = preOrder instanceof PreOrderDetails ? ((PreOrderDetails) preOrder).getStatus()
                : preOrder == null ? null : ((PreOrder) preOrder).getStatus();
        if (status != null) {
            switch (status) {
                case OPENED:
                    resourceId = R.drawable.ic_pre_order_status_opened;
                    break;
                case REJECTED:
                    resourceId = R.drawable.ic_pre_order_status_rejected;
                    break;
                case CONFIRMED:
                    resourceId = R.drawable.ic_pre_order_status_confirmed;
                    break;
                case PROCESSED:
                    resourceId = R.drawable.ic_pre_order_status_processed;
                    break;
                case IN_DELIVERY:
                    resourceId = R.drawable.ic_pre_order_status_in_delivery;
                    break;
                case CLOSED:
                    resourceId = R.drawable.ic_pre_order_status_closed;
                    break;
            }
        }
        // unknown or missing status leaves the current image untouched
        if (resourceId == -1) {
            return;
        }
        view.setImageResource(resourceId);
    }
}
