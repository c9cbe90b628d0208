/*
 * Drives the promotion screen from a PromotionFragmentVM. setVariable registers the view model,
 * and executeBindings registers three of its sources (shop state, UI state and promotion data),
 * each under a local field id from 0 to 3. A change in any of them sets a dirty bit through
 * onFieldChange and requests a rebind. executeBindings takes a snapshot of the bits, recomputes
 * only the groups whose masks they hit, pushes text, visibility and list setup into the views, and
 * finally runs the included error-page binding. A click in that included layout reaches accept,
 * which posts StateEvent.Back to the view model's load state.
 */
package app.ui.binding;

import androidx.lifecycle.FlowLiveDataConversions;
import app.extensions.AppExtensions;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import app.common.state.LoadState;
import app.common.state.StateEvent;
import app.common.state.ViewState;
import app.ui.binding2.PromotionBindings;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.SwipeRefreshBindingsKt;
import app.ui.binding2.ViewBindingsKt;
import app.ui.binding2.ViewStateBindings;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;
import app.promotion.PromotionCriteriaDto;
import app.data.coupon.range.DatesRangeDto;
import app.api.response.promotion.PromotionItem;
import app.ui.listener.ClickListener;
import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;

public class PromotionFragmentBindingImpl extends PromotionFragmentBinding implements ClickListener.Callback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 17 binding slots. The error-page layout is included inside
        // slot 1, the FrameLayout, and its binding lands in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"layout_stub_error_page"}, new int[]{14}, new int[]{R.layout.layout_stub_error_page});
        // Views that have ids but no bound expressions: the thumbnail in slot 15 and the spacer in
        // slot 16. They are resolved only so the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumb_image_view, 15);
        sViewsWithIds.put(R.id.cart_space_view, 16);
    }
    /**
     * Views that take bound values but have no field in the base class. Each number is the view's
     * slot in the bindings array.
     */
    public final FrameLayout mboundView1;
    public final StubActionBinding mboundView14;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView12;
    public final ProgressBar mboundView2;
    public final NestedScrollView mboundView3;
    public final MaterialTextView mboundView8;

    public PromotionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns one entry per slot, 17 in all, with the
        // included layout's binding in slot 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PromotionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed sources and matches local field ids 0 to 3 in onFieldChange.
        // The slot order below must follow the base constructor's parameter order; for example,
        // slot 0, the root, becomes refreshLayout.
        super(bindingComponent, root, 4
            , (View) bindings[16]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[10]
            , (RecyclerView) bindings[11]
            , (MaterialTextView) bindings[6]
            , (RecyclerView) bindings[13]
            , (LinearLayoutCompat) bindings[7]
            , (SwipeRefreshLayout) bindings[0]
            , (AppCompatImageView) bindings[15]
            , (FrameLayout) bindings[4]
            , (MaterialTextView) bindings[5]
            );
        // Clears the lookup tag on each bound view once it is held in a field.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.offersList.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (StubActionBinding) bindings[14];
        // Registers the included error-page binding as a child of this binding.
        setContainedBinding(this.mboundView14);
        this.mboundView12 = (LinearLayoutCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.datesView.setTag(null);
        this.categoriesList.setTag(null);
        this.filtersContainer.setTag(null);
        this.refreshLayout.setTag(null);
        this.errorContainer.setTag(null);
        this.messageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Click callback with id 1, whose clicks arrive in accept. It is created before
        // invalidateAll so that the first pass, through bit 0x10, can hand it to the included
        // binding.
        mCallback20 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. The work below uses the local copy, so a
        // change that arrives meanwhile sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass. With a null view model every source stays null, and each view gets
        // the empty or hidden result of its block.
        PromotionFragmentVM viewModel = mViewModel;
        LoadState viewModelShopStateGetValue = null;
        ViewState viewModelUiStateGetValue = null;
        boolean viewModelUiStateRefreshing = false;
        int viewModelUiStateFailedViewVISIBLEViewGONE = 0;
        int viewModelUiStateLoadingViewVISIBLEViewGONE = 0;
        int viewModelUiStateSucceededViewVISIBLEViewGONE = 0;
        PromotionItem viewModelPromotionDataGetValue = null;
        String viewModelPromotionDataName = null;
        boolean viewModelPromotionDataCriteriaJavaLangObjectNull = false;
        String viewModelPromotionDataCriteriaReceiptTotalPrice = null;
        String datesRangeText = null;
        int descriptionVisibility = 0;
        String receiptTotalPriceText = null;
        int datesRangeVisibility = 0;
        String promotionTip = null;
        // Bits 0x1, 0x2 and 0x4 are the three sources, 0x8 is the view model and 0x10 is a full
        // invalidate. Each block below runs when its own source bit or either of the last two is
        // set; for example, the shop-state block uses mask 0x19, which is 0x10, 0x8 and 0x1
        // combined.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelShopState = null;
                if (viewModel != null) {
                    // Turns the view model's shop-state flow into LiveData, using the context from
                    // AppExtensions.builderContext, so it can be observed like the other sources.
                    viewModelShopState = FlowLiveDataConversions.asLiveData(viewModel.getShopState(), AppExtensions.builderContext(viewModel));
                }
                // Observes the shop state as local field 0. A change then reaches
                // onChangeViewModelShopState, which sets bit 0x1 and triggers another pass.
                updateLiveDataRegistration(0, viewModelShopState);
                if (viewModelShopState != null) {
                    // The current value, which is null until the LiveData has been given one.
                    viewModelShopStateGetValue = (LoadState) viewModelShopState.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<ViewState<kotlin.Unit>> viewModelUiState = null;
                if (viewModel != null) {
                    viewModelUiState = viewModel.getUiState();
                }
                // Field id 1 pairs with bit 0x2 in onChangeViewModelUiState.
                updateLiveDataRegistration(1, viewModelUiState);
                if (viewModelUiState != null) {
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }
                boolean viewModelUiStateFailed = false;
                boolean viewModelUiStateLoading = false;
                boolean viewModelUiStateSucceeded = false;
                // With no UI state all four flags stay false, so the failed, loading and content
                // views are hidden and refreshing stops.
                if (viewModelUiStateGetValue != null) {
                    viewModelUiStateRefreshing = viewModelUiStateGetValue.refreshing;
                    viewModelUiStateFailed = viewModelUiStateGetValue.failed;
                    viewModelUiStateLoading = viewModelUiStateGetValue.loading;
                    viewModelUiStateSucceeded = viewModelUiStateGetValue.succeeded;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    // These branch bits record which side each condition took. Within this method
                    // only bit 0x40 is read back later, at the receipt-price check.
                    dirtyFlags |= viewModelUiStateFailed ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= viewModelUiStateLoading ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= viewModelUiStateSucceeded ? 0x100L : 0x80L;
                }
                // Each flag maps to VISIBLE or GONE. For example, loading true with succeeded
                // false shows the progress bar and hides the scrolling content.
                viewModelUiStateFailedViewVISIBLEViewGONE = viewModelUiStateFailed ? View.VISIBLE : View.GONE;
                viewModelUiStateLoadingViewVISIBLEViewGONE = viewModelUiStateLoading ? View.VISIBLE : View.GONE;
                viewModelUiStateSucceededViewVISIBLEViewGONE = viewModelUiStateSucceeded ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelPromotionData = null;
                if (viewModel != null) {
                    viewModelPromotionData = viewModel.getPromotionData();
                }
                // Field id 2 pairs with bit 0x4 in onChangeViewModelPromotionData.
                updateLiveDataRegistration(2, viewModelPromotionData);
                if (viewModelPromotionData != null) {
                    viewModelPromotionDataGetValue = (PromotionItem) viewModelPromotionData.getValue();
                }
                boolean viewModelPromotionDataIsOneTime = false;
                PromotionCriteriaDto viewModelPromotionDataCriteria = null;
                String viewModelPromotionDataDescription = null;
                // A missing promotion is tolerated: name, criteria and description stay null, and
                // isOneTime stays false.
                if (viewModelPromotionDataGetValue != null) {
                    viewModelPromotionDataIsOneTime = viewModelPromotionDataGetValue.isOneTime();
                    viewModelPromotionDataName = viewModelPromotionDataGetValue.getName();
                    viewModelPromotionDataCriteria = viewModelPromotionDataGetValue.getCriteria();
                    viewModelPromotionDataDescription = viewModelPromotionDataGetValue.getDescription();
                }
                // True when the promotion has criteria. It is read again at the receipt-price step
                // after this block.
                viewModelPromotionDataCriteriaJavaLangObjectNull = viewModelPromotionDataCriteria != null;
                boolean descriptionEmpty = TextUtils.isEmpty(viewModelPromotionDataDescription);
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= viewModelPromotionDataIsOneTime ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= viewModelPromotionDataCriteriaJavaLangObjectNull ? 0x40L : 0x20L;
                }
                DatesRangeDto viewModelPromotionDataCriteriaDatesRange = null;
                if (viewModelPromotionDataCriteria != null) {
                    viewModelPromotionDataCriteriaReceiptTotalPrice = viewModelPromotionDataCriteria.getReceiptTotalPrice();
                    viewModelPromotionDataCriteriaDatesRange = viewModelPromotionDataCriteria.getDatesRange();
                }
                Resources subtitleViewResources;
                int promotionTipRes;
                // Picks the one-time tip or the multiple-times tip. With no promotion isOneTime is
                // false, so the multiple-times text is used.
                if (viewModelPromotionDataIsOneTime) {
                    subtitleViewResources = subtitleView.getResources();
                    promotionTipRes = R.string.promotion_tip_one_time;
                } else {
                    subtitleViewResources = subtitleView.getResources();
                    promotionTipRes = R.string.promotion_tip_multiple_times;
                }
                promotionTip = subtitleViewResources.getString(promotionTipRes);
                boolean descriptionNotEmpty = !descriptionEmpty;
                // The price text is formatted even when the criteria are missing; the visibility
                // step after this block decides whether it is shown.
                receiptTotalPriceText = mboundView8.getResources().getString(R.string.format_string_currency, viewModelPromotionDataCriteriaReceiptTotalPrice);
                boolean datesRangeJavaLangObjectNull = viewModelPromotionDataCriteriaDatesRange != null;
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= descriptionNotEmpty ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= datesRangeJavaLangObjectNull ? 0x40000L : 0x20000L;
                }
                String datesRangeUpper = null;
                String datesRangeLower = null;
                if (viewModelPromotionDataCriteriaDatesRange != null) {
                    datesRangeUpper = viewModelPromotionDataCriteriaDatesRange.getUpper();
                    datesRangeLower = viewModelPromotionDataCriteriaDatesRange.getLower();
                }
                descriptionVisibility = descriptionNotEmpty ? View.VISIBLE : View.GONE;
                datesRangeVisibility = datesRangeJavaLangObjectNull ? View.VISIBLE : View.GONE;
                // Built from the range's lower bound, then its upper bound. When the range is null
                // both arguments are null, and datesRangeVisibility hides titleView, the view that
                // shows this text.
                datesRangeText = titleView.getResources().getString(R.string.format_string_dates_range, datesRangeLower, datesRangeUpper);
            }
        }
        boolean receiptTotalPriceNotEmpty = false;
        // Bit 0x40 was set above only when criteria exist, so the price is checked only then. For
        // example, a price of "250" gives true, while a null or empty price gives false.
        if ((dirtyFlags & 0x40L) != 0) {
            receiptTotalPriceNotEmpty = !TextUtils.isEmpty(viewModelPromotionDataCriteriaReceiptTotalPrice);
        }
        int receiptTotalPriceVisibility = 0;
        if ((dirtyFlags & 0x1cL) != 0) {
            // the receipt price is only shown when criteria exist
            if (!viewModelPromotionDataCriteriaJavaLangObjectNull) {
                receiptTotalPriceNotEmpty = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= receiptTotalPriceNotEmpty ? 0x10000L : 0x8000L;
            }
            // Applied to filtersContainer below. Criteria with the price "250" give VISIBLE, and
            // no criteria give GONE.
            receiptTotalPriceVisibility = receiptTotalPriceNotEmpty ? View.VISIBLE : View.GONE;
        }
        // All promotion-data results are applied together whenever bit 0x4, 0x8 or 0x10 is set, so
        // a change in any part of the promotion refreshes every view it feeds.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, datesRangeText);
            this.titleView.setVisibility(datesRangeVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, promotionTip);
            this.offersList.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, receiptTotalPriceText);
            TextViewBindingAdapter.setText(this.datesView, viewModelPromotionDataName);
            this.filtersContainer.setVisibility(receiptTotalPriceVisibility);
            // Passes the whole promotion, which may be null, to PromotionBindings to set the error
            // container's background.
            PromotionBindings.setPromotionBackground(this.errorContainer, viewModelPromotionDataGetValue);
            TextView view = this.messageView;
            PromotionTypeEnum viewModelPromotionDataType;
            if (viewModelPromotionDataGetValue == null) {
                viewModelPromotionDataType = null;
            } else {
                viewModelPromotionDataType = viewModelPromotionDataGetValue.getType();
            }
            String typeText;
            // Maps the type to its declaration position plus one, or -1 for a null type, so case 1
            // is the enum's first constant. For example, the third constant gives case 3 and the
            // receipt-discount text filled with the promotion's value.
            switch (viewModelPromotionDataType == null ? -1
                    : viewModelPromotionDataType.ordinal() + 1) {
                case 1:
                    typeText = view.getContext()
                            .getString(R.string.promotion_text_type_offer_discount, viewModelPromotionDataGetValue.getValue());
                    break;
                case 2:
                    typeText = view.getContext()
                            .getString(R.string.promotion_text_type_offer_cash_back, viewModelPromotionDataGetValue.getValue());
                    break;
                case 3:
                    typeText = view.getContext()
                            .getString(R.string.promotion_text_type_receipt_discount, viewModelPromotionDataGetValue.getValue());
                    break;
                case 4:
                    typeText = view.getContext()
                            .getString(R.string.promotion_text_type_receipt_cash_back, viewModelPromotionDataGetValue.getValue());
                    break;
                case 5:
                    typeText = view.getContext()
                            .getString(R.string.promotion_text_type_category_discount, viewModelPromotionDataGetValue.getValue());
                    break;
                case 6:
                    typeText = view.getContext()
                            .getString(R.string.promotion_text_type_category_cash_back, viewModelPromotionDataGetValue.getValue());
                    break;
                // Cases 7 and 8 reuse the category discount and cash-back texts of cases 5 and 6.
                case 7:
                    typeText = view.getContext()
                            .getString(R.string.promotion_text_type_category_discount, viewModelPromotionDataGetValue.getValue());
                    break;
                case 8:
                    typeText = view.getContext()
                            .getString(R.string.promotion_text_type_category_cash_back, viewModelPromotionDataGetValue.getValue());
                    break;
                // A null type, or a constant after the eighth, leaves the message text null.
                default:
                    typeText = null;
                    break;
            }
            view.setText(typeText);
        }
        // Of the setters here, only invalidateAll sets bit 0x10, so list setup and the click
        // listener are applied on a full invalidate, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            // Both lists get a fixed size, a vertical layout manager and no item animations.
            RecyclerViewBindings.setFixedSize(this.offersList, true);
            RecyclerViewBindings.setLayoutManagerFrom(this.offersList, new VerticalLayoutManagerFactory());
            RecyclerViewBindings.setItemAnimationsEnabled(this.offersList, false);
            this.mboundView14.setClickListener(mCallback20);
            RecyclerViewBindings.setFixedSize(this.categoriesList, true);
            RecyclerViewBindings.setLayoutManagerFrom(this.categoriesList, new VerticalLayoutManagerFactory());
            RecyclerViewBindings.setItemAnimationsEnabled(this.categoriesList, false);
        }
        // The included error page receives the whole UI state and the failed visibility. The
        // progress bar follows loading, the scrolling content follows succeeded, and the refresh
        // spinner follows refreshing.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView14.setAction(viewModelUiStateGetValue);
            this.mboundView14.setErrorCode(viewModelUiStateFailedViewVISIBLEViewGONE);
            ViewBindingsKt.setViewVisibility(this.mboundView2, viewModelUiStateLoadingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelUiStateSucceededViewVISIBLEViewGONE);
            SwipeRefreshBindingsKt.setRefreshing(this.refreshLayout, viewModelUiStateRefreshing);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // ViewStateBindings decides this container's visibility from the shop state, refreshed
            // on bit 0x1, 0x8 or 0x10.
            ViewStateBindings.setVisibleIfContent(this.mboundView12, viewModelShopStateGetValue);
        }
        // Runs the included binding last, after it has received its new values above, so it shows
        // them in this same pass.
        executeBindingsOn(this.mboundView14);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error page also counts as pending for this screen.
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10 alone. That bit matches each source mask
                // (0x19, 0x1a, 0x1c) and the setup mask 0x10, so the next pass recomputes and
                // reapplies everything, including list setup.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its views are refreshed as well.
        mboundView14.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout's LiveData is observed with the same owner as this
        // screen's.
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration.
        // Unknown slots return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopState((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPromotionData((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModel((PromotionFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShopState(LiveData ViewModelShopState, int fieldId) {
        // fieldId 0 means the whole value changed. Only then is bit 0x1 set and true returned, so
        // that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(LiveData ViewModelUiState, int fieldId) {
        // Same rule, setting the UI-state bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotionData(LiveData ViewModelPromotionData, int fieldId) {
        // Same rule, setting the promotion-data bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PromotionFragmentVM ViewModel, int fieldId) {
        // Same rule, setting the view-model bit 0x8, which reaches every source block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Registers the new view model as local field 3 before storing it, then sets bit 0x8 so
        // that each source block reads its LiveData again from the new model. Any other id returns
        // false.
        if (BR.viewModel == variableId) {
            PromotionFragmentVM ViewModel = (PromotionFragmentVM) variable;
            updateRegistration(3, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void accept(int callbackArg_0, android.view.View callbackArg_1) {
        // Reads the field once. The click is dropped when no view model is bound.
        PromotionFragmentVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Posts StateEvent.Back to the view model's load-state LiveData. setValue requires the
            // main thread, which is where view clicks are delivered.
            viewModel.getLoadState().setValue(StateEvent.Back.INSTANCE);
        }
    }
    /**
     * Created in the constructor with callback id 1 and handed to the included error page on each
     * full rebind.
     */
    public final View.OnClickListener mCallback20;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that value with 0x10
     * before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shopState
        flag 1 (0x2L): viewModel.uiState
        flag 2 (0x4L): viewModel.promotionData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.promotionData.criteria == null
        flag 6 (0x40L): viewModel.promotionData.criteria != null
        flag 7 (0x80L): !viewModel.uiState.succeeded
        flag 8 (0x100L): viewModel.uiState.succeeded
        flag 9 (0x200L): !viewModel.promotionData.isOneTime
        flag 10 (0x400L): viewModel.promotionData.isOneTime
        flag 11 (0x800L): !viewModel.uiState.isFailure
        flag 12 (0x1000L): viewModel.uiState.isFailure
        flag 13 (0x2000L): !viewModel.uiState.loading
        flag 14 (0x4000L): viewModel.uiState.loading
        flag 15 (0x8000L): receipt total price hidden
        flag 16 (0x10000L): receipt total price shown
        flag 17 (0x20000L): viewModel.promotionData.criteria.datesRange == null
        flag 18 (0x40000L): viewModel.promotionData.criteria.datesRange != null
        flag 19 (0x80000L): TextUtils.isEmpty(viewModel.promotionData.description)
        flag 20 (0x100000L): !TextUtils.isEmpty(viewModel.promotionData.description)
    flag mapping end*/
}
