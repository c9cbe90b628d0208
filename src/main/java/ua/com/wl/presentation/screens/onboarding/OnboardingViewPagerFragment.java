/*
 * Runs a five-page onboarding pager with tab indicators, a skip button and a next button whose
 * label changes per page. onCreateView inflates the binding, builds the page list and adapter, and
 * wires the click listeners and tab mediator. It then registers a page callback that rewrites the
 * next button through updateNextButton. On the map page the button text and icon depend on
 * geoPermission, which this class only reads. finishOnboarding ends the host task and starts
 * MainActivity, carrying over the host intent's extras and data string.
 */
package ua.com.wl.presentation.screens.onboarding;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.analytics.Analytics;
import app.perf.monitor.PerfMonitored;
import app.ui.binding.OnboardingBinding;
import app.fragment.ViewFragment;
import n.a.a.h.h.onboarding.OnboardingTabListener;
import n.a.a.h.h.onboarding.OnboardingNextClickListener;
import n.a.a.h.h.onboarding.OnboardingSkipClickListener;
import n.a.a.h.h.onboarding.PermissionResultCallback;
import n.a.a.h.h.onboarding.OnboardingPagerAdapter;
import n.a.a.h.h.onboarding.LoyaltyOnboardingFragment;
import n.a.a.h.h.onboarding.ReferralOnboardingFragment;
import n.a.a.h.h.onboarding.MapOnboardingFragment;
import n.a.a.h.h.onboarding.MenuOnboardingFragment;
import n.a.a.h.h.onboarding.PushOnboardingFragment;

import ua.com.wl.presentation.screens.main.MainActivity;

@PerfMonitored
public final class OnboardingViewPagerFragment extends ViewFragment {

    /**
     * Fine and coarse location permissions as one array, the input type that permissionLauncher
     * takes.
     */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created; results go to PermissionResultCallback, which receives this
     * fragment.
     */
    public final @NonNull ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new PermissionResultCallback(this)
    );
    /**
     * Dereferenced in onCreateView and finishOnboarding without a check, so it must be assigned
     * before the view is created.
     */
    public Analytics analytics;
    public OnboardingBinding binding;
    public OnboardingPagerAdapter pagerAdapter;
    public ViewPager2 viewPager2;
    /**
     * Read when page 2 is selected: true shows the normal next text with no icon, and false shows
     * the enable-geodata text with a map icon.
     */
    public boolean geoPermission;

    /**
     * Takes the fragment explicitly and needs its binding to be inflated. A non-null icon is
     * placed before the text; null removes any icon set for an earlier page, so a map icon does
     * not linger.
     */
    public static final void updateNextButton(@NonNull OnboardingViewPagerFragment fragment,
                                        @NonNull String text, @Nullable Drawable icon) {
        final MaterialButton button = fragment.binding.furtherButton;
        button.setText(text);
        if (icon != null) {
            button.setIcon(icon);
            button.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
        } else {
            button.setIcon(null);
        }
    }

    public final void finishOnboarding() {
        analytics.logOnboardingFinish();
        // finishAffinity only asks the system to finish the host and the activities beneath it in
        // its task, so getActivity below still returns the host and its intent.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finishAffinity();
        }

        // Starts from an empty bundle and copies in the host intent's extras; a missing activity,
        // intent or extras leaves it empty.
        final Bundle bundle = BundleKt.bundleOf();
        final Activity hostActivity = getActivity();
        final Intent hostIntent = hostActivity != null ? hostActivity.getIntent() : null;
        final Bundle contextExtras = hostIntent != null
                ? hostIntent.getExtras()
                : null;
        bundle.putAll(contextExtras != null ? contextExtras : BundleKt.bundleOf());

        final Activity hostActivity2 = getActivity();
        final Intent hostIntent2 = hostActivity2 != null ? hostActivity2.getIntent() : null;
        final String deepLinkData = hostIntent2 != null
                ? hostIntent2.getDataString()
                : null;
        // Put even when the host intent has no data URI, in which case the value is null.
        bundle.putString("data_string", deepLinkData);

        final Intent activityIntent = new Intent(getActivity(), MainActivity.class);
        activityIntent.putExtras(bundle);
        startActivity(activityIntent);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned at the end.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_view_pager, container, false);
        analytics.logOnboardingStart();

        final ViewPager2 viewPager = binding.viewPager;
        viewPager2 = viewPager;

        final TabLayout tabLayout = binding.tabLayout;
        // The page order fixes the positions the page callback uses: index 2 is the map page.
        final ArrayList<Fragment> fragmentList = new ArrayList<>(Arrays.asList(new Fragment[]{
                new LoyaltyOnboardingFragment(),
                new ReferralOnboardingFragment(),
                new MapOnboardingFragment(),
                new MenuOnboardingFragment(),
                new PushOnboardingFragment()
        }));
        // The adapter uses this fragment's child fragment manager with this fragment's lifecycle
        // to manage the page fragments.
        pagerAdapter = new OnboardingPagerAdapter(
                fragmentList,
                getChildFragmentManager(),
                getLifecycle()
        );

        ViewPager2 pager2 = viewPager2;
        if (pager2 == null) {
            // Throws an UninitializedPropertyAccessException if viewPager2 is unset; it was
            // assigned from the binding just above, so this check passes.
            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            throw null;
        }
        pager2.setAdapter(pagerAdapter);

        binding.closeOnboardingButton.setOnClickListener(
                new OnboardingSkipClickListener(this)
        );

        binding.furtherButton.setOnClickListener(
                new OnboardingNextClickListener(this)
        );

        ViewPager2 pager = viewPager2;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            throw null;
        }
        // Attached after the adapter is set, since TabLayoutMediator.attach throws when the pager
        // has no adapter; OnboardingTabListener serves as the tab configuration strategy.
        new TabLayoutMediator(tabLayout, pager, OnboardingTabListener.INSTANCE).attach();

        ViewPager2 callbackPager = viewPager2;
        if (callbackPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            throw null;
        }
        final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String buttonText;
                Drawable icon = null;
                // Pages 0, 1, 3 and 4 show the plain next text with no icon; any other position
                // returns and leaves the button as it was.
                switch (position) {
                    case 0:
                    case 1:
                        buttonText = getResources().getString(R.string.onboarding_further_text);
                        Intrinsics.checkNotNullExpressionValue(buttonText, "resources.getString(R.st\u2026.onboarding_further_text)");
                        break;
                    case 2:
                        final boolean hasGeoPermission = geoPermission;
                        // Both arms of the outer choice call getResources; only the string id
                        // depends on the flag.
                        buttonText = (hasGeoPermission ? getResources()
                                : getResources()).getString(
                                (hasGeoPermission
                                        ? R.string.onboarding_further_text
                                        : R.string.map_onboarding_enable_geodata)
                        );
                        Intrinsics.checkNotNullExpressionValue(buttonText, "if (geoPermission) resou\u2026nboarding_enable_geodata)");
                        // getDrawable resolves the map icon against the fragment's context;
                        // requireContext throws if the fragment is detached.
                        icon = geoPermission
                                ? null
                                : requireContext().getDrawable(R.drawable.ic_map);
                        break;
                    case 3:
                    case 4:
                        buttonText = getResources().getString(R.string.onboarding_further_text);
                        Intrinsics.checkNotNullExpressionValue(buttonText, "resources.getString(R.st\u2026.onboarding_further_text)");
                        break;
                    default:
                        return;
                }
                OnboardingViewPagerFragment.updateNextButton(
                        OnboardingViewPagerFragment.this,
                        buttonText,
                        icon
                );
            }
        };
        // The callback reads geoPermission at each selection, so a change to the flag shows up the
        // next time page 2 is selected.
        callbackPager.registerOnPageChangeCallback(pageChangeCallback);

        OnboardingBinding binding2 = binding;
        // The same uninitialized-property guard as for the pager; binding was set at the start of
        // this method.
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding2.getRoot();
    }
}
