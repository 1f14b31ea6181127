/*
 * Abstract binding for a profile entry form. It has first-name, last-name and email inputs, a
 * phone input inside a Material text input layout, a relation spinner, and save and cancel
 * buttons. getSearchProfile returns the protected field, and subclasses set it through
 * setSearchProfile.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.myfamily.SearchProfileItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchProfileBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonSave;

    @NonNull
    public final AppCompatButton buttonCancel;
    public abstract void setSearchProfile(@Nullable SearchProfileItem searchProfile);
    public SearchProfileItem getSearchProfile() { return searchProfile; }

    protected SearchProfileItem searchProfile;

    @NonNull
    public final AppCompatEditText inputFirstName;
    @NonNull
    public final AppCompatEditText inputLastName;
    @NonNull
    public final AppCompatEditText inputEmail;
    /**
     * Only the phone input is a Material TextInputEditText, wrapped by layoutPhone; the other
     * inputs are plain AppCompatEditText.
     */
    @NonNull
    public final TextInputEditText inputPhone;
    @NonNull
    public final ConstraintLayout layoutForm;
    @NonNull
    public final TextInputLayout layoutPhone;
    @NonNull
    public final AppCompatSpinner spinnerRelation;

    public SearchProfileBinding(Object _bindingComponent, View _root, AppCompatButton buttonSave, AppCompatButton buttonCancel, AppCompatEditText inputFirstName, AppCompatEditText inputLastName, AppCompatEditText inputEmail, TextInputEditText inputPhone, ConstraintLayout layoutForm, TextInputLayout layoutPhone, AppCompatSpinner spinnerRelation) {
        // A local field count of zero means this layout watches no observable object.
        super(_bindingComponent, _root, 0);
        this.buttonSave = buttonSave;
        this.buttonCancel = buttonCancel;
        this.inputFirstName = inputFirstName;
        this.inputLastName = inputLastName;
        this.inputEmail = inputEmail;
        this.inputPhone = inputPhone;
        this.layoutForm = layoutForm;
        this.layoutPhone = layoutPhone;
        this.spinnerRelation = spinnerRelation;
    }
}
