/*
 * Holds two image views from an item layout and a NotificationResponse variable for subclasses to
 * bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.notification.dto.NotificationResponse;

public abstract class ItemImageBindingBase extends ViewDataBinding {
    public final AppCompatImageView primaryImage;
    public final ImageView secondaryImage;
    /**
     * Has no setter here; a subclass writes it before binding.
     */
    public NotificationResponse mViewModel;

    public ItemImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView primaryImage
        , ImageView secondaryImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }
}
