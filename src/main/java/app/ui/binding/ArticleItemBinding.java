/*
 * Abstract data-binding holder for a card that shows a rubric entry. It keeps the card, its title
 * and description texts, the thumbnail view and the bound item, and ArticleItemBindingImpl
 * supplies the binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import n.a.a.f.d.b.r.rubric.Rubric;

public abstract class ArticleItemBinding extends ViewDataBinding {

    /**
     * Rubric shown by the card. The implementation's setVariable sets it, and every
     * executeBindings pass reads it; it may be null.
     */
    public Rubric item;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final AppCompatImageView thumbImage;

    public ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView card, MaterialTextView descriptionText, MaterialTextView titleText,
        MaterialTextView readMoreText, AppCompatImageView thumbImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.thumbImage = thumbImage;
    }
}
