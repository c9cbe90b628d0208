/*
 * finds the tab bar and the pager by id and passes them to the base class. With no variables or
 * observed fields, binding only clears a pending bit
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.uployal.barleyandhops.R;

public class TabsBindingImpl extends TabsBindingBase  {

  public static final SparseIntArray sIdViewMap;

  static {
    // slot 0 is the root layout and slots 1 and 2 are the tab layout and pager, which gives the
    // three slots passed to mapBindings
    sIdViewMap = new SparseIntArray();
    sIdViewMap.put(R.id.tab_layout, 1);
    sIdViewMap.put(R.id.view_pager, 2);
  }
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public TabsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sIdViewMap));
  }
  private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 keeps hasPendingBindings true until executeBindings clears it
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // every variable id is reported as set, though nothing is stored
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
