/*
 * Keeps the main activity's floating controls and secondary toolbar in step with fragments as they
 * move through their lifecycle. Marker fragments hide the chain FAB while attached and on resume.
 * Toggleable fragments decide whether the cart FAB may show and record that in isCartFabShowable,
 * which CartVisibilityObserver reads. MenuProvider fragments supply a MenuItemConfig that sets the
 * cart holder's visibility and the toolbar content. Each step reads activity.binding afresh and
 * does nothing while it is null.
 */
package app.presentation.main.observers;

import app.extensions.AppExtensions;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.auth.core.Marker;
import app.auth.core.MenuItemConfig;
import app.auth.core.MenuProvider;
import app.auth.core.Toggleable;
import app.databinding.MainActivityBinding;
import app.toolbar.ToolbarActivity;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.android.material.card.MaterialCardView;

import ua.com.wl.presentation.screens.main.MainActivity;

/**
 * Monitors changes to the fragment stack in {@link MainActivity} and updates its UI accordingly.
 */
public final class MainFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final MainActivity activity;

    /**
     * Hides the chain FAB when a {@link Marker} fragment is attached.
     */
    @Override
    public void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
        if (fragment instanceof Marker) {
            MainActivityBinding binding = activity.binding;
            if (binding != null) {
                CoordinatorLayout layout = binding.chainFab;
                if (layout != null) {
                    AppExtensions.hide(layout);
                }
            }
        }
    }

    /**
     * Shows the chain FAB again for a {@link Marker} fragment.
     */
    @Override
    public void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
        if (fragment instanceof Marker) {
            MainActivityBinding binding = activity.binding;
            if (binding != null) {
                CoordinatorLayout layout = binding.chainFab;
                if (layout != null) {
                    AppExtensions.show(layout);
                }
            }
        }
    }

    /**
     * Updates the cart FAB visibility based on the fragment type.
     */
    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        if (fragment instanceof Toggleable) {
            Toggleable toggleable = (Toggleable) fragment;
            // The cart FAB is shown only when the fragment is enabled and the offer flag is
            // exactly TRUE; a null flag counts as no offers.
            if (toggleable.isEnabled() && Boolean.TRUE.equals(activity.hasNonExpiredCartOffer.getValue())) {
                MainActivityBinding binding = activity.binding;
                if (binding != null) {
                    MaterialCardView view = binding.cartFabLayout;
                    if (view != null) {
                        AppExtensions.show(view);
                    }
                }
            } else if (!toggleable.isEnabled()) {
                MainActivityBinding binding = activity.binding;
                if (binding != null) {
                    MaterialCardView view = binding.cartFabLayout;
                    if (view != null) {
                        AppExtensions.hide(view);
                    }
                }
            }
            // This is recorded for every Toggleable, so a later cart status update shows the FAB
            // only while an enabled fragment is current.
            activity.isCartFabShowable = toggleable.isEnabled();
        } else if (!(fragment instanceof NavHostFragment) && !(fragment instanceof SupportRequestManagerFragment)) {
            activity.isCartFabShowable = false;
            MainActivityBinding binding = activity.binding;
            if (binding != null) {
                MaterialCardView view = binding.cartFabLayout;
                if (view != null) {
                    AppExtensions.hide(view);
                }
            }
        }
        // Hiding is repeated on resume, so the chain FAB is hidden again whenever a Marker
        // fragment returns to the foreground.
        if (fragment instanceof Marker) {
            MainActivityBinding binding = activity.binding;
            if (binding != null) {
                CoordinatorLayout layout = binding.chainFab;
                if (layout != null) {
                    AppExtensions.hide(layout);
                }
            }
        }
    }

    /**
     * Applies the menu configuration of a {@link MenuProvider} fragment to the cart holder and toolbar.
     */
    @Override
    public void onFragmentStarted(FragmentManager fragmentManager, Fragment fragment) {
        if (fragment instanceof MenuProvider) {
            // The config is stored on the activity before use, so later code reading
            // menuItemConfig sees the current fragment's settings.
            activity.menuItemConfig = ((MenuProvider) fragment).getConfig();
            MainActivityBinding binding = activity.binding;
            Drawable menuDrawable = null;
            View view;
            if (binding == null) {
                view = null;
            } else {
                view = binding.cartHolder;
            }
            if (view != null) {
                view.setVisibility(activity.menuItemConfig.visible ? View.VISIBLE : View.GONE);
            }
            MainActivityBinding binding1 = activity.binding;
            if (binding1 != null) {
                Toolbar toolbar = binding1.secondaryToolbar;
                if (toolbar != null) {
                    MenuItemConfig content = activity.menuItemConfig;
                    Integer titleRes = content.titleRes;
                    // Each flag tells setupToolbar which part to draw: a non-null titleRes means a
                    // title logo, a non-null iconRes a menu icon, and a non-null title means text.
                    boolean hasTitleLogo = titleRes != null;
                    boolean hasMenuIcon = content.iconRes != null;
                    boolean hasTitleText = content.title != null;
                    Drawable titleDrawable;
                    if (titleRes == null) {
                        titleDrawable = null;
                    } else {
                        Context applicationContext = activity.getApplicationContext();
                        int intValue = content.titleRes;
                        // Drawables are loaded only for ids that are set; a missing id passes null
                        // to setupToolbar.
                        titleDrawable = applicationContext.getDrawable(intValue);
                    }
                    if (content.iconRes != null) {
                        Context applicationContext = activity.getApplicationContext();
                        int intValue = content.iconRes;
                        menuDrawable = applicationContext.getDrawable(intValue);
                    }
                    // For example, a config with titleRes set, iconRes null and title null yields
                    // the logo flag true and the menu icon and text flags false. It passes the
                    // logo drawable and a null menu drawable.
                    ToolbarActivity.setupToolbar(activity, toolbar, hasTitleLogo, false, hasMenuIcon, hasTitleText, false, 0,
                            titleDrawable, 0, menuDrawable, content.title, content.clickListener);
                }
            }
        }
    }

    public MainFragmentLifecycleCallbacks(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
