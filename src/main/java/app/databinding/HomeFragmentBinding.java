/*
 * Holds direct references to the views of the home screen layout, together with its view model and
 * fragment, for code that drives that screen. Each view reference is passed in once through the
 * constructor and stored in a final field, after the binding component, root view and local field
 * count are handed to ViewDataBinding. The view model and fragment fields start null and are
 * filled in later by whoever owns the binding, so readers must not rely on them before that
 * assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import eightbitlab.com.blurview.BlurView;

import app.ui.binding.IconMessageBinding3;

import ua.com.wl.presentation.screens.home.HomeFragment;
import ua.com.wl.presentation.screens.home.HomeFragmentVM;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

/**
 * Abstract, so an instance exists only through a concrete subclass that calls the constructor
 * below.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final MaterialCardView cardBottom;

  public final MaterialCardView cardSide;

  public final MaterialCardView cardTop;

  public final View separatorView;

  public final BlurView blurView;

  public final AdapterViewFlipper flipper;

  /**
   * Not final and not set by the constructor, so it stays null until assigned, and it can be
   * replaced at any time.
   */
  public HomeFragmentVM viewModel;

  public final LinearLayoutCompat layoutFirst;

  public final LinearLayoutCompat layoutSecond;

  public final LinearLayoutCompat layoutThird;

  public final LinearLayoutCompat layoutFourth;

  public final LinearLayoutCompat layoutFifth;

  public final MaterialTextView textFirst;

  public final RecyclerView listFirst;

  public final MaterialTextView textSecond;

  public final RecyclerView listSecond;

  public final MaterialTextView textThird;

  public final RecyclerView listThird;

  public final MaterialTextView textFourth;

  public final RecyclerView listFourth;

  public final MaterialTextView textFifth;

  public final RecyclerView listFifth;

  public final MaterialTextView textSixth;

  public final MaterialTextView textSeventh;

  public final MaterialTextView textEighth;

  public final MaterialTextView titleText;

  /**
   * A nested binding rather than a plain view, so the search bar's own views are reached through
   * it.
   */
  public final IconMessageBinding3 searchBar;

  public final ProgressWheel progressWheel;

  public final SwipeRefreshLayout refreshLayout;

  public final ConstraintLayout rootLayout;

  public final MaterialCardView notificationsCard;

  public final MaterialCardView newspapersCard;

  public final MaterialButton catalogButton;

  /**
   * Like viewModel, a mutable reference that is null until assigned after construction.
   */
  public HomeFragment fragment;

  /**
   * Arguments are positional and many share a type, such as the MaterialTextView and RecyclerView
   * groups, so a caller that swaps two same-typed arguments compiles fine but stores the wrong
   * views; the field each argument lands in is decided by the assignments below, matched by name.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardTop, BlurView blurView, MaterialButton actionButton,
      MaterialCardView cardSide, View separatorView, MaterialCardView cardBottom,
      LinearLayoutCompat layoutFirst, LinearLayoutCompat layoutSecond, MaterialTextView textFirst,
      RecyclerView listFirst, MaterialTextView textLabelFirst, MaterialTextView textSecond,
      MaterialTextView textThird, MaterialTextView textFourth, LinearLayoutCompat layoutThird,
      MaterialTextView textFifth, RecyclerView listSecond, MaterialTextView textLabelSecond,
      LinearLayoutCompat layoutFourth, MaterialTextView textSixth, RecyclerView listThird,
      MaterialTextView textLabelThird, MaterialTextView textSeventh, LinearLayoutCompat layoutFifth,
      MaterialTextView textEighth, RecyclerView listFourth, MaterialTextView textLabelFourth,
      MaterialTextView titleText, MaterialTextView textLabelFifth, ProgressWheel progressWheel,
      ConstraintLayout contentLayout, NestedScrollView scrollView, AdapterViewFlipper flipper,
      AppCompatImageView logoImage, ConstraintLayout rootLayout, IconMessageBinding3 searchBar,
      SwipeRefreshLayout refreshLayout, RecyclerView listFifth,
      MaterialCardView notificationsCard, MaterialCardView newspapersCard, MaterialButton catalogButton) {
    // Java requires the superclass call first, and ViewDataBinding needs the component, root and
    // field count before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference stores with no side effects, so their order does not matter; each
    // final field must be set exactly once here or compilation fails.
    this.cardTop = cardTop;
    this.blurView = blurView;
    this.actionButton = actionButton;
    this.cardSide = cardSide;
    this.separatorView = separatorView;
    this.cardBottom = cardBottom;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textFirst = textFirst;
    this.listFirst = listFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.layoutThird = layoutThird;
    this.textFifth = textFifth;
    this.listSecond = listSecond;
    this.layoutFourth = layoutFourth;
    this.textSixth = textSixth;
    this.listThird = listThird;
    this.textSeventh = textSeventh;
    this.layoutFifth = layoutFifth;
    this.textEighth = textEighth;
    this.listFourth = listFourth;
    this.titleText = titleText;
    this.progressWheel = progressWheel;
    this.flipper = flipper;
    this.rootLayout = rootLayout;
    this.searchBar = searchBar;
    this.refreshLayout = refreshLayout;
    this.listFifth = listFifth;
    this.notificationsCard = notificationsCard;
    this.newspapersCard = newspapersCard;
    this.catalogButton = catalogButton;
  }
}
