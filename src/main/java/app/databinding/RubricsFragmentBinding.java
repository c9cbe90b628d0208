/*
 * Holds the rubrics screen's view references and view model, filled once by the constructor after
 * ViewDataBinding setup. Several fields take arguments with different names, and a set of getters
 * then returns the same fields under screen-specific names, so one view can be reached two ways.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVM;

public abstract class RubricsFragmentBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final ConstraintLayout constraintRoot;

  public final AppCompatImageView iconView;

  public final MaterialTextView textEighth;

  public final MaterialTextView textFifth;

  public final MaterialTextView textFirst;

  public final MaterialTextView textFourth;

  public final MaterialTextView textSecond;

  public final MaterialTextView textSeventh;

  public final MaterialTextView textSixth;

  public final MaterialTextView textThird;

  public final TabLayout tabLayout;

  public final FrameLayout frameContainer;

  public final MotionLayout motionFirst;

  public final MotionLayout motionSecond;

  /**
   * Mutable and left null by the constructor; it holds the view model only once assigned.
   */
  public RubricsFragmentVM viewModel;

  public final MaterialTextView titleView;

  public final ViewPager2 viewPager;

  /**
   * Positional arguments with repeated types, so swapping two same-typed arguments at a call site
   * stores the wrong view without any compile error.
   */
  public RubricsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, FrameLayout frameLayout, MaterialTextView materialTextView,
      MaterialCardView cardView, MaterialTextView textFirst, MaterialTextView textSecond,
      LinearLayoutCompat layoutItem, MaterialTextView textThird, MaterialTextView textFourth,
      MaterialTextView textFifth, MotionLayout motionFirst, MotionLayout motionSecond,
      MaterialTextView textSixth, LinearLayoutCompat layoutInfo, MaterialTextView textSeventh,
      AppCompatImageView secondaryImage, ConstraintLayout constraintRoot, TabLayout tabLayout,
      AppCompatImageView imageExpand, MaterialTextView textEighth, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintRoot = constraintRoot;
    // The icon field is filled from imageExpand, so a change to which view it refers to belongs to
    // that parameter.
    this.iconView = imageExpand;
    this.textEighth = textEighth;
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textSeventh = textSeventh;
    this.textSixth = textSixth;
    this.textThird = textThird;
    this.tabLayout = tabLayout;
    // frameContainer takes the frameLayout argument, the only FrameLayout passed in.
    this.frameContainer = frameLayout;
    this.motionFirst = motionFirst;
    this.motionSecond = motionSecond;
    // titleView takes the materialTextView argument, which getSelectShopLayout later returns.
    this.titleView = materialTextView;
    this.viewPager = viewPager;
  }

  /** The views the rubrics screen reaches under its own names. */
  public MaterialCardView getCartCardView() {
    // Returns the stored reference itself, so changes made through it act on the same view as
    // cardView.
    return cardView;
  }

  public MaterialTextView getEstablishmentAddressTextView() {
    return textFirst;
  }

  public MaterialTextView getRestaurantTakeAwaySetting() {
    return textSecond;
  }

  public MaterialTextView getPaymentTypeSetting() {
    return textThird;
  }

  /**
   * Returns a MaterialTextView, the titleView field set from the materialTextView argument.
   */
  public MaterialTextView getSelectShopLayout() {
    return titleView;
  }

  /**
   * This getter and the next return the two MotionLayout arguments, in the order the constructor
   * received them.
   */
  public MotionLayout getRestaurantMainMotionLayout() {
    return motionFirst;
  }

  public MotionLayout getOffersTabLayoutMotionLayout() {
    return motionSecond;
  }
}
