/*
 * Binds the referral invite screen to an InviteFragmentVM and three of its LiveData values: the
 * typed invite code, the consumer profile and the business info. setVariable and onFieldChange
 * each set one dirty bit per source. executeBindings then recomputes only the views that depend on
 * the set bits, registering the LiveData it reads so that later changes reach onFieldChange.
 * codeWatcher runs the reverse path, copying the code field's text into viewModel.inviteCode, and
 * invalidateAll sets a separate bit that also attaches that watcher.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.datastore.proto.BusinessInfo;
import app.profile.Profile;
import app.ui.binding2.TitledActionClickListener;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;

public class ReferralInviteBindingImpl extends ReferralInviteBinding {

    /**
     * Views without expressions: the scroll view goes to slot 6 and the referral code text view to
     * slot 7, so mapBindings is asked for eight slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView2, 6);
        sViewsWithIds.put(R.id.referral_code_text_view, 7);
    }

    /**
     * Bit 0x1 means inviteCode changed, 0x2 consumerProfile, 0x4 businessInfo, 0x8 the view model
     * and 0x10 a full rebind; 0x20 to 0x100 are set only on the local copy in executeBindings.
     * Starting at -1 marks everything as pending.
     */
    public long mDirtyFlags = -1L;


    /**
     * Shown or hidden depending on whether the profile already holds an invite code, as computed
     * in executeBindings.
     */
    public final LinearLayoutCompat linkContainer;
    // writes the edited code back into viewModel.inviteCode
    public InverseBindingListener codeWatcher;

    public ReferralInviteBindingImpl(
            DataBindingComponent bindingComponent,
            View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ReferralInviteBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        // Declares four local fields for the observed sources, with ids 0 to 3 matching the cases
        // in onFieldChange.
        super(
                bindingComponent, root, 4, (MaterialButton) bindings[5], (CoordinatorLayout) bindings[0],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[7], (ScrollView) bindings[6],
                (MaterialButton) bindings[2], (AppCompatEditText) bindings[4]);
        this.codeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.inviteCode.getValue()
                String codeInputTextString = ((TextView) ReferralInviteBindingImpl.this.codeInput)
                        .getText()
                        .toString();
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                InviteFragmentVM viewModel = ReferralInviteBindingImpl.this.viewModel;
                // viewModel.inviteCode != null
                boolean viewModelInviteCodeJavaLangObjectNull = false;
                // viewModel.inviteCode
                MutableLiveData<String> viewModelInviteCode = null;
                // Writes back only when both the view model and its inviteCode LiveData exist,
                // otherwise the typed text is dropped; when that LiveData is registered as field
                // 0, the update returns as bit 0x1.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelInviteCode = viewModel.getInviteCode();
                    viewModelInviteCodeJavaLangObjectNull = (viewModelInviteCode) != (null);
                    if (viewModelInviteCodeJavaLangObjectNull) {
                        viewModelInviteCode.setValue(codeInputTextString);
                    }
                }
            }
        };
        this.inviteButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.linkContainer = (LinearLayoutCompat) bindings[3];
        this.linkContainer.setTag(null);
        this.linkText.setTag(null);
        this.shareButton.setTag(null);
        this.codeInput.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10, but every mask in executeBindings includes 0x10, so a full pass
            // recomputes every view and also attaches codeWatcher.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @SuppressWarnings("unused")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if(BR.viewModel == variableId) {
            InviteFragmentVM viewModel = (InviteFragmentVM) variable;
            // Registering under field 3 moves the observer from any earlier view model to this
            // one, and bit 0x8 then makes the next pass re-read all of its LiveData.
            updateRegistration(3, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags = (mDirtyFlags | 0x8L);
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one source: 0 is inviteCode, 1 consumerProfile, 2
        // businessInfo and 3 the view model; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInviteCode((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelConsumerProfile((LiveData<Profile>) object, fieldId);
            case 2 :
                return onChangeViewModelBusinessInfo((LiveData<BusinessInfo>) object, fieldId);
            case 3 :
                return onChangeViewModel((InviteFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInviteCode(MutableLiveData<String> ViewModelInviteCode, int fieldId) {
        // Only fieldId 0 marks the source dirty and returns true; any other id leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsumerProfile(LiveData<Profile> ViewModelConsumerProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessInfo(LiveData<BusinessInfo> ViewModelBusinessInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(InviteFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InviteFragmentVM viewModel = this.viewModel;
        int linkContainerVisibility = 0;

        String viewModelInviteCodeValue;
        boolean viewModelInviteCodeValueJavaLangStringLength8;
        String viewModelConsumerProfileInviteCode;
        boolean viewModelConsumerProfileInviteCodeJavaLangObjectNull;
        String viewModelConsumerProfileReferralCode;
        String shareLinkText;

        // 0x1f covers all five source bits, and every later mask lies within it, so when none of
        // them is set no view is written.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 stands for inviteCode, the view model or a full rebind, the only cases in which
            // the typed code can have changed.
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableLiveData<String> viewModelInviteCode;
                if (viewModel != null) {
                    // read viewModel.inviteCode
                    viewModelInviteCode = viewModel.getInviteCode();
                } else {
                    viewModelInviteCode = null;
                }
                // Re-registering field 0 on every read keeps the observer on the current
                // inviteCode LiveData, or on nothing when the view model is null.
                updateLiveDataRegistration(0, viewModelInviteCode);
                if (viewModelInviteCode != null) {
                    // read viewModel.inviteCode.value
                    viewModelInviteCodeValue = viewModelInviteCode.getValue();
                } else {
                    viewModelInviteCodeValue = null;
                }
                String stringValueOfViewModelInviteCodeValue;
                // Trimming affects only the length test, and the untrimmed value is what goes back
                // into codeInput; for example, " ABCD1234 " trims to eight characters and enables
                // the button, while null, "" or "ABC" disable it.
                if (viewModelInviteCodeValue != null) {
                    stringValueOfViewModelInviteCodeValue = viewModelInviteCodeValue.trim();
                } else {
                    stringValueOfViewModelInviteCodeValue = null;
                }
                // the invite button is enabled only for a trimmed code of 8 characters
                if ((stringValueOfViewModelInviteCodeValue != null ? stringValueOfViewModelInviteCodeValue.length() : 0) == 8) {
                    viewModelInviteCodeValueJavaLangStringLength8 = true;
                } else {
                    viewModelInviteCodeValueJavaLangStringLength8 = false;
                }
            } else {
                viewModelInviteCodeValue = null;
                viewModelInviteCodeValueJavaLangStringLength8 = false;
            }
            // 0x1e covers the profile, business info, the view model and a full rebind, which are
            // the inputs of the link text, the entry row's visibility and the share text.
            if ((dirtyFlags & 0x1eL) != 0L) {
                LiveData<Profile> viewModelConsumerProfile;
                LiveData<BusinessInfo> viewModelBusinessInfo;
                if (viewModel != null) {
                    // read viewModel.consumerProfile
                    viewModelConsumerProfile = viewModel.getConsumerProfile();
                    // read viewModel.businessInfo
                    viewModelBusinessInfo = viewModel.getBusinessInfo();
                } else {
                    viewModelBusinessInfo = null;
                    viewModelConsumerProfile = null;
                }
                updateLiveDataRegistration(1, viewModelConsumerProfile);
                updateLiveDataRegistration(2, viewModelBusinessInfo);
                Profile viewModelConsumerProfileGet;
                if (viewModelConsumerProfile != null) {
                    viewModelConsumerProfileGet = viewModelConsumerProfile.getValue();
                } else {
                    viewModelConsumerProfileGet = null;
                }
                BusinessInfo viewModelBusinessInfoGet;
                if (viewModelBusinessInfo != null) {
                    viewModelBusinessInfoGet = viewModelBusinessInfo.getValue();
                } else {
                    viewModelBusinessInfoGet = null;
                }
                // 0x1a leaves out business info, so a change to business info alone rebuilds the
                // share text without redoing the invite-code test.
                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (viewModelConsumerProfileGet != null) {
                        // read viewModel.consumerProfile.inviteCode
                        viewModelConsumerProfileInviteCode = viewModelConsumerProfileGet.inviteCode;
                    } else {
                        viewModelConsumerProfileInviteCode = null;
                    }
                    viewModelConsumerProfileInviteCodeJavaLangObjectNull = viewModelConsumerProfileInviteCode != null;
                    // Records on the local copy whether the profile holds an invite code: 0x40 if
                    // it does, 0x20 if not, and the check below reads 0x40.
                    if ((dirtyFlags & 0x1aL) != 0L) {
                        if (viewModelConsumerProfileInviteCodeJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                } else {
                    viewModelConsumerProfileInviteCode = null;
                    viewModelConsumerProfileInviteCodeJavaLangObjectNull = false;
                }
                if (viewModelConsumerProfileGet != null) {
                    // read viewModel.consumerProfile.referralCode
                    viewModelConsumerProfileReferralCode = viewModelConsumerProfileGet.referralCode;
                } else {
                    viewModelConsumerProfileReferralCode = null;
                }
                // read viewModel.businessInfo.shareName
                String viewModelBusinessInfoShareName =
                        viewModelBusinessInfoGet != null ? viewModelBusinessInfoGet.getShareName() : null;
                // The share text is the const_one_link string filled with the business share name
                // and the profile's referral code, either of which may be null.
                shareLinkText = shareButton
                        .getResources()
                        .getString(
                            R.string.const_one_link,
                            viewModelBusinessInfoShareName,
                            viewModelConsumerProfileReferralCode
                        );
            } else {
                shareLinkText = null;
                viewModelConsumerProfileReferralCode = null;
                viewModelConsumerProfileInviteCode = null;
                viewModelConsumerProfileInviteCodeJavaLangObjectNull = false;
            }
        } else {
            shareLinkText = null;
            viewModelInviteCodeValue = null;
            viewModelInviteCodeValueJavaLangStringLength8 = false;
            viewModelConsumerProfileReferralCode = null;
            viewModelConsumerProfileInviteCode = null;
            viewModelConsumerProfileInviteCodeJavaLangObjectNull = false;
        }

        boolean inviteCodeApplied;
        // For example, a profile invite code of "ABC" sets 0x40 and is not empty, so
        // inviteCodeApplied is true and linkContainer becomes GONE, while null or "" leave it
        // false and the row VISIBLE.
        if ((dirtyFlags & 0x40L) != 0L) {
            inviteCodeApplied = !TextUtils.isEmpty(viewModelConsumerProfileInviteCode);
        } else {
            inviteCodeApplied = false;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            if (!viewModelConsumerProfileInviteCodeJavaLangObjectNull) {
                inviteCodeApplied = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (inviteCodeApplied) {
                    // Bits 0x100 and 0x80 record the outcome on the local copy only.
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            // the code entry is hidden once the profile already holds an invite code
            linkContainerVisibility = inviteCodeApplied ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            this.inviteButton.setEnabled(viewModelInviteCodeValueJavaLangStringLength8);
            TextViewBindingAdapter.setText(this.codeInput, viewModelInviteCodeValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.linkContainer.setVisibility(linkContainerVisibility);
            // The link text shows the profile's referral code, not its invite code.
            TextViewBindingAdapter.setText(this.linkText, viewModelConsumerProfileReferralCode);
        }
        if ((dirtyFlags & 0x1eL) != 0L) {
            // On each matching pass, a new TitledActionClickListener carrying the share title and
            // the current share text replaces the previous listener, so a click always uses the
            // latest text.
            MaterialButton button = this.shareButton;
            String shareTitle = button.getResources().getString(R.string.action_share);
            button.setOnClickListener(new TitledActionClickListener(button, shareTitle, shareLinkText));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attaching codeWatcher only on a full rebind stops it from being installed again on
            // every value change; since the constructor calls invalidateAll, the first pass
            // attaches it.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeWatcher);
        }
    }
}
