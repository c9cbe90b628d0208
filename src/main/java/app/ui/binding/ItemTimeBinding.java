package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the reservation-time row (item_time): the button that shows a free time and picks it.
 */
public abstract class ItemTimeBinding extends ViewDataBinding {

    public final MaterialButton timeButton;

    /**
     * The row's item, the time as text.
     */
    public String mItem;

    public ItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton timeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeButton = timeButton;
    }
}
