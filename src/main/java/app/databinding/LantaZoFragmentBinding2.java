/*
 * Binds a shop list screen to its view model: a flow of load states from the view model is turned
 * into LiveData and observed, and each state value drives the progress bar, the list, the
 * swipe-refresh indicator, an error stub and an empty-search stub. Changes reach the views through
 * dirtyFlags. onFieldChange, setVariable and invalidateAll set bits under the object lock, and
 * executeBindings takes and clears them, then recomputes the views tied to the set bits. Bit 1
 * marks a new load state, bit 2 a new view model and bit 4 a full invalidation. The two included
 * stub bindings are invalidated, rebound and given the lifecycle owner along with this one.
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

import app.common.state.LoadState;
import app.ui.binding.ErrorListStubBinding;
import app.presentation.decoration.LinearDecorationFactory;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.ViewStateBindings;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;

import ua.com.wl.presentation.screens.shop_selector.LantaZoFragmentVM;

public class LantaZoFragmentBinding2 extends LantaZoFragmentBinding {
    /**
     * Six binding slots: slot 1, the content frame, hosts the two included stub layouts, which
     * mapBindings places in slots 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout contentFrame;
    public final ErrorListStubBinding emptyListStub;
    public final IconMessageBindingBase emptySearchStub;
    public final ProgressBar progressBar;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1, new String[]{"layout_stub_error_list", "layout_stub_empty_search"}, new int[]{4, 5}, new int[]{R.layout.layout_stub_error_list, R.layout.layout_stub_empty_search});
    }

    public LantaZoFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns views and included bindings by slot: 0 is the refresh layout, 1 the
        // content frame, 2 the progress bar, 3 the list, and 4 and 5 the stubs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, null));
    }

    private LantaZoFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the load-state LiveData and
        // slot 1 the view model.
        super(bindingComponent, root, 2, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[0]);
        this.contentFrame = (FrameLayout) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.contentFrame.setTag(null);
        this.emptyListStub = (ErrorListStubBinding) bindings[4];
        if (this.emptyListStub != null) {
            setContainedBinding(this.emptyListStub);
        }
        this.emptySearchStub = (IconMessageBindingBase) bindings[5];
        if (this.emptySearchStub != null) {
            setContainedBinding(this.emptySearchStub);
        }
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.shopsList.setTag(null);
        this.refreshLayout.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the root view be mapped
        // back to it.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, which is also the pass that runs the one-time list setup
        // under bit 4.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long albumVisibility;
        // The flags are read and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            albumVisibility = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LantaZoFragmentVM vm = this.viewModel;
        LoadState loadState = null;
        int emptySearchVisibility = 8;
        boolean success;
        int errorVisibility;
        // Mask 7 covers all three input bits, so any kind of change recomputes the whole
        // load-state picture.
        if ((albumVisibility & 7) != 0) {
            LiveData data;
            if (vm != null) {
                // A new LiveData is built from the view model's flow on every pass that gets here,
                // and updateLiveDataRegistration moves the slot 0 observer onto it; with no view
                // model the slot is cleared.
                data = FlowLiveDataConversions.asLiveData(vm.getShopsState(), AppExtensions.builderContext(vm));
            } else {
                data = null;
            }
            updateLiveDataRegistration(0, data);
            if (data != null) {
                // Until the LiveData holds a value, loadState stays null and both success and
                // error read false.
                loadState = (LoadState) data.getValue();
            }
            boolean error;
            if (loadState != null) {
                success = loadState.isSuccess;
                error = loadState.isFailure;
            } else {
                success = false;
                error = false;
            }
            // Bit pairs 8/16 and 32/64 record the branch taken in the local copy; bit 16, meaning
            // success, is read again below to decide whether isEmpty is called.
            if ((albumVisibility & 7) != 0) {
                if (success) {
                    albumVisibility |= 16;
                } else {
                    albumVisibility |= 8;
                }
            }
            if ((albumVisibility & 7) != 0) {
                if (error) {
                    albumVisibility |= 64;
                } else {
                    albumVisibility |= 32;
                }
            }
            // Visibility codes follow View: 0 is VISIBLE and 8 is GONE.
            if (!error) {
                errorVisibility = 8;
            } else {
                errorVisibility = 0;
            }
        } else {
            // These defaults are reached only when no input bit is set, and then none of this
            // binding's own views is updated below.
            success = false;
            errorVisibility = 0;
        }
        // The empty-search stub is shown only for a successful but empty result
        boolean empty;
        // isEmpty is called only after a success. Example: a successful state whose isEmpty
        // returns true gives the empty-search stub 0. A failed or loading state leaves it at 8
        // even if it would report empty.
        if ((albumVisibility & 16) != 0 && loadState != null) {
            empty = loadState.isEmpty();
        } else {
            empty = false;
        }
        if ((albumVisibility & 7) != 0) {
            if (!success) {
                empty = false;
            }
            if ((albumVisibility & 7) != 0) {
                if (empty) {
                    albumVisibility |= 256;
                } else {
                    albumVisibility |= 128;
                }
            }
            if (empty) {
                emptySearchVisibility = 0;
            }
        } else {
            emptySearchVisibility = 0;
        }
        if ((albumVisibility & 7) != 0) {
            // The error stub receives the 0/8 code computed above as its error code, together with
            // the raw state object.
            this.emptyListStub.setErrorCode(errorVisibility);
            this.emptyListStub.setState(loadState);
            this.emptySearchStub.setVisibility(emptySearchVisibility);
            ViewStateBindings.setProgressVisibility(this.progressBar, loadState);
            ViewStateBindings.setVisibleIfContent(this.shopsList, loadState);
            ViewStateBindings.stopRefreshIfNotLoading(this.refreshLayout, loadState);
        }
        // Bit 4 is set only by invalidateAll, so the vertical layout manager and the spacing
        // decoration (16, 4 and 16 dp resources) are applied on full binds and never on plain data
        // changes.
        if ((albumVisibility & 4) != 0) {
            RecyclerViewBindings.setLayoutManagerFrom(this.shopsList, new VerticalLayoutManagerFactory());
            RecyclerView shopsView = this.shopsList;
            float dimension = shopsView.getResources().getDimension(R.dimen.unit_dp_16);
            float dimension1 = this.shopsList.getResources().getDimension(R.dimen.unit_dp_4);
            float dimension2 = this.shopsList.getResources().getDimension(R.dimen.unit_dp_16);
            RecyclerViewBindings.addDecoration(shopsView, new LinearDecorationFactory(dimension, dimension1, dimension2));
            RecyclerViewBindings.setFixedSize(this.shopsList, false);
        }
        // Each included binding applies its own pending values after this binding has pushed new
        // ones into it.
        executeBindingsOn(this.emptyListStub);
        executeBindingsOn(this.emptySearchStub);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean needToUpdate = false;
        switch(localFieldId) {
            case 0: {
                // Field id 0 means the whole observed object changed; any other field id is
                // ignored and reported as no update.
                if (fieldId != 0) {
                    needToUpdate = false;
                } else {
                    synchronized(this) {
                        // Slot 0 is the load-state LiveData, so its change maps to bit 1.
                        this.dirtyFlags |= 0x1;
                        needToUpdate = true;
                    }
                }
                break;
            }
            case 1: {
                if (fieldId != 0) {
                    needToUpdate = false;
                } else {
                    synchronized(this) {
                        // Slot 1 is the view model registered in setVariable, so its change maps
                        // to bit 2.
                        this.dirtyFlags |= 0x2;
                        needToUpdate = true;
                    }
                }
                break;
            }
        }
        return needToUpdate;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean v2 = true;
        // 8 is the view model's variable id; any other id is rejected by returning false.
        if (8 == variableId) {
            LantaZoFragmentVM v3 = (LantaZoFragmentVM) variable;
            // Registering the view model in slot 1 routes its change notifications into
            // onFieldChange.
            updateRegistration(1, v3);
            this.viewModel = v3;
            synchronized(this) {
                this.dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            v2 = false;
        }
        return v2;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either included stub also counts as pending for this binding.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyListStub.hasPendingBindings()) {
            return true;
        }
        if (this.emptySearchStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: earlier bits can be dropped because bit 4 already
            // forces every view to be recomputed.
            this.dirtyFlags = 0x4L;
        }
        this.emptyListStub.invalidateAll();
        this.emptySearchStub.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The stubs get the same owner so that their own observers follow this screen's lifecycle.
        super.setLifecycleOwner(owner);
        this.emptyListStub.setLifecycleOwner(owner);
        this.emptySearchStub.setLifecycleOwner(owner);
    }
}
