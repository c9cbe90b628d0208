/*
 * Abstract binding for an offer item that holds no view references, only a ShopIcon view model
 * field assigned from outside.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.booking2.ShopIcon;

public abstract class OfferItemBinding2 extends ViewDataBinding {

    public ShopIcon viewModel;

    public OfferItemBinding2(
            final Object target,
            final View view,
            final int localFieldCount
    ) {
        super(target, view, localFieldCount);
    }

}
