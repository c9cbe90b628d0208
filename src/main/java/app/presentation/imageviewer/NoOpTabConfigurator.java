/*
 * Supplies a shared, stateless tab strategy whose callback does nothing, so tabs created by a
 * TabLayoutMediator keep their default look; the slider dialog uses INSTANCE.
 */
package app.presentation.imageviewer;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * A {@link TabLayoutMediator.TabConfigurationStrategy} that leaves the tabs unchanged.
 */
public final class NoOpTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final NoOpTabConfigurator INSTANCE = new NoOpTabConfigurator();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
