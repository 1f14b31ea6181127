/*
 * Abstract binding for a form screen that gives callers typed, final references to its views. The
 * views are a submit button, an icon, a captcha image view, a toolbar, three text views, and text
 * inputs with their wrapping input layouts. It declares no binding variables and no setters, so
 * the views change only when code writes to them directly. A concrete subclass finds the views and
 * passes them in once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.CaptchaImageView;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CaptchaFormBinding extends ViewDataBinding {

    /**
     * It is assigned in a static block rather than by a constant initializer, so it is not a
     * compile-time constant and other classes read it at run time instead of inlining it.
     */
    public static final int BINDING_VERSION;

    static {
        BINDING_VERSION = 0;
    }

    public final AppCompatButton submitButton;
    public final AppCompatImageView iconView;
    public final CaptchaImageView captchaImage;
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;
    public final TextView errorText;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText confirmInput;
    public final TextInputEditText otpInput;
    public final TextInputEditText pinInput;
    public final TextInputEditText addressInput;
    /**
     * Nine input fields are declared but only eight layouts, and noteInput is the input without a
     * matching layout field.
     */
    public final TextInputEditText noteInput;
    /**
     * The layouts pair with the inputs by name prefix, for example usernameLayout wraps the field
     * kept as usernameInput.
     */
    public final TextInputLayout usernameLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout confirmLayout;
    public final TextInputLayout otpLayout;
    public final TextInputLayout pinLayout;
    public final TextInputLayout addressLayout;
    public final BamBooToolbar toolbar;
    public final TextView footerText;
    public final TextView helpText;

    public CaptchaFormBinding(
            Object viewBinding,
            View root,
            AppCompatButton submitButton,
            AppCompatImageView iconView,
            CaptchaImageView captchaImage,
            TextInputEditText usernameInput,
            TextInputEditText passwordInput,
            TextView errorText,
            TextInputEditText emailInput,
            TextInputEditText phoneInput,
            TextInputEditText confirmInput,
            TextInputEditText otpInput,
            TextInputEditText pinInput,
            TextInputEditText addressInput,
            TextInputEditText noteInput,
            TextInputLayout usernameLayout,
            TextInputLayout passwordLayout,
            TextInputLayout emailLayout,
            TextInputLayout phoneLayout,
            TextInputLayout confirmLayout,
            TextInputLayout otpLayout,
            TextInputLayout pinLayout,
            TextInputLayout addressLayout,
            BamBooToolbar toolbar,
            TextView footerText,
            TextView helpText
    ) {

        // Passing 0 observed fields means no change in an observable object ever reaches
        // onFieldChange for this binding.
        super(viewBinding, root, 0);

        // Each parameter goes to the field of the same name, so the parameter order is the
        // contract with the subclass: swapping two inputs of the same type would compile but
        // attach the wrong views.
        this.submitButton = submitButton;
        this.iconView = iconView;
        this.captchaImage = captchaImage;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.errorText = errorText;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.confirmInput = confirmInput;
        this.otpInput = otpInput;
        this.pinInput = pinInput;
        this.addressInput = addressInput;
        this.noteInput = noteInput;
        this.usernameLayout = usernameLayout;
        this.passwordLayout = passwordLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.confirmLayout = confirmLayout;
        this.otpLayout = otpLayout;
        this.pinLayout = pinLayout;
        this.addressLayout = addressLayout;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.helpText = helpText;
    }
}
