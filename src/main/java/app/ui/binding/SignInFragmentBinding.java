/*
 * Binds the SMS-code sign-in screen to its view model. The entered smsCode, a second code value,
 * the phone number and a resend flag are LiveData in slots 0 to 3, and the view model is slot 4. A
 * change to any of them sets its bit in dirtyFlags, and executeBindings recomputes only the groups
 * those bits reach. smsCode fills the password field and, through the validator's six-digit check,
 * enables continue. The phone number is formatted into the tip text. The resend flag and code
 * decide the resend view's enabled state and hint.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import app.extensions.AppExtensions;
import app.model.InputValidator;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragmentVM;
import ua.com.wl.presentation.views.custom.password_edit_text.PasswordField;

public class SignInFragmentBinding extends SignInBindingBase {

    /**
     * Only the close button and title are found by id, at indexes 5 and 6. Indexes 1 to 4 come
     * from tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_sign_in_btn, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    public final ConstraintLayout rootLayout;
    // 0x1: smsCode, 0x2: code, 0x4: phone, 0x8: resendAvailable, 0x10: viewModel, 0x20: full rebind
    public long dirtyFlags = -1L;

    public SignInFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SignInFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots, one for each case in onFieldChange. The order is not by index:
        // bindings[1] is the tip view, [3] the phone view, [4] the continue button and [2] the
        // password field.
        super(bindingComponent, root, 5
                , (AppCompatImageView) bindings[5]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[3]
                , (MaterialButton) bindings[4]
                , (PasswordField) bindings[2]
                , (MaterialTextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipTextView.setTag(null);
        this.phoneTextView.setTag(null);
        this.continueButton.setTag(null);
        this.passwordField.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Slot 4 observes the view model object itself. Replacing it sets 0x10, which is in
            // every group's mask.
            updateRegistration(4, (SignInFragmentVM) variable);
            this.mViewModel = (SignInFragmentVM) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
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
        // The slot numbers must match the registration calls in executeBindings and setVariable,
        // or changes would set the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelResendAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModel((SignInFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelSmsCode, int fieldId) {
        // fieldId 0 is a value change of the LiveData. Only that sets the bit, and returning true
        // asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResendAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResendAvailable, int fieldId) {
        // 0x8 is in the masks for both the resend view's enabled state and its hint. It also
        // triggers a reread of code, because the hint needs both values.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SignInFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change reported by the view model object sets the same bit as replacing
                    // it, so every group is recomputed.
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made while binding is kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignInFragmentVM viewModel = mViewModel;
        boolean viewModelIsSmsCodeComplete = false;
        String viewModelSmsCodeValue;
        String viewModelCodeValue;
        boolean viewModelResendAvailableValue;
        String tipText;

        // The outer gate is any bit. Each inner gate combines one LiveData bit with 0x10 and 0x20.
        // Example: a phone change alone gives 0x4, which passes 0x34 but fails 0x31, 0x3a and
        // 0x38, so only the tip text is rebuilt.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelSmsCode;
                InputValidator viewModelValidator;
                if (viewModel != null) {
                    viewModelSmsCode = viewModel.smsCode;
                    viewModelValidator = viewModel.validator;
                } else {
                    viewModelSmsCode = null;
                    viewModelValidator = null;
                }
                // Registering again keeps slot 0 attached to the current view model's smsCode
                // LiveData.
                updateLiveDataRegistration(0, viewModelSmsCode);
                if (viewModelSmsCode != null) {
                    viewModelSmsCodeValue = (String) viewModelSmsCode.getValue();
                } else {
                    viewModelSmsCodeValue = null;
                }
                if (viewModelValidator != null) {
                    // With no view model or validator the check stays false, so the continue
                    // button is disabled.
                    viewModelIsSmsCodeComplete = viewModelValidator.isSixDigitCode(viewModelSmsCodeValue);
                } else {
                    viewModelIsSmsCodeComplete = false;
                }
            } else {
                // These defaults are never written to views, because the writes that use them are
                // gated by the same 0x31 mask.
                viewModelSmsCodeValue = null;
                viewModelIsSmsCodeComplete = false;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                LiveData viewModelCode;
                LiveData viewModelResendAvailable;
                if (viewModel != null) {
                    viewModelCode = viewModel.code;
                    viewModelResendAvailable = viewModel.resendAvailable;
                } else {
                    viewModelCode = null;
                    viewModelResendAvailable = null;
                }
                // Code and resend availability are read together because the hint below needs both
                // values.
                updateLiveDataRegistration(1, viewModelCode);
                updateLiveDataRegistration(3, viewModelResendAvailable);
                viewModelCodeValue = viewModelCode != null ? (String) viewModelCode.getValue() : null;
                // safeUnbox turns a missing or null Boolean into false, so the phone view stays
                // disabled until the LiveData holds true.
                viewModelResendAvailableValue = ViewDataBinding.safeUnbox(viewModelResendAvailable != null ? (Boolean) viewModelResendAvailable.getValue() : null);
            } else {
                viewModelCodeValue = null;
                viewModelResendAvailableValue = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelPhone;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                } else {
                    viewModelPhone = null;
                }
                updateLiveDataRegistration(2, viewModelPhone);
                String viewModelPhoneValue = viewModelPhone != null ? (String) viewModelPhone.getValue() : null;
                // The string comes from the tip view's own resources, with the phone value as its
                // format argument.
                tipText = tipTextView.getResources().getString(R.string.sign_in_tip_send_sms_code, viewModelPhoneValue);
            } else {
                tipText = null;
            }
        } else {
            viewModelSmsCodeValue = null;
            viewModelCodeValue = null;
            viewModelResendAvailableValue = false;
            tipText = null;
        }
        // Only a phone, view model or full-rebind change touches the tip text.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tipTextView, tipText);
        }
        // 0x38 is contained in 0x3a, so whenever this runs, the resend value was freshly read.
        // Example: a code change alone (0x2) skips this line but still updates the hint below.
        if ((dirtyFlags & 0x38L) != 0) {
            this.phoneTextView.setEnabled(viewModelResendAvailableValue);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            AppExtensions.setResendCodeHint(this.phoneTextView, viewModelResendAvailableValue, viewModelCodeValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.continueButton.setEnabled(viewModelIsSmsCodeComplete);
            // The field is written on every smsCode change. TextViewBindingAdapter skips the write
            // when the text is unchanged, so the user's typing is not reset.
            TextViewBindingAdapter.setText(this.passwordField, viewModelSmsCodeValue);
        }
    }
}
