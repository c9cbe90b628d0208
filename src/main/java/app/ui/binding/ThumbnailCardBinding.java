/*
 * Declares the abstract base for a card showing one thumbnail image. It keeps the card and its
 * image view, both handed in by a subclass constructor once the base binding is set up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ThumbnailCardBinding extends ViewDataBinding {
    
    @NonNull
    public final MaterialCardView thumbnailCard;
    
    @NonNull
    public final AppCompatImageView thumbnailImage;
    
    public ThumbnailCardBinding(Object _bindingComponent,
        View _root, int _localFieldCount,
        MaterialCardView thumbnailCard,
        AppCompatImageView thumbnailImage) {
        
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailCard = thumbnailCard;
        this.thumbnailImage = thumbnailImage;
    }
}
