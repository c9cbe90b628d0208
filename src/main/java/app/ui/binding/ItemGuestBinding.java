package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base of the guest-count row (item_guest) of the booking screen: the count text, which the guest
 * adapter marks when it is the chosen count.
 */
public abstract class ItemGuestBinding extends ViewDataBinding {

    public final MaterialTextView guestText;

    /**
     * The row's item, the guest count as text.
     */
    public String mItem;

    public ItemGuestBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView guestText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestText = guestText;
    }
}
