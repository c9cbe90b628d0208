/*
 * An abstract base binding that holds five image views, with no variables and no update logic of
 * its own. The constructor forwards the component, root view and slot count to ViewDataBinding. It
 * then assigns the views strictly in parameter order, so a subclass must pass the negative, light
 * negative, neutral, positive and light positive views in exactly that sequence.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class StarRatingBinding extends ViewDataBinding {
    public final AppCompatImageView negativeImageView;
    public final AppCompatImageView negativeLightImageView;
    public final AppCompatImageView neutralImageView;
    public final AppCompatImageView positiveImageView;
    public final AppCompatImageView positiveLightImageView;

    public StarRatingBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5) {
      super(bindingComponent, view, localFieldCount);
      this.negativeImageView = appCompatImageView;
      this.negativeLightImageView = appCompatImageView2;
      this.neutralImageView = appCompatImageView3;
      this.positiveImageView = appCompatImageView4;
      this.positiveLightImageView = appCompatImageView5;
    }
}
