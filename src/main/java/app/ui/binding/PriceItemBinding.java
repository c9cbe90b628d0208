/*
 * Declares the abstract base for a price row binding. It keeps four text views handed in by a
 * subclass constructor once the base ViewDataBinding is set up, and holds the bindable Offer the
 * subclass reads when binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.databinding.card.Offer;

import com.google.android.material.textview.MaterialTextView;

public abstract class PriceItemBinding extends ViewDataBinding {
    
    /**
     * Written by the subclass's setter and read by its executeBindings; it may be null.
     */
    @Bindable
    public Offer mItem;
    
    @NonNull
    public final MaterialTextView primaryRow;
    
    @NonNull
    public final MaterialTextView secondaryRow;
    
    @NonNull
    public final MaterialTextView detailRow;
    
    @NonNull
    public final MaterialTextView priceText;
    
    public PriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView primaryRow, MaterialTextView secondaryRow, MaterialTextView detailRow, MaterialTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryRow = primaryRow;
        this.secondaryRow = secondaryRow;
        this.detailRow = detailRow;
        this.priceText = priceText;
    }
}
