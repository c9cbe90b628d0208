/*
 * Binds the cart screen to its view model. Three LiveData values are observed in registration
 * slots 0 to 2: the shop, the cart summary, and a Boolean flag read from the view model's loading
 * field. The view model itself is observed in slot 3. Each change ORs one bit into mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, then recomputes and applies only the
 * view groups whose mask matches. An included empty-cart layout shares the lifecycle owner, the
 * rebind pass and the pending state. Its click listener leads to accept, which hands an OpenOffers
 * event to the view model's state.
 */
package app.ui.binding;

import app.extensions.AppExtensions;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.cart2.CartEvent;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;
import app.cart.Shop;
import app.cart.CartStatus;
import app.ui.listener.ClickListener;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.cart.CartFragmentVM;

public class CartFragmentBinding2 extends CartFragmentBinding implements ClickListener.Callback {

  /**
   * Describes the one included layout; its size of 13 must match the slot count given to
   * mapBindings in the constructor.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps view ids to binding slots 8 to 12, for views with no binding expression that are found by
   * id rather than by tag.
   */
  @Nullable
  public static final SparseIntArray viewIds;

  // views
  @NonNull
  public final MaterialTextView totalPriceText;
  @NonNull
  public final FrameLayout emptyCartContainer;
  // included layout
  @NonNull
  public final ActionMessageBindingBase emptyCartStub;
  @NonNull
  public final View.OnClickListener nextClickListener;
  /**
   * Bits 0x1, 0x2 and 0x4 mark the shop, summary and flag LiveData as changed, 0x8 a new view
   * model, and 0x10 a full refresh. The constructor's invalidateAll replaces the starting value of
   * -1 with 0x10.
   */
  public long mDirtyFlags = -1L;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    // The included layout sits inside the view in slot 0, and its binding is stored in slot 7.
    includedLayouts.setIncludes(0, new String[]{"layout_stub_empty_cart"}, new int[]{7},
        new int[]{R.layout.layout_stub_empty_cart});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.shop_layout, 8);
    viewIds.put(R.id.shops_layout, 9);
    viewIds.put(R.id.status_layout, 10);
    viewIds.put(R.id.total_price_layout, 11);
    viewIds.put(R.id.next_button, 12);
  }

  public CartFragmentBinding2(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings walks the view tree once and returns the views and included bindings in an array
    // indexed by slot, which the private constructor unpacks.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
  }

  private CartFragmentBinding2(@NonNull final Object bindingComponent, @NonNull final View root,
      final Object[] bindings) {
    // The 4 is the number of observation slots used by updateRegistration and
    // updateLiveDataRegistration. Each cast index must match the slot mapBindings assigned, or the
    // cast fails at runtime.
    super(bindingComponent, root, 4, (ConstraintLayout) bindings[1],
        (MaterialTextView) bindings[3],
        (MaterialTextView) bindings[2],
        (MaterialTextView) bindings[4],
        (MaterialButton) bindings[12],
        (RecyclerView) bindings[5],
        (LinearLayoutCompat) bindings[8],
        (ConstraintLayout) bindings[9],
        (MaterialCardView) bindings[10], (LinearLayoutCompat) bindings[11]);
    // Clearing the tags removes the markers mapBindings used to locate these views.
    this.rootLayout.setTag(null);
    this.totalText.setTag(null);
    this.subtotalText.setTag(null);
    this.discountText.setTag(null);
    this.emptyCartStub = (ActionMessageBindingBase) bindings[7];
    // Marks the included binding as contained in this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.emptyCartStub);
    this.emptyCartContainer = (FrameLayout) bindings[0];
    this.emptyCartContainer.setTag(null);
    this.totalPriceText = (MaterialTextView) bindings[6];
    this.totalPriceText.setTag(null);
    this.cartItemsList.setTag(null);
    // Lets this binding be fetched back from the root view.
    root.setTag(R.id.dataBinding, this);
    // The listener is built with this binding as its callback and source id 1; executeBindings
    // hands it to the empty-cart layout.
    nextClickListener = new ClickListener(this, 1);
    // Schedules the first full bind; the 0x10 bit it sets makes every group in executeBindings run
    // once.
    invalidateAll();
  }

  @Override
  public final void accept(final int sourceId, @NonNull final View view) {
    // The source id and view are ignored, and with no view model set the click does nothing.
    CartFragmentVM viewModel = mViewModel;
    if (viewModel != null) {
      AppExtensions.updateValue(viewModel.getState(), CartEvent.OpenOffers.instance);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change flagged while this pass runs
    // stays set for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CartFragmentVM viewModel = mViewModel;
    String shopAddress;
    String shopName;
    String totalPriceLabel;
    int emptyCartStubVisibility;
    int rootLayoutVisibility;
    int shopAddressVisibility;
    // 0x1f covers all five input bits. Each sub-mask below adds 0x10 and 0x8 to one LiveData bit,
    // so a new view model or a full refresh recomputes all three groups, while a single LiveData
    // change recomputes only its own. For example, flags of 0x2 give 0x2 & 0x19 = 0 and 0x2 & 0x1c
    // = 0, so only the price label is rebuilt.
    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {
        // read viewModel.shop.getValue()
        LiveData<Shop> viewModelShop = null;
        if (viewModel != null) {
          viewModelShop = viewModel.getShop();
        }
        // Observes whichever LiveData the current view model returns, replacing the earlier one in
        // slot 0; with no view model, null is passed and nothing is observed.
        updateLiveDataRegistration(0, viewModelShop);

        Shop shopValue = viewModelShop != null ? viewModelShop.getValue() : null;
        if (shopValue != null) {
          shopAddress = shopValue.address;
          shopName = shopValue.name;
        } else {
          shopName = null;
          shopAddress = null;
        }
        // TextUtils.isEmpty treats null and the empty string alike, so a missing shop or address
        // hides the address view.
        boolean hasShopAddress = !TextUtils.isEmpty(shopAddress);
        if ((dirtyFlags & 0x19L) != 0) {
          if (hasShopAddress) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }
        shopAddressVisibility = hasShopAddress ? View.VISIBLE : View.GONE;
      } else {
        shopName = null;
        shopAddress = null;
        shopAddressVisibility = 0;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        // read viewModel.total.getValue().totalPrice
        LiveData<CartStatus> viewModelTotal = null;
        if (viewModel != null) {
          viewModelTotal = viewModel.getCartSummary();
        }
        updateLiveDataRegistration(1, viewModelTotal);

        CartStatus totalValue = viewModelTotal != null ? viewModelTotal.getValue() : null;
        // A missing summary formats 0.0f into the total label.
        float totalPrice = totalValue != null ? totalValue.offersPrice : 0.0f;
        totalPriceLabel = totalPriceText.getResources()
            .getString(R.string.cart_text_total_price, totalPrice);
      } else {
        totalPriceLabel = null;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
        LiveData<Boolean> viewModelIsEmpty = null;
        if (viewModel != null) {
          viewModelIsEmpty = viewModel.loading;
        }
        updateLiveDataRegistration(2, viewModelIsEmpty);

        // The unboxing helper turns a null value into false, so an unset flag shows the content
        // and hides the empty-cart layout.
        boolean isEmpty = ViewDataBinding
            .safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
        if ((dirtyFlags & 0x1cL) != 0) {
          if (isEmpty) {
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x200L;
          }
        }
        emptyCartStubVisibility = isEmpty ? View.VISIBLE : View.GONE;
        boolean isNotEmpty = !isEmpty;
        if ((dirtyFlags & 0x1cL) != 0) {
          if (isNotEmpty) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }
        rootLayoutVisibility = isNotEmpty ? View.VISIBLE : View.GONE;
      } else {
        rootLayoutVisibility = 0;
        emptyCartStubVisibility = 0;
      }
    } else {
      shopName = null;
      shopAddress = null;
      totalPriceLabel = null;
      rootLayoutVisibility = 0;
      shopAddressVisibility = 0;
      emptyCartStubVisibility = 0;
    }
    // Views are only touched for groups whose bits are set; the 0 and null values assigned in
    // skipped branches are never applied.
    if ((dirtyFlags & 0x1cL) != 0) {
      this.rootLayout.setVisibility(rootLayoutVisibility);
      this.emptyCartStub.setCount(emptyCartStubVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.totalText.setText(shopName);
      this.discountText.setVisibility(shopAddressVisibility);
      this.discountText.setText(shopAddress);
    }
    // Only a full refresh (0x10) reaches these one-time settings: the tip text, the click
    // listener, a vertical layout manager and disabled item animations. A new view model alone
    // does not redo them.
    if ((dirtyFlags & 0x10L) != 0) {
      TextView subtotalTextView = this.subtotalText;
      TextViewBindingAdapter.setText(subtotalTextView,
          subtotalTextView.getResources().getString(R.string.shop_tip));
      this.emptyCartStub.setClickListener(this.nextClickListener);
      RecyclerViewBindings.setLayoutManagerFrom(this.cartItemsList, new VerticalLayoutManagerFactory());
      RecyclerViewBindings.setItemAnimationsEnabled(this.cartItemsList, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(totalPriceText, totalPriceLabel);
    }
    // Runs on every pass, whatever the flags, so the included layout applies its own pending
    // changes together with this one.
    ViewDataBinding.executeBindingsOn(emptyCartStub);
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has unapplied bits or the included binding reports pending work.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyCartStub.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since 0x10 already forces every group. The included binding is
      // invalidated too, so both redraw in full.
      mDirtyFlags = 0x10L;
    }
    emptyCartStub.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the registration slot used when observing: 0 shop, 1 summary, 2 flag, 3 view
    // model.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelShop((LiveData<Shop>) object, fieldId);
      case 1:
        return onChangeViewModelTotal((LiveData<CartStatus>) object, fieldId);
      case 2:
        return onChangeViewModelIsEmpty((LiveData<Boolean>) object, fieldId);
      case 3:
        return onChangeViewModel((CartFragmentVM) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelShop(LiveData<Shop> viewModelShop, int fieldId) {
    // Only field id 0 marks the slot dirty; any other property id returns false and no rebind
    // follows.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTotal(LiveData<CartStatus> viewModelTotal, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsEmpty(LiveData<Boolean> viewModelIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(CartFragmentVM viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Returns false for any id other than the view model's, so callers can tell the variable is
    // not part of this layout.
    if (BR.viewModel == variableId) {
      setViewModel((CartFragmentVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  private void setViewModel(@Nullable CartFragmentVM ViewModel) {
    // Moves the observation in slot 3 to the new view model before the field is replaced.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x8 falls in all three group masks, so the next pass re-reads shop, summary and flag from
      // the new view model and re-registers their LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets LiveData in the included layout be observed under the same
    // lifecycle.
    this.emptyCartStub.setLifecycleOwner(lifecycleOwner);
  }

}
