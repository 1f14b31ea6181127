/*
 * Declares the views of a registration form as public final fields: five text inputs, three input
 * layouts, a verification check box, an agreement text, a register button layout, a progress bar
 * and a toolbar. A generated subclass maps the views and passes them once to the constructor,
 * which stores each one as given.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegisterFormBinding extends ViewDataBinding {
    public static final int CLASS_ID;
    public final TextView agreementText;
    public final RelativeLayout registerButton;
    public final CheckBox verifyCheckBox;
    public final TextInputEditText emailInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText reEnterPasswordInput;
    public final ProgressBar progressBar;
    public final BamBooToolbar toolbar;
    /**
     * Only the email, password and re-enter password inputs have an input layout field. The name
     * and phone inputs have none in this binding.
     */
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout reEnterPasswordLayout;

    static {
        CLASS_ID = 0;
    }

    public RegisterFormBinding(Object bindingComponent, View root, TextView agreementText, RelativeLayout registerButton,
            CheckBox verifyCheckBox, TextInputEditText emailInput, TextInputEditText nameInput,
            TextInputEditText passwordInput, TextInputEditText phoneInput, TextInputEditText reEnterPasswordInput,
            ProgressBar progressBar, BamBooToolbar toolbar, TextInputLayout emailLayout,
            TextInputLayout passwordLayout, TextInputLayout reEnterPasswordLayout) {
        // Zero local fields means nothing here can be registered for observation, so a subclass's
        // onFieldChange() has no field id to handle.
        super(bindingComponent, root, 0);
        this.agreementText = agreementText;
        this.registerButton = registerButton;
        this.verifyCheckBox = verifyCheckBox;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.reEnterPasswordInput = reEnterPasswordInput;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.reEnterPasswordLayout = reEnterPasswordLayout;
    }

}
