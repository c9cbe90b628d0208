/*
 * Binds the news feed screen to the view model's load state. The status flow becomes LiveData
 * observed at slot 0, and its success, failure and empty flags decide what the error stub, empty
 * stub, progress bar, list and refresh spinner show. The two included layouts are child bindings,
 * and invalidation, pending checks, lifecycle owner and execution are forwarded to them. Dirty bit
 * 1 is a status change, bit 2 a new view model, and bit 4 a full invalidation that also sets up
 * the list once.
 */
package app.ui.binding;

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


import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import app.common.state.LoadState;
import app.presentation.decoration.LinearDecorationFactory;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.ViewStateBindings;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;
import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM;

public class NewsFeedFragmentBinding2 extends NewsFeedFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // There are six slots in all. Slot 1, the stub container, includes two layouts bound at
        // slots 4 and 5, in the same order as the names and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_stub_error_list", "layout_stub_empty_news_feed"},
                new int[]{4, 5}, new int[]{R.layout.layout_stub_error_list,
                        R.layout.layout_stub_empty_news_feed});
    }

    public final FrameLayout stubContainer;
    public final ErrorListStubBinding errorStub;
    public final CountIconBinding emptyStub;
    public final ProgressBar progressBar;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    public NewsFeedFragmentBinding2(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, sIncludes, null));
    }

    private NewsFeedFragmentBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The root at slot 0 is the swipe-refresh layout, and the list sits at slot 3.
        super(component, view, 2, (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[0]);

        this.stubContainer = (FrameLayout) bindings[1];
        this.stubContainer.setTag(null);

        this.errorStub = (ErrorListStubBinding) bindings[4];
        // Links each included binding to this one as its parent, so a rebind it requests goes
        // through this binding.
        setContainedBinding(this.errorStub);
        this.emptyStub = (CountIconBinding) bindings[5];
        setContainedBinding(this.emptyStub);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        NewsFeedFragmentVM viewmodel = viewModel;
        LoadState feedStatus = null;
        int emptyVisibility = View.GONE;
        boolean isFirstLoad;
        int errorVisibility;

        if ((dirty & 7) != 0) {
            // A LiveData is built from the flow on each pass with mask 7 and registered at slot 0.
            // A null view model unregisters the slot and leaves the status null.
            LiveData feedStatusData = viewmodel != null
                    ? FlowLiveDataConversions.asLiveData(viewmodel.getFeedStatus(), AppExtensions.builderContext(viewmodel)) : null;
            updateLiveDataRegistration(0, feedStatusData);
            if (feedStatusData != null) {
                feedStatus = (LoadState) feedStatusData.getValue();
            }
            boolean failed;
            if (feedStatus != null) {
                // isFirstLoad holds the status's success flag. With no status, both it and failed
                // are false.
                isFirstLoad = feedStatus.isSuccess;
                failed = feedStatus.isFailure;
            } else {
                isFirstLoad = false;
                failed = false;
            }

            if ((dirty & 7) != 0) {
                dirty = isFirstLoad ? dirty | 16L : dirty | 8L;
            }

            if ((dirty & 7) != 0) {
                dirty = failed ? dirty | 64L : dirty | 32L;
            }

            errorVisibility = failed ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are never applied, because the block that pushes the visibilities tests
            // the same mask 7.
            isFirstLoad = false;
            errorVisibility = 0;
        }

        boolean showEmpty = false;
        // Bit 16 is set above only on success. A successful empty status makes the empty stub
        // VISIBLE, while a failed or null status forces showEmpty false and leaves it GONE.
        if ((dirty & 16) != 0) {
            if (feedStatus != null) {
                showEmpty = feedStatus.isEmpty();
            }
        }
        if ((dirty & 7) != 0) {
            if (!isFirstLoad) {
                showEmpty = false;
            }
            if ((dirty & 7) != 0) {
                dirty = showEmpty ? dirty | 256L : dirty | 128L;
            }
            if (showEmpty) {
                emptyVisibility = View.VISIBLE;
            }
        } else {
            emptyVisibility = 0;
        }
        if ((7 & dirty) != 0) {
            // The visibility ints reach the child bindings through setErrorCode and setCount, and
            // the raw status goes through setState.
            this.errorStub.setErrorCode(errorVisibility);
            this.errorStub.setState(feedStatus);
            this.emptyStub.setCount(emptyVisibility);
            // ViewStateBindings gets the raw status, which may be null, for the progress bar, list
            // and refresh layout.
            ViewStateBindings.setProgressVisibility(progressBar, feedStatus);
            ViewStateBindings.setVisibleIfContent(recyclerView, feedStatus);
            ViewStateBindings.stopRefreshIfNotLoading(swipeRefresh, feedStatus);
        }
        if ((dirty & 4) != 0) {
            // The layout manager, a linear decoration sized from three dimension resources, and
            // nested scrolling are set only on bit 4, not on each status change.
            RecyclerViewBindings.setLayoutManagerFrom(recyclerView, new VerticalLayoutManagerFactory());
            RecyclerViewBindings.addDecoration(recyclerView, new LinearDecorationFactory(recyclerView.getResources().getDimension(R.dimen.unit_dp_16), recyclerView.getResources().getDimension(R.dimen.unit_dp_4), recyclerView.getResources().getDimension(R.dimen.unit_dp_16)));
            RecyclerViewBindings.setNestedScrollingEnabled(recyclerView, false);
        }
        // The children run after their values are set above, so they bind in the same pass as this
        // screen.
        executeBindingsOn(errorStub);
        executeBindingsOn(emptyStub);
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int mask) {
        // Slot 0 is the status LiveData and slot 1 is the view model.
        switch (localFieldID) {
            case 0:
                return onChangeViewModelFeedStatus((LiveData<LoadState>) object, mask);
            case 1:
                return onChangeViewModel((NewsFeedFragmentVM) object, mask);
        }
        return false;
    }

    private boolean onChangeViewModelFeedStatus(LiveData<LoadState> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(NewsFeedFragmentVM viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Re-registering slot 1 moves observation to the new view model. Bit 2 makes the next
            // pass rebuild the status LiveData from it.
            updateRegistration(1, (NewsFeedFragmentVM) variable);
            viewModel = (NewsFeedFragmentVM) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen has pending work if this binding or either child has unflushed changes.
        if (errorStub.hasPendingBindings())
            return true;
        if (emptyStub.hasPendingBindings())
            return true;
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The children are invalidated too, so a full rebind of the screen also rebinds both
        // stubs.
        errorStub.invalidateAll();
        emptyStub.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The children get the same owner, so any LiveData they observe follows the same
        // lifecycle.
        errorStub.setLifecycleOwner(owner);
        emptyStub.setLifecycleOwner(owner);
    }
}
