/*
 * Abstract data-binding holder for the onboarding screen: a ViewPager2 with its TabLayout
 * indicator, a close button and a further button, plus a shared starting page index.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class OnboardingBinding extends ViewDataBinding {

    /**
     * Starting page index, set to 0 in the static initializer; nothing in this class reads it.
     */
    public static final int DEFAULT_PAGE;
    @NonNull
    public final AppCompatImageView closeOnboardingButton;
    @NonNull
    public final MaterialButton furtherButton;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabLayout;

    static {
        DEFAULT_PAGE = 0;
    }

    /**
     * OnboardingBindingImpl passes the views taken from its mapBindings array in this parameter
     * order.
     */
    public OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView closeOnboardingButton, MaterialButton furtherButton,
        ViewPager2 viewPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeOnboardingButton = closeOnboardingButton;
        this.furtherButton = furtherButton;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
