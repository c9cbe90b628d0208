/*
 * Shows the profile held in the view model's LiveData. First name, family name, email, birth date
 * and gender each fall back to a tap-to-edit hint when absent, and the phone is shown as is. The
 * profile LiveData is observed in slot 0 and the view model in slot 1. A change to either, or
 * invalidateAll, sets a bit in mDirtyFlags, and executeBindings then re-reads the profile and
 * rewrites all six text views together.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import app.ui.binding2.TextBindingsKt;
import app.profile.Profile;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender;
import ua.com.wl.presentation.screens.profile.ProfileFragmentVM;

public class ProfileFragmentBinding extends ProfileBinding {
    
    /**
     * Maps the ids of the row layouts and buttons, which carry no binding expressions, to slots 7
     * to 18.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    
    // views
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final MaterialTextView phoneNumberText;
    @NonNull
    public final MaterialTextView emailText;
    @NonNull
    public final MaterialTextView familyNameText;
    @NonNull
    public final MaterialTextView genderText;
    @NonNull
    public final MaterialTextView firstNameText;
    
    /**
     * Bit 0x1 marks a profile LiveData change, 0x2 a new view model and 0x4 a full refresh. The
     * constructor's invalidateAll replaces the starting -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.first_name_layout, 7);
        viewIds.put(R.id.first_name_button, 8);
        viewIds.put(R.id.family_name_layout, 9);
        viewIds.put(R.id.family_name_button, 10);
        viewIds.put(R.id.email_layout, 11);
        viewIds.put(R.id.email_button, 12);
        viewIds.put(R.id.gender_layout, 13);
        viewIds.put(R.id.gender_button, 14);
        viewIds.put(R.id.birth_date_layout, 15);
        viewIds.put(R.id.birth_date_button, 16);
        viewIds.put(R.id.delete_layout, 17);
        viewIds.put(R.id.delete_button, 18);
    }
    
    public ProfileFragmentBinding(@NonNull final DataBindingComponent bindingComponent,
                                  @NonNull final View root) {
        
        // 19 slots in all: slots 0 to 6 are found by tag and 7 to 18 by id.
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIds));
    }
    
    private ProfileFragmentBinding(@NonNull final Object bindingComponent,
                                   @NonNull final View root, final Object[] bindings) {
        
        // Two observation slots are used, 0 for the profile LiveData and 1 for the view model. The
        // casts must follow the base constructor's argument order, with each button before its
        // layout.
        super(bindingComponent, root, 2,
              (AppCompatImageButton) bindings[16],
              (RelativeLayout) bindings[15],
              (MaterialTextView) bindings[6],
              (AppCompatImageButton) bindings[18],
              (RelativeLayout) bindings[17],
              (AppCompatImageButton) bindings[12],
              (RelativeLayout) bindings[11],
              (AppCompatImageButton) bindings[10],
              (RelativeLayout) bindings[9],
              (AppCompatImageButton) bindings[8],
              (RelativeLayout) bindings[7],
              (AppCompatImageButton) bindings[14],
              (RelativeLayout) bindings[13]);
        this.birthDateText.setTag(null);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.firstNameText = (MaterialTextView) bindings[1];
        this.firstNameText.setTag(null);
        this.familyNameText = (MaterialTextView) bindings[2];
        this.familyNameText.setTag(null);
        this.phoneNumberText = (MaterialTextView) bindings[3];
        this.phoneNumberText.setTag(null);
        this.emailText = (MaterialTextView) bindings[4];
        this.emailText.setTag(null);
        this.genderText = (MaterialTextView) bindings[5];
        this.genderText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change arriving during this pass
            // waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        ProfileFragmentVM viewModel = mViewModel;
        String profileBirthDate = null;
        Gender profileGender = null;
        String profileFamilyName = null;
        String profilePhone = null;
        String profileFirstName = null;
        String profileEmail = null;
        // Any of the three bits leads to the same work, since all six views come from one profile.
        // For example, a new view model (0x2) re-reads its profile LiveData just as a LiveData
        // change (0x1) does.
        long profileDirtyFlags = dirtyFlags & 0x7L;
        
        if (profileDirtyFlags != 0) {
            
            LiveData<Profile> viewModelProfile = null;
            if (viewModel != null) {
                viewModelProfile = viewModel.getProfile();
            }
            // Moves the observation in slot 0 to the current view model's LiveData; when there is
            // no view model, null is passed and nothing is observed.
            updateLiveDataRegistration(0, viewModelProfile);
            
            Profile profileValue = null;
            if (viewModelProfile != null) {
                profileValue = viewModelProfile.getValue();
            }
            // A null profile, or no view model, leaves every value null. Each hinted field below
            // then shows its hint, and the phone shows no text.
            if (profileValue != null) {
                profileEmail = profileValue.email;
                profileBirthDate = profileValue.birthDate;
                profileGender = profileValue.gender;
                profileFamilyName = profileValue.familyName;
                profilePhone = profileValue.phone;
                profileFirstName = profileValue.firstName;
            }
        }
        
        if (profileDirtyFlags != 0) {
            
            // The same hint string is passed as the default for each of the four plain text
            // fields.
            TextBindingsKt.setTextOrDefault(birthDateText, profileBirthDate,
                                            birthDateText.getResources().getString(R.string.profile_tip_tap_to_edit));
            TextBindingsKt.setTextOrDefault(firstNameText, profileFirstName,
                                            firstNameText.getResources().getString(R.string.profile_tip_tap_to_edit));
            TextBindingsKt.setTextOrDefault(familyNameText, profileFamilyName,
                                            familyNameText.getResources().getString(R.string.profile_tip_tap_to_edit));
            // The phone has no hint, so a null number empties the view.
            TextViewBindingAdapter.setText(phoneNumberText, profilePhone);
            TextBindingsKt.setTextOrDefault(emailText, profileEmail,
                                            emailText.getResources().getString(R.string.profile_tip_tap_to_edit));
            // a missing or unknown gender shows the edit hint
            int genderTextRes = R.string.profile_tip_tap_to_edit;
            if (profileGender != null) {
                switch (profileGender) {
                    case MALE:
                        genderTextRes = R.string.const_gender_male;
                        break;
                    case FEMALE:
                        genderTextRes = R.string.const_gender_female;
                        break;
                }
            }
            genderText.setText(genderText.getContext().getString(genderTextRes));
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        
        // Reports pending work only while flag bits remain unapplied.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        
        synchronized (this) {
            // Assigning 0x4 replaces any partial bits, since a full refresh redraws everything
            // anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        
        // localFieldId is the slot given at registration: 0 for the profile LiveData, 1 for the
        // view model.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProfile((LiveData<Profile>) object, fieldId);
            case 1:
                return onChangeViewModel((ProfileFragmentVM) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeViewModelProfile(LiveData<Profile> viewModelProfile, int fieldId) {
        
        // Only field id 0 marks the profile dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeViewModel(ProfileFragmentVM viewModel, int fieldId) {
        
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        
        boolean variableSet = true;
        // Any variable id other than the view model's returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    private void setViewModel(@Nullable ProfileFragmentVM viewModel) {
        
        // Observes the new view model in slot 1 before it is stored. The 0x2 bit then makes the
        // next pass re-register the profile LiveData it exposes.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
