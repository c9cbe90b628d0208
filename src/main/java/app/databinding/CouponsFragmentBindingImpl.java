/*
 * binds the coupons screen. It turns the view model's state flow into LiveData, and from the
 * current LoadState it sets the progress bar, the list, the refresh spinner and two included
 * stubs, one for errors and one for an empty list. mDirtyFlags records what changed: bit 0x1 is
 * the state LiveData, 0x2 is the view model and 0x4 is a full invalidation, while higher bits note
 * which branch a pass took. setVariable and the change callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock, pushes values to the
 * views and then runs the included bindings
 */
package app.databinding;

import androidx.lifecycle.FlowLiveDataConversions;
import app.extensions.AppExtensions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import io.uployal.barleyandhops.R;

import app.ui.binding.ErrorListStubBinding;
import app.common.state.LoadState;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.ViewStateBindings;
import app.presentation.decoration.LinearDecorationFactory;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;

import ua.com.wl.presentation.screens.coupons.CouponsFragmentVM;

@SuppressWarnings("unchecked")
public class CouponsFragmentBindingImpl extends CouponsFragmentBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // sized to the six binding slots; the stub container in slot 1 hosts the two included layouts,
    // whose bindings land in slots 4 and 5
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(
        1
        , new String[] {"layout_stub_error_list", "layout_stub_empty_coupons"}
        , new int[] {4, 5}
        , new int[] {R.layout.layout_stub_error_list, R.layout.layout_stub_empty_coupons});
  }
  public final FrameLayout stubContainer;
  public final ErrorListStubBinding errorListStub;
  public final IconMessageBinding emptyCouponsStub;
  public final ProgressBar progressBar;

  public CouponsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree and fills six slots: 0 is the refresh layout, 1 the stub
    // container, 2 the progress bar, 3 the list, and 4 and 5 the included stub bindings
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }
  private CouponsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // two local fields are tracked: slot 0 for the state LiveData and slot 1 for the view model
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[0]
        );
    this.stubContainer = (FrameLayout) bindings[1];
    // clears the tag mapBindings used to locate the view
    this.stubContainer.setTag(null);
    this.errorListStub = (ErrorListStubBinding) bindings[4];
    // registers the child as contained, so its rebind requests go through this binding
    setContainedBinding(this.errorListStub);
    this.emptyCouponsStub = (IconMessageBinding) bindings[5];
    setContainedBinding(this.emptyCouponsStub);
    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.couponsList.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets bit 0x4, so the first pass also installs the list's layout manager and
    // decoration
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // this assigns rather than ORs, so earlier bits are dropped; 0x4 alone still makes the next
      // pass run the state bindings and the one-time list setup
      mDirtyFlags = 0x4L;
    }
    // the included bindings are invalidated too, since executeBindings runs them on every pass
    this.errorListStub.invalidateAll();
    this.emptyCouponsStub.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // work is pending if this binding or either included binding has dirty bits
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (errorListStub.hasPendingBindings()) {
      return true;
    }
    if (emptyCouponsStub.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot, 0 for the state LiveData and 1 for the view model;
    // unknown slots report no change
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((LiveData<LoadState>) object, fieldId);
      case 1 :
        return onChangeViewModel((CouponsFragmentVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(LiveData<LoadState> ViewModelState, int fieldId) {
    // fieldId 0 means the whole object changed, such as a new LiveData value; other property ids
    // return false, so no rebind is scheduled
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(CouponsFragmentVM ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // without an owner the LiveData in slot 0 is not observed; the owner is also forwarded so the
    // included bindings observe under the same lifecycle
    super.setLifecycleOwner(lifecycleOwner);
    this.errorListStub.setLifecycleOwner(lifecycleOwner);
    this.emptyCouponsStub.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // 8 is the id of the viewModel variable; any other id returns false so the caller knows it was
    // not consumed
    if (8 == variableId) {
      CouponsFragmentVM viewModel = (CouponsFragmentVM) variable;
      // moves registration slot 1 to the new model and drops the listener on any previous one, so
      // property changes on it reach onChangeViewModel
      updateRegistration(1, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(8);
      requestRebind();
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // the flags are copied and cleared under the lock, so a change that arrives while binding
      // sets bits for a later pass instead of being lost
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CouponsFragmentVM viewModel = this.viewModel;
    LoadState state = null;
    int emptyStubVisibility = View.GONE;
    boolean stateEmpty;
    int errorStubVisibility;

    if ((dirtyFlags & 0x7L) != 0) {
      LiveData stateLiveData;
      if (viewModel != null) {
        // each pass that touches bits 0x7 builds the LiveData from viewModel.state with asLiveData
        // and the context from AppExtensions.builderContext; a null view model gives no LiveData
        // and a null state
        stateLiveData = FlowLiveDataConversions.asLiveData(viewModel.state, AppExtensions.builderContext(viewModel));
      } else {
        stateLiveData = null;
      }
      // moves slot 0 to this LiveData so new values call onChangeViewModelState and schedule
      // another pass; passing null drops the old observation
      updateLiveDataRegistration(0, stateLiveData);
      if (stateLiveData != null) {
        // getValue returns the latest value, which can be null before the first emission; a null
        // state counts as neither empty nor failed
        state = (LoadState) stateLiveData.getValue();
      }
      boolean stateFailed;
      if (state != null) {
        stateEmpty = state.isEmpty();
        stateFailed = state.isFailure;
      } else {
        stateEmpty = false;
        stateFailed = false;
      }
      if ((dirtyFlags & 0x7L) != 0) {
        if (stateEmpty) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      if ((dirtyFlags & 0x7L) != 0) {
        if (stateFailed) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
      errorStubVisibility = stateFailed ? View.VISIBLE : View.GONE;
    } else {
      stateEmpty = false;
      errorStubVisibility = View.VISIBLE;
    }
    boolean stateLoaded;
    // isSuccess is read only when the empty branch set bit 0x10. For example, a successful empty
    // state gives stateEmpty and stateLoaded true and a visible empty stub, while a successful
    // state with items makes stateLoaded false below, so the stub stays GONE
    if ((dirtyFlags & 0x10L) != 0 && state != null) {
      stateLoaded = state.isSuccess;
    } else {
      stateLoaded = false;
    }
    long stateFlags = dirtyFlags & 0x7L;
    if (stateFlags != 0) {
      // the empty stub is shown only for a loaded state without items
      if (!stateEmpty) {
        stateLoaded = false;
      }
      if (stateFlags != 0) {
        if (stateLoaded) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      if (stateLoaded) {
        emptyStubVisibility = View.VISIBLE;
      }
    } else {
      emptyStubVisibility = View.VISIBLE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // the error stub gets a visibility that is VISIBLE only when isFailure is set, together with
      // the raw state; the empty stub gets its visibility through setPosition
      this.errorListStub.setErrorCode(errorStubVisibility);
      this.errorListStub.setState(state);
      this.emptyCouponsStub.setPosition(emptyStubVisibility);
      // the progress bar, list and refresh layout each derive their look from the same state
      // inside ViewStateBindings
      ViewStateBindings.setProgressVisibility(this.progressBar, state);
      ViewStateBindings.setVisibleIfContent(this.couponsList, state);
      ViewStateBindings.stopRefreshIfNotLoading(this.refreshLayout, state);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // bit 0x4 comes only from invalidateAll or the all-ones initial value, so the layout
      // manager, decoration and nested-scrolling setting are applied on full invalidation and not
      // on every state change
      RecyclerViewBindings.setLayoutManagerFrom(this.couponsList, new VerticalLayoutManagerFactory());
      RecyclerView view = this.couponsList;
      // getDimension returns pixels; the unit_dp_16, unit_dp_4 and unit_dp_16 values are passed to
      // LinearDecorationFactory in that order
      float dimension = view.getResources().getDimension(R.dimen.unit_dp_16);
      float dimension1 = this.couponsList.getResources().getDimension(R.dimen.unit_dp_4);
      float dimension2 = this.couponsList.getResources().getDimension(R.dimen.unit_dp_16);
      RecyclerViewBindings.addDecoration(view, new LinearDecorationFactory(dimension, dimension1, dimension2));
      RecyclerViewBindings.setNestedScrollingEnabled(this.couponsList, false);
    }
    // included bindings are executed on every pass, whether or not this binding had dirty bits
    executeBindingsOn(errorListStub);
    executeBindingsOn(emptyCouponsStub);
  }

  /**
   * starts with every bit set until the constructor's invalidateAll replaces it with 0x4; each
   * later read or write happens inside synchronized(this)
   */
  public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
