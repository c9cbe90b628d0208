/*
 * Declares the data-binding base for the main activity layout. It keeps the activity's view-model
 * variable and stores selected views from the generated constructor's arguments as final fields
 * for direct access. Arguments are matched to fields by position. Several parameter names describe
 * a different view than the one they carry, so the type in each slot is what counts.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.main.MainActivityVM;
import ua.com.wl.presentation.views.custom.CurvedBottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
    /**
     * View-model variable; the constructor does not set it, so it starts null.
     */
    public MainActivityVM mainActivityVM;

    public final AppCompatImageView chainImage;
    public final MaterialTextView offersCountView;
    public final MaterialCardView cartFabLayout;
    public final MaterialTextView offersPriceView;

    public final ConstraintLayout cartHolder;
    public final MaterialTextView chainName;
    public final ConstraintLayout bottomLayout;
    public final CoordinatorLayout chainFab;
    public final CurvedBottomNavigationView bottomNavigation;
    public final Toolbar secondaryToolbar;

    /**
     * Each field below is picked by argument position rather than by name, so this parameter order
     * must match what the generated subclass passes.
     */
    public MainActivityBinding(Object comp, View root, int index,
            AppBarLayout appBarLayout, AppCompatImageView iconButton,
            FloatingActionButton floatingActionButton,
            MaterialTextView titleTextView, MaterialCardView cardView,
            MaterialTextView subtitleTextView, AppCompatImageView subtitleTextView1,
            MaterialCardView appCompatImageView3, AppCompatImageView coordinatorLayout,
            ConstraintLayout contentLayout, MaterialTextView badgeTextView,
            ConstraintLayout bottomLayout, FrameLayout frameLayout,
            LinearLayoutCompat constraintLayout, FragmentContainerView curvedBottomNavigationView,
            CoordinatorLayout appCompatImageView2, CurvedBottomNavigationView mainHomeBadge, Toolbar toolbar) {
        super(comp, root, index);
        // chainImage takes the AppCompatImageView passed as coordinatorLayout.
        this.chainImage = coordinatorLayout;
        // The three cart views come from the arguments named titleTextView, cardView and
        // subtitleTextView.
        this.offersCountView = titleTextView;
        this.cartFabLayout = cardView;
        this.offersPriceView = subtitleTextView;

        // cartHolder and chainName take the arguments named contentLayout and badgeTextView;
        // bottomLayout keeps its own name.
        this.cartHolder = contentLayout;
        this.chainName = badgeTextView;
        this.bottomLayout = bottomLayout;
        // chainFab takes the argument named appCompatImageView2, and bottomNavigation
        // takes the one named mainHomeBadge.
        this.chainFab = appCompatImageView2;
        this.bottomNavigation = mainHomeBadge;
        this.secondaryToolbar = toolbar;
    }
}
