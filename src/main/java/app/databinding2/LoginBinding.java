/*
 * Abstract data-binding base for a login screen. It keeps final references to seventeen views,
 * among them the email and password inputs with their layouts, a remember checkbox, a submit
 * button and several text views, and it exposes a nullable LoginViewModel. Unlike the other bases
 * in this package, it asks ViewDataBinding for one local field slot, so a subclass can register
 * one observable through it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.auth.login.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBinding extends ViewDataBinding {

	/**
	 * Public and mutable with no setter in this class; assigning the field directly marks nothing
	 * dirty by itself.
	 */
	public @Nullable
	LoginViewModel viewModel;

	public LoginBinding(Object bindingComponent, View root, AppCompatImageView iconImage,
	                    AppCompatButton submitButton, AppCompatCheckBox rememberCheckBox,
	                    TextInputEditText emailInput, TextInputEditText passwordInput,
	                    AppCompatImageView logoImage, TextInputLayout emailLayout,
	                    TextInputLayout passwordLayout, ConstraintLayout rootLayout,
	                    NestedScrollView scrollView, AppCompatTextView titleText,
	                    AppCompatTextView subtitleText, AppCompatTextView forgotText,
	                    AppCompatTextView signUpText, AppCompatTextView helpText,
	                    AppCompatTextView errorText, AppCompatTextView footerText) {
		// The 1 is the number of observable fields ViewDataBinding reserves listener slots for;
		// the other bases in this package pass 0.
		super(bindingComponent, root, 1);
		this.iconImage = iconImage;
		this.submitButton = submitButton;
		this.rememberCheckBox = rememberCheckBox;
		this.emailInput = emailInput;
		this.passwordInput = passwordInput;
		this.logoImage = logoImage;
		this.emailLayout = emailLayout;
		this.passwordLayout = passwordLayout;
		this.rootLayout = rootLayout;
		this.scrollView = scrollView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.forgotText = forgotText;
		this.signUpText = signUpText;
		this.helpText = helpText;
		this.errorText = errorText;
		this.footerText = footerText;
	}

	public final AppCompatTextView errorText;
	public final TextInputEditText passwordInput;
	public final TextInputEditText emailInput;
	public final AppCompatImageView iconImage;
	public final AppCompatImageView logoImage;
	public final AppCompatButton submitButton;
	public final AppCompatCheckBox rememberCheckBox;
	public final ConstraintLayout rootLayout;
	public final NestedScrollView scrollView;
	public final TextInputLayout emailLayout;
	public final TextInputLayout passwordLayout;
	public final AppCompatTextView footerText;
	public final AppCompatTextView helpText;
	public final AppCompatTextView signUpText;
	public final AppCompatTextView forgotText;
	public final AppCompatTextView subtitleText;
	public final AppCompatTextView titleText;
}
