/*
 * holds a TabLayout and a ViewPager2 in final fields set once by the constructor; this class does
 * not link the tabs to the pages
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBindingBase extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public TabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
