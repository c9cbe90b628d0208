/*
 * Hosts the authentication navigation graph and hands Dagger injectors to its fragments. On
 * creation it inflates the layout and registers a fragment listener that changes the window
 * background for most attached fragments. It then finds the NavController of the nav host view and
 * sets the auth graph, with a start argument read once from the launch intent. The controller has
 * to be found before setGraph, so a missing view or controller throws right there. androidInjector
 * must be set before any fragment asks for it.
 */
package ua.com.wl.presentation.screens.auth;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import app.perf.monitor.PerfMonitored;
import app.toolbar.ToolbarActivity;

import androidx.core.content.ContextCompat;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.uployal.barleyandhops.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragment;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;

@PerfMonitored
public final class AuthActivity extends ToolbarActivity implements HasAndroidInjector {
    
    /**
     * Read only through androidInjector(), which throws an uninitialized-property error while this
     * is still null.
     */
    public DispatchingAndroidInjector<Object> androidInjector;
    /**
     * Set in onCreate once the nav host view's controller has been found.
     */
    public NavController navController;
    
    @Override
    public AndroidInjector<Object> androidInjector() {
        DispatchingAndroidInjector<Object> injector = androidInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
            throw null;
        }
        return injector;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                Intrinsics.checkNotNullParameter(fm, "fm");
                Intrinsics.checkNotNullParameter(f, "f");
                // These three fragments keep whatever window background is already in place. Every
                // other attached fragment, nested ones included, switches the window to
                // colorWindowBackground.
                if (f instanceof NavHostFragment
                        || f instanceof AuthenticationFragment
                        || f instanceof SignInFragment) return;
                
                android.view.Window window = getWindow();
                // The background is only changed when a window exists.
                if (window != null) {
                    // ContextCompat turns the color resource into a drawable, resolved through the
                    // attaching fragment's context.
                    Context requireContext = f.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "f.requireContext()");
                    window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext, R.color.colorWindowBackground));
                }
            }
        };
        // The true flag makes child fragments trigger the callback too.
        fragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
        
        NavController controller;
        Intrinsics.checkNotNullParameter(this, "$this$findNavController");
        // On API 28 and later, requireViewById throws by itself when the id is missing. Older
        // versions need the explicit null check in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View navHostFragment = requireViewById(R.id.nav_host_fragment);
            controller = Navigation.findNavController(navHostFragment);
            if (controller == null) {
                throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296853");
            }
        } else {
            View navHostFragment = findViewById(R.id.nav_host_fragment);
            if (navHostFragment == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity".toString());
            }
            
            controller = Navigation.findNavController(navHostFragment);
            if (controller == null) {
                throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296853");
            }
        }
        
        Intrinsics.checkNotNullExpressionValue(controller, "Navigation.findNavController(this, viewId)");
        navController = controller;
        NavController currentController = navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        } else {
            Pair<String, Boolean> [] pairs = new Pair[1];
            boolean skipSplash = false;
            // The flag comes from the launch intent's extras. Missing extras or a missing key
            // leave it false.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey("skip_splash")) {
                Object value = bundle.get("skip_splash");
                // A value of another type is ignored and left in the extras
                if (value != null && !(value instanceof Boolean)) {
                    value = null;
                } else {
                    // A Boolean or null value is removed once read, so the flag is used once and
                    // later reads of this intent no longer find the key.
                    getIntent().removeExtra("skip_splash");
                }
                
                Boolean flag = (Boolean) value;
                // Example: an extra of true gives skipSplash true. The String "true" gives false
                // and stays in the extras. A null value gives false and is removed.
                skipSplash = flag != null ? flag : false;
            }
            
            Boolean boolean1 = (Boolean)skipSplash;
            pairs[0] = new Pair("skip_splash", boolean1);
            // The graph gets a single start argument, skip_splash, for its start destination to
            // read.
            currentController.setGraph(R.navigation.nav_graph_auth, BundleKt.bundleOf(pairs));
            
        }
    }
}
