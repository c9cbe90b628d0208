/*
 * Binds the confirmation-code step by observing the view model at local field 1 and its
 * confirmationCode LiveData at local field 0. A change to either sets bits in mDirtyFlags and
 * schedules a rebind. executeBindings then reads the current code and asks the view model's
 * validator whether it is a six-digit code. It enables the button only when the answer is yes, and
 * writes the code into the password field. Bit 1 means the LiveData changed, bit 2 means the view
 * model changed, and bit 4 means a full invalidation; each of them leads to the same full rebind.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import app.model.InputValidator;

import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragmentVM;
import ua.com.wl.presentation.views.custom.password_edit_text.PasswordField;

public class DeleteAccountSecondStepBindingImpl extends DeleteAccountSecondStepBinding {
    public final ConstraintLayout mRootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 4.
     */
    public long mDirtyFlags = -1L;

    public DeleteAccountSecondStepBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots from the layout's tagged views: 0 is the root, 1 the
        // password field and 2 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DeleteAccountSecondStepBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 2 passed up is the number of local observable fields this binding tracks, matching
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2, (MaterialButton) bindings[2], (PasswordField) bindings[1]);
        this.button.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.passwordField.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            DeleteAccountSecondStepFragmentVM viewModel = (DeleteAccountSecondStepFragmentVM)variable;
            // Replaces the observer on local field 1, so later changes of this view model are
            // routed to onChangeViewModel.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            notifyPropertyChanged(8);
            requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DeleteAccountSecondStepFragmentVM viewModel = this.viewModel;
        boolean codeValid = false;
        String confirmationCodeValue = null;
        // Mask 7 covers all three dirty bits, so any pending change recomputes both the button
        // state and the text.
        long changedFlags = dirtyFlags & 7L;
        InputValidator validator = null;
        if (changedFlags != 0L) {
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.confirmationCode;
                validator = viewModel.getValidator();
            } else {
                liveData = null;
            }

            // Re-registering on every pass moves the observer when the view model was swapped, and
            // drops it when the view model is null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                confirmationCodeValue = (String) liveData.getValue();
            } else {
                confirmationCodeValue = null;
            }
            // With no view model or no validator, codeValid stays false and the button is
            // disabled; a null code still reaches the validator when one exists.
            if (validator != null) {
                codeValid = validator.isSixDigitCode(confirmationCodeValue);
            }
        }

        if (changedFlags != 0L) {
            this.button.setEnabled(codeValid);
            TextViewBindingAdapter.setText(this.passwordField, confirmationCodeValue);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelConfirmationCode((LiveData) object, fieldId);
            case 1:
                return onChangeViewModel((DeleteAccountSecondStepFragmentVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelConfirmationCode(LiveData confirmationCode, int fieldId) {
        boolean changed = false;
        // Only fieldId 0 counts as a change; any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            changed = true;
        }

        return changed;
    }

    private boolean onChangeViewModel(DeleteAccountSecondStepFragmentVM viewModel, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            changed = true;
        }

        return changed;
    }
}
