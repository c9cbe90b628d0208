/*
 * Binds the card screen's layout to a CardFragmentVM. setVariable stores the view model, LiveData
 * observers report changes through onFieldChange, and each change sets a bit in mDirtyFlags.
 * executeBindings later reads those bits and rewrites only the views that depend on them. Bits 0x1
 * to 0x40 mark a source: state data, consumer card, loading flag, included stub, business info,
 * view model and full invalidate, in that order. Higher bits are set inside executeBindings to
 * record which way each boolean went. The values drive the refresh spinner, the barcode image and
 * text, the title text, and which of the scroll content, action layout and included login stub is
 * shown.
 */
package app.databinding;

import androidx.lifecycle.FlowLiveDataConversions;
import app.extensions.AppExtensions;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

import java.util.Iterator;
import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import app.ui.binding.LoginStubBinding;
import app.datastore.proto.BusinessInfo;
import app.profile.Profile;
import app.ui.binding2.ImageBindingAdapters;
import app.ui.binding2.SwipeRefreshBindingsKt;
import app.common.state.ViewState;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.card.CardFragmentVM;

public class CardFragmentBindingImpl extends CardFragmentBindingBase {

    /**
     * Sized for the 11 binding slots; slot 0, the root, includes the login stub layout, whose
     * binding is placed in slot 7 and becomes emptyStub.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_stub_login_without_registration"}, new int[]{7}, new int[]{R.layout.layout_stub_login_without_registration});
        // Views in slots 8, 9 and 10 are found by id only so the base class can hold them; no
        // expression in executeBindings writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_layout, 8);
        sViewsWithIds.put(R.id.tips_layout, 9);
        sViewsWithIds.put(R.id.account_support_image_view, 10);
    }

    /**
     * Starts at -1 so every bit is set before the first pass; it is read and written only inside
     * synchronized(this) blocks.
     */
    public long mDirtyFlags = -1L;

    /**
     * These three views get no field from the base constructor, so this class keeps them itself.
     */
    public final FrameLayout mStubContainer;

    public final NestedScrollView mScrollView;

    public final LinearLayoutCompat mActionLayout;

    public CardFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an 11-slot array that the private constructor
        // indexes by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observer slots, 0 to 5, that onFieldChange dispatches on.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (app.ui.binding.LoginStubBinding) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        );
        // Clears the tags the layout used to mark bound views, which mapBindings has already read.
        this.title.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        // Registers the included stub as a child binding so its rebinds are driven through this
        // one.
        setContainedBinding(this.emptyStub);
        this.mStubContainer = (android.widget.FrameLayout) bindings[0];
        this.mStubContainer.setTag(null);
        this.mScrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mScrollView.setTag(null);
        this.mActionLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mActionLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Lets this binding be looked up later from the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included stub counts as pending here too.
        if (emptyStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask tested in executeBindings, so the next pass rewrites all
            // views; the stub is invalidated as well.
            mDirtyFlags = 0x40L;
        }
        emptyStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is the viewModel variable; any other id returns false and changes nothing.
        if (8 == variableId) {
            // Observes the view model as slot 5, so its own change notifications reach
            // onChangeViewModel and set 0x20.
            updateRegistration(5, (ua.com.wl.presentation.screens.card.CardFragmentVM) variable);
            this.mViewModel = (ua.com.wl.presentation.screens.card.CardFragmentVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the one given to updateLiveDataRegistration or
        // updateRegistration. Each handler sets one bit: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3
        // sets 0x8, 4 sets 0x10 and 5 sets 0x20. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateData((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelConsumerCard((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelShowLoginStub((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeEmptyStub((app.ui.binding.LoginStubBinding) object, fieldId);
            case 4 :
                return onChangeViewModelBusinessInfo((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModel((ua.com.wl.presentation.screens.card.CardFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateData(LiveData viewModelStateData, int fieldId) {
        // Only field id 0, the id a LiveData observer reports a new value with, marks the binding
        // dirty; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsumerCard(LiveData viewModelConsumerCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoginStub(androidx.lifecycle.LiveData viewModelShowLoginStub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStub(app.ui.binding.LoginStubBinding emptyStub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessInfo(LiveData viewModelBusinessInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ua.com.wl.presentation.screens.card.CardFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a copy and clearing it under the lock means a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ua.com.wl.presentation.screens.card.CardFragmentVM viewModel = this.mViewModel;
        java.lang.String blockedReasonsText = null;
        boolean refreshing;
        Configurator.BarcodeFormat barcodeFormat;
        boolean blocked;
        boolean notBlocked;
        java.lang.String barcode;
        LiveData showLoginStub;
        java.lang.Boolean showLoginStubValue;
        int emptyStubVisibility;
        java.lang.String blockedReasons;

        // 0x77 covers every source bit except 0x8, so a change inside the included stub alone
        // skips all reads and leaves the locals at their defaults.
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData stateData;
                if (viewModel != null) {
                    // read viewModel.stateFlow as live data
                    stateData = viewModel.getQrCodeStateData();
                } else {
                    stateData = null;
                }
                // Registering again on each pass moves the observer to whichever LiveData the view
                // model returns now; a null LiveData drops slot 0.
                updateLiveDataRegistration(0, stateData);
                ViewState state;
                if (stateData != null) {
                    state = (ViewState) stateData.getValue();
                } else {
                    state = null;
                }
                // A missing state, or a missing view model, turns the spinner off.
                if (state != null) {
                    refreshing = state.refreshing;
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
            // 0x62 means the card data or the view model changed; the barcode format is read only
            // then, because it feeds the barcode image alone.
            if ((dirtyFlags & 0x62L) != 0) {
                Configurator configurator;
                if (viewModel != null) {
                    configurator = viewModel.getConfigurator();
                } else {
                    configurator = null;
                }
                if (configurator != null) {
                    barcodeFormat = configurator.getBarcodeFormat();
                } else {
                    barcodeFormat = null;
                }
            } else {
                barcodeFormat = null;
            }
            // 0x66 adds the loading bit to the card bits, because the visibility decision below
            // needs the card's blocked flag when either changes.
            long consumerCardFlags = dirtyFlags & 0x66L;
            if (consumerCardFlags != 0) {
                LiveData<Profile> consumerCardData;
                if (viewModel != null) {
                    consumerCardData = viewModel.getQrCode();
                } else {
                    consumerCardData = null;
                }
                updateLiveDataRegistration(1, consumerCardData);
                Profile consumerCard;
                if (consumerCardData != null) {
                    consumerCard = consumerCardData.getValue();
                } else {
                    consumerCard = null;
                }
                java.lang.Boolean blockedValue;
                // A null card or a null isBlocked both count as not blocked.
                if (consumerCard != null && (blockedValue = consumerCard.isBlocked) != null) {
                    blocked = blockedValue;
                } else {
                    blocked = false;
                }
                if (consumerCardFlags != 0) {
                    // Records the branch: 0x400 for blocked, 0x200 otherwise; the next step
                    // records 0x10000 or 0x8000 for notBlocked, and the 0x10400 test below relies
                    // on this.
                    dirtyFlags |= blocked ? 0x400L : 0x200L;
                }
                notBlocked = !blocked;
                if ((dirtyFlags & 0x66L) != 0) {
                    dirtyFlags |= notBlocked ? 0x10000L : 0x8000L;
                }
                // A change to the loading flag alone leaves barcode null here, but the barcode
                // views are written only under 0x62, so that null never reaches them.
                if ((dirtyFlags & 0x62L) != 0 && consumerCard != null) {
                    barcode = consumerCard.qrCode;
                } else {
                    barcode = null;
                }
            } else {
                barcode = null;
                notBlocked = false;
                blocked = false;
            }
            long showLoginStubFlags = dirtyFlags & 0x64L;
            if (showLoginStubFlags != 0) {
                if (viewModel != null) {
                    showLoginStub = viewModel.getLoading();
                } else {
                    showLoginStub = null;
                }
                updateLiveDataRegistration(2, showLoginStub);
                if (showLoginStub != null) {
                    showLoginStubValue = (java.lang.Boolean) showLoginStub.getValue();
                } else {
                    showLoginStubValue = null;
                }
                // safeUnbox turns a null value into false, so a loading LiveData with no value yet
                // hides the stub.
                boolean showLoginStubUnboxed = ViewDataBinding.safeUnbox(showLoginStubValue);
                if (showLoginStubFlags != 0) {
                    if (showLoginStubUnboxed) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE; for example, loading true gives 0 and
                // shows the stub.
                if (!showLoginStubUnboxed) {
                    emptyStubVisibility = 8;
                } else {
                    emptyStubVisibility = 0;
                }
            } else {
                showLoginStub = null;
                showLoginStubValue = null;
                emptyStubVisibility = 0;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<BusinessInfo> businessInfoData;
                if (viewModel != null) {
                    businessInfoData = viewModel.getBusinessInfo();
                } else {
                    businessInfoData = null;
                }
                updateLiveDataRegistration(4, businessInfoData);
                BusinessInfo businessInfo;
                if (businessInfoData != null) {
                    businessInfo = businessInfoData.getValue();
                } else {
                    businessInfo = null;
                }
                if (businessInfo != null) {
                    // The title text is built from the value of getPhone, which is treated below
                    // as a comma-separated list.
                    blockedReasons = businessInfo.getPhone();
                } else {
                    blockedReasons = null;
                }
            } else {
                blockedReasons = null;
            }
        } else {
            // None of these defaults is written out, because every view update below is guarded by
            // a mask that excludes 0x8.
            barcodeFormat = null;
            barcode = null;
            showLoginStub = null;
            showLoginStubValue = null;
            blockedReasons = null;
            refreshing = false;
            notBlocked = false;
            blocked = false;
            emptyStubVisibility = 0;
        }
        boolean loginStubHidden;
        // Whenever the card branch ran, one of 0x400 and 0x10000 is set, so the loading flag is
        // read again for the visibility decision; otherwise loginStubHidden stays false.
        if ((dirtyFlags & 0x10400L) != 0) {
            if (viewModel != null) {
                showLoginStub = viewModel.getLoading();
            }
            updateLiveDataRegistration(2, showLoginStub);
            // Uses the freshly read value when the LiveData is present, otherwise the value read
            // earlier in this pass.
            boolean showLoginStubUnboxed = ViewDataBinding.safeUnbox(showLoginStub != null ? (java.lang.Boolean) showLoginStub.getValue() : showLoginStubValue);
            if ((dirtyFlags & 0x64L) != 0) {
                dirtyFlags |= !showLoginStubUnboxed ? 0x800L : 0x1000L;
            }
            loginStubHidden = !showLoginStubUnboxed;
        } else {
            loginStubHidden = false;
        }
        long visibilityFlags = dirtyFlags & 0x66L;
        int actionLayoutVisibility;
        int scrollViewVisibility;
        if (visibilityFlags != 0) {
            // the blocked layout is shown only to a blocked consumer, the card only to one that is not
            boolean showActionLayout;
            // With loading false, a blocked card gives action layout 0 and scroll view 8, and an
            // unblocked card gives scroll view 0 and action layout 8; with loading true both are
            // 8.
            if (blocked) {
                showActionLayout = loginStubHidden;
            } else {
                showActionLayout = false;
            }
            // notBlocked is false exactly when blocked is true, and then the scroll content is
            // hidden.
            if (!notBlocked) {
                loginStubHidden = false;
            }
            if (visibilityFlags != 0) {
                dirtyFlags |= showActionLayout ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x66L) != 0) {
                // Records which way loginStubHidden went: 0x100 for hidden, 0x80 otherwise.
                dirtyFlags |= loginStubHidden ? 0x100L : 0x80L;
            }
            actionLayoutVisibility = showActionLayout ? 0 : 8;
            scrollViewVisibility = loginStubHidden ? 0 : 8;
        } else {
            scrollViewVisibility = 0;
            actionLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextView view = this.title;
            java.lang.String trimmedReasons;
            List reasons;
            // Only the whole string is trimmed before splitting on commas; the pieces are not. For
            // example, " a, b " becomes "a, b" and then ["a", " b"].
            if (blockedReasons != null && (trimmedReasons = StringsKt.trim(blockedReasons).toString()) != null) {
                reasons = StringsKt.split(trimmedReasons, new String[]{","}, false, 0);
            } else {
                reasons = null;
            }
            java.lang.Integer reasonCount;
            if (reasons == null) {
                reasonCount = null;
            } else {
                reasonCount = reasons.size();
            }
            // A count of 1 uses that piece as it is; a count above 1 joins the pieces with
            // newlines. ["a", " b"] gives "a\n b", and a null count leaves the text null.
            if (reasonCount == null || reasonCount.intValue() != 1) {
                IntRange range = new IntRange(1, Integer.MAX_VALUE);
                if (reasonCount != null && range.contains(reasonCount.intValue())) {
                    // one reason per line
                    StringBuilder builder = new StringBuilder();
                    if (reasons != null) {
                        Iterator iterator = reasons.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            java.lang.String reason = (java.lang.String) iterator.next();
                            builder.append(reason);
                            // The newline goes between pieces only, never after the last one.
                            if (index != reasons.size() - 1) {
                                builder.append("\n");
                            }
                            index++;
                        }
                    }
                    blockedReasonsText = builder.toString();
                }
            } else {
                blockedReasonsText = (java.lang.String) reasons.get(0);
            }
            SpannableString text = new SpannableString(view.getContext()
                    .getString(R.string.card_text_consumer_blocked, blockedReasonsText));
            // The underline covers the last blockedReasonsText.length() characters, so it marks
            // the reasons only when the format places that argument at the end. For example, 20
            // characters of text and 4 of reasons give a span from 16 to 20; null reasons give an
            // empty span at the end. 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
            text.setSpan(new UnderlineSpan(), text.length() - (blockedReasonsText != null ? blockedReasonsText.length() : 0),
                    text.length(), 33);
            view.setText(text);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            AppCompatImageView barcodeView = this.icon;
            // The two color resources are passed for filled and empty barcode bits, together with
            // the format and the barcode string; the subtitle shows that same string as text.
            ImageBindingAdapters.setBarcodeImage(barcodeView, getColorFromResource(barcodeView, R.color.colorBarcodeBit),
                    getColorFromResource(this.icon, R.color.colorBarcodeEmptyBit), barcodeFormat, barcode);
            TextViewBindingAdapter.setText(this.subtitle, barcode);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.emptyStub.setVisibility(emptyStubVisibility);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // Both visibilities come from the same decision, so they change together under 0x66.
            this.mScrollView.setVisibility(scrollViewVisibility);
            this.mActionLayout.setVisibility(actionLayoutVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            SwipeRefreshBindingsKt.setRefreshing(this.refreshLayout, refreshing);
        }
        // The included stub runs its own pending bindings after this binding's views are written.
        executeBindingsOn(emptyStub);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included stub observes its LiveData with the same lifecycle owner as this binding.
        emptyStub.setLifecycleOwner(lifecycleOwner);
    }
}
