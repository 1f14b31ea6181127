/*
 * Holds typed references to the views of a registration step (two buttons, four checkboxes,
 * password and confirm fields with their layouts, and a set of labels and texts) plus a slot for a
 * RegisterStep3ViewModel that a subclass binds. Six getters expose views under other names; five
 * return stored fields, and one looks its view up by id on each call.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3ViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegisterStep3Binding extends ViewDataBinding {
    public final AppCompatCheckBox agreeCheckBox;
    public final TextInputLayout confirmLayout;
    public final TextInputEditText confirmPasswordEdit;
    public final AppCompatButton cancelButton;
    public final AppCompatButton submitButton;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView dobLabel;
    public final AppCompatCheckBox emailCheckBox;
    public final AppCompatTextView emailLabel;
    public final TextInputLayout passwordLayout;
    public final AppCompatTextView errorText;
    public final AppCompatTextView firstNameLabel;
    public final AppCompatTextView footerText;
    public final AppCompatTextView genderLabel;
    public final AppCompatTextView lastNameLabel;
    public final AppCompatTextView linkText;
    public final AppCompatCheckBox marketingCheckBox;
    public final AppCompatTextView nationalityLabel;
    public final AppCompatTextView passportLabel;
    public final TextInputEditText passwordEdit;
    public final AppCompatTextView passwordError;
    public final AppCompatTextView phoneLabel;
    public final AppCompatCheckBox smsCheckBox;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * Unlike the view fields it is not final; it stays null until a subclass or caller assigns it.
     */
    public RegisterStep3ViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass views
     * in the order of this parameter list.
     */
    public RegisterStep3Binding(Object bindingComponent, View view, AppCompatButton submitButton, AppCompatButton cancelButton, AppCompatCheckBox agreeCheckBox, AppCompatCheckBox marketingCheckBox, AppCompatCheckBox smsCheckBox, AppCompatCheckBox emailCheckBox, TextInputEditText passwordEdit, TextInputEditText confirmPasswordEdit, TextInputLayout passwordLayout, AppCompatTextView passwordError, TextInputLayout confirmLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView descriptionText, AppCompatTextView errorText, AppCompatTextView linkText, AppCompatTextView firstNameLabel, AppCompatTextView lastNameLabel, AppCompatTextView emailLabel, AppCompatTextView phoneLabel, AppCompatTextView dobLabel, AppCompatTextView nationalityLabel, AppCompatTextView genderLabel, AppCompatTextView passportLabel, AppCompatTextView footerText) {
        // One observable local field is reserved for change callbacks registered by a subclass.
        super(bindingComponent, view, 1);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.agreeCheckBox = agreeCheckBox;
        this.marketingCheckBox = marketingCheckBox;
        this.smsCheckBox = smsCheckBox;
        this.emailCheckBox = emailCheckBox;
        this.passwordEdit = passwordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.passwordLayout = passwordLayout;
        this.passwordError = passwordError;
        this.confirmLayout = confirmLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.errorText = errorText;
        this.linkText = linkText;
        this.firstNameLabel = firstNameLabel;
        this.lastNameLabel = lastNameLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.dobLabel = dobLabel;
        this.nationalityLabel = nationalityLabel;
        this.genderLabel = genderLabel;
        this.passportLabel = passportLabel;
        this.footerText = footerText;
    }

    // The names (layout ids) by which RegisterStep3Fragment reads these views.
    public View getErrorLayout() { return getRoot().findViewById(com.prirezo.app.R.id.layout_error); }
    /**
     * Unlike getErrorLayout, which searches the root on each call and yields null when no view has
     * layout_error, this and the getters below return stored fields.
     */
    public AppCompatTextView getTextTerm() { return footerText; }
    /**
     * The airline-name getters return passwordLayout and passwordEdit, and the airline-tier
     * getters return confirmLayout and confirmPasswordEdit, so changes made under either name
     * affect the same view.
     */
    public TextInputLayout getLayoutEditAirlineName() { return passwordLayout; }
    public TextInputLayout getLayoutEditAirlineTier() { return confirmLayout; }
    public TextInputEditText getEditAirlineName() { return passwordEdit; }
    public TextInputEditText getEditAirlineTier() { return confirmPasswordEdit; }
}
