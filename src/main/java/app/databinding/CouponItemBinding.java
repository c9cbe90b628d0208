package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base of a coupon row (item_coupon): the notched frame and image the coupons adapter shapes and
 * loads, the coupon's name, and the tip that marks a used or expired coupon.
 */
public abstract class CouponItemBinding extends ViewDataBinding {

    public final FrameLayout root;

    public final MaterialCardView imageFrame;

    public final ShapeableImageView imageView;

    public final TextView tip;

    public final TextView nameText;

    public CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root,
                             MaterialCardView imageFrame, ShapeableImageView imageView, TextView tip, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.imageFrame = imageFrame;
        this.imageView = imageView;
        this.tip = tip;
        this.nameText = nameText;
    }
}
