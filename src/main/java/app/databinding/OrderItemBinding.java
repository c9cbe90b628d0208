/*
 * Binds one list row to a ShopIcon: its name goes to the title text and its thumbnail icon URL is
 * loaded into the icon image. The row observes nothing. It rebinds only when setVariable hands it
 * a ShopIcon (bit 1) or invalidateAll runs (bit 2), and executeBindings applies both values
 * whenever either bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

import app.booking2.ShopIcon;
import app.ui.binding2.ImageBindingAdapters;

public class OrderItemBinding extends OfferItemBinding2 {

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat itemLayout;
    public final AppCompatImageView iconImage;
    public final MaterialTextView titleText;

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, with no includes and no id-only views: 0 is the row layout, 1 the icon and
        // 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.itemLayout = (LinearLayoutCompat) bindings[0];
        this.itemLayout.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (MaterialTextView) bindings[2];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean v2 = false;
        // 4 is this row's variable id. The ShopIcon is stored but not registered, so later changes
        // inside it do not trigger a rebind.
        if (4 == variableId) {
            this.viewModel = (ShopIcon) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(4);
            requestRebind();
            v2 = true;
        } else {
            v2 = false;
        }
        return v2;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShopIcon shopIcon = this.viewModel;
        String viewModelPictureUrl = null;
        String viewModelName;
        // A null ShopIcon binds null to both the image and the title.
        if ((dirtyFlags & 3) != 0 && shopIcon != null) {
            viewModelName = shopIcon.getName();
            viewModelPictureUrl = shopIcon.getThumbIconUrl();
        } else {
            viewModelName = null;
        }
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapters.loadImage(this.iconImage, viewModelPictureUrl);
            TextViewBindingAdapter.setText(this.titleText, viewModelName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
