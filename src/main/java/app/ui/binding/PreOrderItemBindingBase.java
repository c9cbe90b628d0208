/*
 * Abstract data binding that keeps a card and two text views and exposes a PreOrder item. It
 * passes the remaining arguments to ViewDataBinding and binds nothing itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.api.response.order.preorder.PreOrder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PreOrderItemBindingBase extends ViewDataBinding {

    public final MaterialCardView card;

    public final MaterialTextView title;

    public final MaterialTextView subtitle;

    /**
     * Public and starts null; nothing here reads it or requests a rebind when it changes.
     */
    public PreOrder item;

    public PreOrderItemBindingBase(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              MaterialCardView card,
                              MaterialTextView title,
                              MaterialTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
    }

}
