/*
 * Binds the authentication screen's phone field and login button to a view model. Setting the view
 * model, or a change to its login LiveData, sets a bit in dirtyFlags. executeBindings later takes
 * and clears those bits, reads the current login text and checks it against the view model's
 * validator and phone pattern. The result enables or disables the login button, and the text is
 * written into the phone field. Slot 0 observes the login LiveData and slot 1 observes the view
 * model, and slot 0 is registered again on every rebind.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import app.model.InputValidator;
import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragmentVM;

public class AuthenticationFragmentBinding extends AuthenticationBindingBase {

    /**
     * Maps layout ids to indexes 3 to 5 of the bindings array. Indexes 0 to 2 are filled from
     * tagged views, and the constructor clears those tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.materialTextView7, 4);
        sViewsWithIds.put(R.id.login_without_registration, 5);
    }
    public final ConstraintLayout rootLayout;
    // 0x1: viewModel.login, 0x2: viewModel, 0x4: full rebind
    public long dirtyFlags = -1L;

    public AuthenticationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AuthenticationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots and matches the two cases in onFieldChange.
        // bindings[2] becomes the login button and bindings[1] the phone field.
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[2]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[4]
                , (AppCompatEditText) bindings[1]
                , (MaterialTextView) bindings[3]
        );
        this.loginButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneField.setTag(null);
        // Storing the binding under the dataBinding tag lets the library find it again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed. 0x4 alone already passes the 0x7 mask in
                // executeBindings, so every expression is recomputed.
                dirtyFlags = 0x4L;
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
            // Moves slot 1's observer to the new view model. The cast throws if the variable is
            // not an AuthenticationFragmentVM.
            updateRegistration(1, (AuthenticationFragmentVM) variable);
            this.mViewModel = (AuthenticationFragmentVM) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            // Any other variable id returns false, so the caller can tell this binding did not use
            // it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogin((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((AuthenticationFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogin(androidx.lifecycle.LiveData<java.lang.String> ViewModelLogin, int fieldId) {
        // fieldId 0 is a value change of the LiveData. Only that sets the login bit, and returning
        // true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AuthenticationFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelLoginValue = null;
        boolean viewModelIsLoginComplete = false;
        AuthenticationFragmentVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelLogin;
            InputValidator viewModelValidator;
            if (viewModel != null) {
                viewModelLogin = viewModel.login;
                viewModelValidator = viewModel.validator;
            } else {
                viewModelLogin = null;
                viewModelValidator = null;
            }
            // Registers slot 0 again on each pass, so the binding follows whatever login LiveData
            // the current view model holds. With a null view model the slot observes nothing.
            updateLiveDataRegistration(0, viewModelLogin);
            if (viewModelLogin != null) {
                viewModelLoginValue = (String) viewModelLogin.getValue();
            }
            if (viewModelValidator != null) {
                // With no validator the flag keeps its false default. Example: a null view model
                // gives null text and false, so the phone field gets null text and the button is
                // disabled.
                viewModelIsLoginComplete = viewModelValidator.matchesPattern(viewModelLoginValue, viewModelValidator.phoneRegex);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loginButton.setEnabled(viewModelIsLoginComplete);
            // TextViewBindingAdapter skips the write when the field already shows the same text,
            // so typing that feeds the LiveData does not reset the field.
            TextViewBindingAdapter.setText(this.phoneField, viewModelLoginValue);
        }
    }
}
