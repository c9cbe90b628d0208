/*
 * Abstract data binding for a card with a title, a subtitle and a FAQ item. The constructor passes
 * the root and binding component to ViewDataBinding, keeps the card and the two text views, and
 * drops both image views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ua.com.wl.presentation.screens.faq2.FaqItem;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardItemBinding extends ViewDataBinding {

    public final MaterialCardView card;

    public final MaterialTextView title;

    public final MaterialTextView subtitle;

    /**
     * Public and starts null; ExpandableCardBinding sets it in setVariable and reads it when
     * binding.
     */
    public FaqItem item;

    public CardItemBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              MaterialCardView card,
                              MaterialTextView title,
                              AppCompatImageView imageView,
                              AppCompatImageView imageView2,
                              MaterialTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
    }

}
