/*
 * Binds the sign-up screen's view model to its views. Eight observed slots, seven LiveData plus
 * the view model, each set a bit in mDirtyFlags, and executeBindings rereads only the values
 * behind the set bits. The sign-up button's enabled state comes from a chain of checks: the email
 * through the validator's isSixDigitCode, a non-empty full name, a non-null city id, then the
 * isLoading value. Each later LiveData in that chain is read and observed only after the earlier
 * checks pass, and local bits above 0x100 carry each outcome to the next step. Flags are copied
 * and cleared under the instance lock before any view is written.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

import app.extensions.AppExtensions;
import app.ui.binding2.ViewBindingsKt;
import app.model.InputValidator;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;

public class SignUpFragmentBinding2 extends SignUpFragmentBinding {
  /**
   * Views with an id but no expression, and their binding slots. Together with the
   * expression-bound slots 0 to 7 they make up the 13 slots passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_sign_up_btn, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.cities_spinner_layout, 10);
    sViewsWithIds.put(R.id.cities_spinner, 11);
    sViewsWithIds.put(R.id.layout_terms_check_box, 12);
  }
  @NonNull
  public final MaterialTextView termsLinkText;
  // dirty flag
  public  long mDirtyFlags = -1L;

  public SignUpFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout includes no other layouts, so null is passed for the include table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private SignUpFragmentBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 8 observer slots: local field ids 0 to 7, as dispatched in onFieldChange.
    super(bindingComponent, root, 8
      , (android.widget.AutoCompleteTextView) bindings[11]
      , (com.google.android.material.textfield.TextInputLayout) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      , (com.google.android.material.textview.MaterialTextView) bindings[7]
      , (ua.com.wl.presentation.views.custom.password_edit_text.PasswordField) bindings[2]
      , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      );
    // Once each expression-bound view is captured, the tag used to find it during mapping is
    // cleared.
    this.signUpButton.setTag(null);
    this.rootLayout.setTag(null);
    this.termsLinkText = (com.google.android.material.textview.MaterialTextView) bindings[5];
    this.termsLinkText.setTag(null);
    this.phoneInput.setTag(null);
    this.titleText.setTag(null);
    this.sendCodeButton.setTag(null);
    this.passwordField.setTag(null);
    this.termsCheckBox.setTag(null);
    View view = root;
      // Storing the binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding
      // find it from the view.
      view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the full-refresh bit. It is part of every group mask in executeBindings, so all
        // views are rewritten, and it alone triggers the terms link's click action.
        mDirtyFlags = 0x100L;
    }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet;
      // Only variable id 8 is accepted. Registering the view model at slot 6 routes its own
      // notifications to onFieldChange case 6, which sets the same 0x40 bit.
      if (8 == variableId) {
          SignUpFragmentVM viewModel = (SignUpFragmentVM) variable;
          updateRegistration(6, viewModel);
          this.mViewModel = viewModel;
          synchronized(this) {
            mDirtyFlags |= 0x40L;
          }
          notifyPropertyChanged(8);
          requestRebind();
          variableSet = true;
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot maps to one dirty bit: phone 0x1, email 0x2, code 0x4, isLoading 0x8,
    // resendAvailable 0x10, fullName 0x20, view model 0x40, cityId 0x80. Helpers act only on
    // fieldId 0.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhone((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelEmail((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelCode((LiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelResendAvailable((LiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelFullName((LiveData<String>) object, fieldId);
      case 6 :
        return onChangeViewModel((SignUpFragmentVM) object, fieldId);
      case 7 :
        return onChangeViewModelCityId((LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhone(LiveData<String> ViewModelPhone, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelEmail(LiveData<String> ViewModelEmail, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelCode(LiveData<String> ViewModelCode, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelResendAvailable(LiveData<Boolean> ViewModelResendAvailable, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelFullName(LiveData<String> ViewModelFullName, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModel(SignUpFragmentVM ViewModel, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelCityId(LiveData<Integer> ViewModelCityId, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x80L;
          }
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets a
      // fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SignUpFragmentVM viewModel = mViewModel;
    String sendSmsCodeTip;
    String viewModelEmailValue;
    boolean viewModelEmailValid;
    String viewModelCodeValue;
    boolean viewModelResendAvailableValue;
    LiveData<Boolean> viewModelIsLoading;
    Boolean viewModelIsLoadingValue;
    LiveData<String> viewModelFullName;
    String viewModelFullNameValue;
    boolean viewModelIsLoadingUnboxed;

    // 0x1ff covers all nine source bits. Each inner block checks its own source bits plus 0x40 and
    // 0x100; for example, 0x141 guards the phone tip.
    if ((dirtyFlags & 0x1ffL) != 0) {
        if ((dirtyFlags & 0x141L) != 0) {
            LiveData<String> viewModelPhone = null;
            if (viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.phone;
            }
            updateLiveDataRegistration(0, viewModelPhone);
            String viewModelPhoneValue = viewModelPhone != null ? viewModelPhone.getValue() : null;
            // The tip string is formatted with the phone value, which is passed as the argument
            // even when it is null.
            sendSmsCodeTip = this.titleText.getResources().getString(R.string.sign_in_tip_send_sms_code, viewModelPhoneValue);
        } else {
            sendSmsCodeTip = null;
        }
        // 0x1ea gathers every input of the sign-up button chain: email 0x2, isLoading 0x8,
        // fullName 0x20, view model 0x40, cityId 0x80 and the full bit 0x100.
        if ((dirtyFlags & 0x1eaL) != 0) {
            LiveData<String> viewModelEmail;
            InputValidator viewModelValidator;
            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.email;
                // read viewModel.validator
                viewModelValidator = viewModel.validator;
            } else {
                viewModelEmail = null;
                viewModelValidator = null;
            }
            updateLiveDataRegistration(1, viewModelEmail);
            if (viewModelEmail != null) {
                viewModelEmailValue = viewModelEmail.getValue();
            } else {
                viewModelEmailValue = null;
            }
            if (viewModelValidator != null) {
                // Without a validator the email check counts as failed, which in turn disables
                // sign-up.
                viewModelEmailValid = viewModelValidator.isSixDigitCode(viewModelEmailValue);
            } else {
                viewModelEmailValid = false;
            }
            // The outcome is kept in local bit 0x400 (passed) or 0x200 (failed), and 0x400 gates
            // the full-name read below.
            if((dirtyFlags & 0x1eaL) != 0) {
                if(viewModelEmailValid) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        } else {
            viewModelEmailValue = null;
            viewModelEmailValid = false;
        }
        if ((dirtyFlags & 0x154L) != 0) {
            LiveData<String> viewModelCode;
            LiveData<Boolean> viewModelResendAvailable;
            if (viewModel != null) {
                // read viewModel.code
                viewModelCode = viewModel.code;
                // read viewModel.resendAvailable
                viewModelResendAvailable = viewModel.resendAvailable;
            } else {
                viewModelCode = null;
                viewModelResendAvailable = null;
            }
            updateLiveDataRegistration(2, viewModelCode);
            updateLiveDataRegistration(4, viewModelResendAvailable);
            viewModelCodeValue = viewModelCode != null ? viewModelCode.getValue() : null;
            // safeUnbox maps a null or missing resendAvailable value to false, which disables the
            // send-code button.
            viewModelResendAvailableValue = androidx.databinding.ViewDataBinding.safeUnbox(
                    viewModelResendAvailable != null ? viewModelResendAvailable.getValue() : null);
        } else {
            viewModelCodeValue = null;
            viewModelResendAvailableValue = false;
        }
        if ((dirtyFlags & 0x148L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading;
            } else {
                viewModelIsLoading = null;
            }
            updateLiveDataRegistration(3, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingValue = viewModelIsLoading.getValue();
            } else {
                viewModelIsLoadingValue = null;
            }
            viewModelIsLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
        } else {
            viewModelIsLoading = null;
            viewModelIsLoadingValue = null;
            viewModelIsLoadingUnboxed = false;
        }
        if ((dirtyFlags & 0x160L) != 0) {
            if (viewModel != null) {
                // read viewModel.fullName
                viewModelFullName = viewModel.fullName;
            } else {
                viewModelFullName = null;
            }
            updateLiveDataRegistration(5, viewModelFullName);
            if (viewModelFullName != null) {
                viewModelFullNameValue = viewModelFullName.getValue();
            } else {
                viewModelFullNameValue = null;
            }
        } else {
            viewModelFullName = null;
            viewModelFullNameValue = null;
        }
    } else {
        viewModelFullNameValue = null;
        sendSmsCodeTip = null;
        viewModelEmailValue = null;
        viewModelCodeValue = null;
        viewModelFullName = null;
        viewModelIsLoading = null;
        viewModelIsLoadingValue = null;
        viewModelEmailValid = false;
        viewModelResendAvailableValue = false;
        viewModelIsLoadingUnboxed = false;
    }
    // the full name is only read when the email check passed
    boolean viewModelFullNameNotEmpty;
    if ((dirtyFlags & 0x400L) != 0) {
        if (viewModel != null) {
            viewModelFullName = viewModel.fullName;
        }
        updateLiveDataRegistration(5, viewModelFullName);
        if (viewModelFullName != null) {
            viewModelFullNameValue = viewModelFullName.getValue();
        }
        // For example, a passed email check and a fullName of "Ann" give true, while an empty or
        // null name gives false.
        viewModelFullNameNotEmpty = !TextUtils.isEmpty(viewModelFullNameValue);
    } else {
        viewModelFullNameNotEmpty = false;
    }
    if ((dirtyFlags & 0x1eaL) != 0) {
        if (!viewModelEmailValid) {
            viewModelFullNameNotEmpty = false;
        }
        if((dirtyFlags & 0x1eaL) != 0) {
            // Local bit 0x1000 records that both the email and name checks passed. Only then is
            // the city id read and observed at slot 7, so until then city changes schedule no
            // rebind.
            if(viewModelFullNameNotEmpty) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
    } else {
        viewModelFullNameNotEmpty = false;
    }
    boolean viewModelCityIdSelected;
    if ((dirtyFlags & 0x1000L) != 0) {
        LiveData<Integer> viewModelCityId = null;
        if (viewModel != null) {
            // read viewModel.cityId
            viewModelCityId = viewModel.cityId;
        }
        updateLiveDataRegistration(7, viewModelCityId);
        Integer viewModelCityIdValue = viewModelCityId != null ? viewModelCityId.getValue() : null;
        // Any non-null city id counts as selected, including 0.
        viewModelCityIdSelected = viewModelCityIdValue != null;
    } else {
        viewModelCityIdSelected = false;
    }
    if ((dirtyFlags & 0x1eaL) != 0) {
        if (!viewModelFullNameNotEmpty) {
            viewModelCityIdSelected = false;
        }
        if((dirtyFlags & 0x1eaL) != 0) {
            if(viewModelCityIdSelected) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
    } else {
        viewModelCityIdSelected = false;
    }
    // Only when the whole chain has passed is isLoading read again at slot 3. With no view model,
    // the value read in the 0x148 block is used.
    if ((dirtyFlags & 0x10000L) != 0) {
        if (viewModel != null) {
            viewModelIsLoading = viewModel.isLoading;
        }
        updateLiveDataRegistration(3, viewModelIsLoading);
        viewModelIsLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(
                viewModelIsLoading != null ? viewModelIsLoading.getValue() : viewModelIsLoadingValue);
    }
    boolean signUpEnabled;
    if ((dirtyFlags & 0x1eaL) != 0) {
        // For example, a passed email check, the name "Ann", city 5 and an isLoading value of true
        // give an enabled button. A false or null isLoading, or any failed earlier step, gives
        // false.
        signUpEnabled = viewModelCityIdSelected ? viewModelIsLoadingUnboxed : false;
        if((dirtyFlags & 0x1eaL) != 0) {
            if(signUpEnabled) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
    } else {
        signUpEnabled = false;
    }
    if ((dirtyFlags & 0x1eaL) != 0) {
        this.signUpButton.setEnabled(signUpEnabled);
    }
    // The click action uses a string resource that does not change, so it is set only on a full
    // invalidation.
    if ((dirtyFlags & 0x100L) != 0) {
        ViewBindingsKt.setClickAction(this.termsLinkText,
                this.termsLinkText.getResources().getString(R.string.const_terms_link));
    }
    if ((dirtyFlags & 0x160L) != 0) {
        TextViewBindingAdapter.setText(this.phoneInput, viewModelFullNameValue);
    }
    if ((dirtyFlags & 0x141L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, sendSmsCodeTip);
    }
    // The 0x150 mask leaves out the code bit because the enabled state depends only on
    // resendAvailable, while the hint below needs the code as well.
    if ((dirtyFlags & 0x150L) != 0) {
        this.sendCodeButton.setEnabled(viewModelResendAvailableValue);
    }
    if ((dirtyFlags & 0x154L) != 0) {
        AppExtensions.setResendCodeHint(this.sendCodeButton, viewModelResendAvailableValue, viewModelCodeValue);
    }
    if ((dirtyFlags & 0x142L) != 0) {
        TextViewBindingAdapter.setText(this.passwordField, viewModelEmailValue);
    }
    if ((dirtyFlags & 0x148L) != 0) {
        // A null isLoading unboxes to false, which unchecks the box; a box whose state already
        // matches is left untouched.
        if (this.termsCheckBox.isChecked() != viewModelIsLoadingUnboxed) {
            this.termsCheckBox.setChecked(viewModelIsLoadingUnboxed);
        }
    }
  }
}
