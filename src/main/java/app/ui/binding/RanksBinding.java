/*
 * Abstract binding for a ranks screen that holds a RanksFragmentVM variable and final references
 * to a FrameLayout container and two ViewPager2 pagers, all supplied by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ua.com.wl.presentation.screens.ranks.RanksFragmentVM;

public abstract class RanksBinding extends ViewDataBinding {

    public RanksFragmentVM viewModel;

    public final FrameLayout container;

    public final ViewPager2 pager;

    public final ViewPager2 secondPager;

    public RanksBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ViewPager2 pager, ViewPager2 secondPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.pager = pager;
        this.secondPager = secondPager;
    }
}
