/*
 * Declares the abstract base for the profile screen binding and holds the bindable profile view
 * model. It keeps a row layout and its button for each editable entry (first name, family name,
 * email, gender, birth date), plus the delete row layout and the birth-date text view. A subclass
 * builds the views and passes them in through the constructor; after that the fields never change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.profile.ProfileFragmentVM;

public abstract class ProfileBinding extends ViewDataBinding {
    
    @NonNull
    public final AppCompatImageButton birthDateButton;
    
    @NonNull
    public final RelativeLayout birthDateLayout;
    
    @NonNull
    public final MaterialTextView birthDateText;
    
    @NonNull
    public final RelativeLayout deleteLayout;
    
    @NonNull
    public final AppCompatImageButton emailButton;
    
    @NonNull
    public final RelativeLayout emailLayout;
    
    @NonNull
    public final AppCompatImageButton familyNameButton;
    
    @NonNull
    public final RelativeLayout familyNameLayout;
    
    @NonNull
    public final AppCompatImageButton firstNameButton;
    
    @NonNull
    public final RelativeLayout firstNameLayout;
    
    @NonNull
    public final AppCompatImageButton genderButton;
    
    @NonNull
    public final RelativeLayout genderLayout;
    
    /**
     * Written by the subclass's setter and read by its executeBindings; it may be null.
     */
    @Bindable
    public ProfileFragmentVM mViewModel;
    
    /**
     * The arguments are stored in the fields right after the base binding is set up, so a subclass
     * can use them as soon as its super call returns.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton birthDateButton, RelativeLayout birthDateLayout,
        MaterialTextView birthDateText, AppCompatImageButton deleteButton,
        RelativeLayout deleteLayout, AppCompatImageButton emailButton, RelativeLayout emailLayout,
        AppCompatImageButton familyNameButton, RelativeLayout familyNameLayout,
        AppCompatImageButton firstNameButton, RelativeLayout firstNameLayout,
        AppCompatImageButton genderButton, RelativeLayout genderLayout) {
        
        super(_bindingComponent, _root, _localFieldCount);
        this.birthDateButton = birthDateButton;
        this.birthDateLayout = birthDateLayout;
        this.birthDateText = birthDateText;
        this.deleteLayout = deleteLayout;
        this.emailButton = emailButton;
        this.emailLayout = emailLayout;
        this.familyNameButton = familyNameButton;
        this.familyNameLayout = familyNameLayout;
        this.firstNameButton = firstNameButton;
        this.firstNameLayout = firstNameLayout;
        this.genderButton = genderButton;
        this.genderLayout = genderLayout;
    }
}
