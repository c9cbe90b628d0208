/*
 * Shows or hides one list item's root constraint layout from a single Integer count. setCount or
 * setVariable stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * takes the flags under the lock and applies the count as the root layout's visibility. The icon
 * and message views are found once at construction and passed to CounterBaseBinding, and nothing
 * here writes to them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

@SuppressWarnings({"unchecked","deprecation"})
public class MessageItemBinding extends CounterBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The icon and message views take slots 1 and 2 and slot 0 holds the root layout, so
    // mapBindings fills an array of three.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_image_view, 1);
    sViewsWithIds.put(R.id.message_text_view, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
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
      public void invalidateAll() {
        synchronized(this) {
          mDirtyFlags = 0x2L;
        }
        requestRebind();
      }

  // standard constructors
  public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // receives the views mapped once from the layout, indexed by binding position
  private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (AppCompatImageView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // invalidateAll below sets bit 0x2, so the first pass applies the count even if setCount is
    // never called.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

      @Override
      public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
      }
  @Override
  public void setCount(@Nullable java.lang.Integer Count) {
    this.count = Count;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

      @Override
      public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, the same id setCount reports; a non-Integer value throws
        // ClassCastException on the cast.
        if (9 == variableId) {
          setCount((java.lang.Integer) variable);
        }
        else {
          variableSet = false;
        }
          return variableSet;
      }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed inside the lock, so a setCount during this pass sets a
      // fresh bit and schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer count = this.count;
    int countVisibility = 0;

    // A null count unboxes to 0 through safeUnbox, which equals View.VISIBLE, so the layout stays
    // shown until a count is set.
    if ((dirtyFlags & 0x3L) != 0) {



                // the unboxed count is used as the visibility value itself
                countVisibility = androidx.databinding.ViewDataBinding.safeUnbox(count);
    }
    if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setVisibility(countVisibility);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): count
      flag 1 (0x2L): null
    flag mapping end*/

}
