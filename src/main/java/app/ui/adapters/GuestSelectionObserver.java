/*
 * Styles one guest-count cell whenever the observed Shop changes. The cell whose text equals the
 * shop's booking guestsCount is drawn as selected, with a filled circle and light text. Every
 * other cell gets an outlined circle and primary-coloured text. The observer is bound to one item
 * string and one view holder when it is constructed.
 */
package app.ui.adapters;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.booking2.BookingParams;
import app.cart.Shop;
import app.ui.binding.GuestItemBinding;

import io.uployal.barleyandhops.R;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.views.adapters.GuestAdapter;

public final class GuestSelectionObserver implements Observer {
    public final String item;
    public final GuestAdapter.GuestItemViewHolder holder;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String item = this.item;
        GuestAdapter.GuestItemViewHolder holder = this.holder;
        Shop shop = (Shop) obj;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // A null shop or a null status leaves guest null; item is non-null, so the comparison then
        // fails and the cell is shown unselected.
        String guest = null;
        if (shop != null) {
            BookingParams params = shop.status;
            if (params != null) {
                guest = params.guestsCount;
            }
        }
        TextView textView;
        Context context;
        int color;
        // This is plain string equality: item "2" matches guestsCount "2", but "02" would not.
        if (Intrinsics.areEqual(item, guest)) {
            TextView background = ((GuestItemBinding) holder.binding).guestText;
            background.setBackground(holder.itemView.getContext().getDrawable(R.drawable.ic_circle_stroke_solid));
            textView = ((GuestItemBinding) holder.binding).guestText;
            context = holder.itemView.getContext();
            color = R.color.colorTextCaptionLight;
        } else {
            TextView background = ((GuestItemBinding) holder.binding).guestText;
            background.setBackground(holder.itemView.getContext().getDrawable(R.drawable.ic_circle_stroke));
            textView = ((GuestItemBinding) holder.binding).guestText;
            context = holder.itemView.getContext();
            color = R.color.colorTextCaptionPrimary;
        }
        // The colour is resolved through ContextCompat, so each branch only has to pick a resource
        // id.
        textView.setTextColor(ContextCompat.getColor(context, color));
    }

    public GuestSelectionObserver(String str, GuestAdapter.GuestItemViewHolder guestItemViewHolder) {
        this.item = str;
        this.holder = guestItemViewHolder;
    }
}
