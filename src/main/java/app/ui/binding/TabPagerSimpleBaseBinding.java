/*
 * Abstract binding base that passes only the component, root and local field count on to
 * ViewDataBinding and keeps no view fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerSimpleBaseBinding extends ViewDataBinding {

    public TabPagerSimpleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
