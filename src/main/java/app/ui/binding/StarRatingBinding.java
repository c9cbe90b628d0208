package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds five star views, first to fifth, for a subclass to fill in according to a rating.
 */
public abstract class StarRatingBinding extends ViewDataBinding {
    public final AppCompatImageView starFirst;
    public final AppCompatImageView starSecond;
    public final AppCompatImageView starThird;
    public final AppCompatImageView starFourth;
    public final AppCompatImageView starFifth;

    /**
     * Stars are stored in argument order, so callers must pass them first to last.
     */
    public StarRatingBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5) {
      super(bindingComponent, view, localFieldCount);
      this.starFirst = appCompatImageView;
      this.starSecond = appCompatImageView2;
      this.starThird = appCompatImageView3;
      this.starFourth = appCompatImageView4;
      this.starFifth = appCompatImageView5;
    }
}
