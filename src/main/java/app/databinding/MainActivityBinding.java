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
    public MainActivityVM mainActivityVM;

    public final AppCompatImageView iconImageView;
    public final MaterialTextView titleTextView;
    public final MaterialCardView cardView;
    public final MaterialTextView subtitleTextView;

    public final ConstraintLayout contentLayout;
    public final MaterialTextView badgeTextView;
    public final ConstraintLayout bottomLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final CurvedBottomNavigationView bottomNavigation;
    public final Toolbar toolbar;

    /**
     * Fields are filled by parameter position, not by parameter name. The appBarLayout,
     * iconButton, floatingActionButton, subtitleTextView1, appCompatImageView3, frameLayout,
     * constraintLayout and curvedBottomNavigationView arguments are not stored.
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
        // iconImageView takes the AppCompatImageView passed as coordinatorLayout.
        this.iconImageView = coordinatorLayout;
        this.titleTextView = titleTextView;
        this.cardView = cardView;
        this.subtitleTextView = subtitleTextView;

        this.contentLayout = contentLayout;
        this.badgeTextView = badgeTextView;
        this.bottomLayout = bottomLayout;
        // coordinatorLayout takes the argument named appCompatImageView2, and bottomNavigation
        // takes the one named mainHomeBadge.
        this.coordinatorLayout = appCompatImageView2;
        this.bottomNavigation = mainHomeBadge;
        this.toolbar = toolbar;
    }
}
