/*
 * Holds a submit button, one text input and a title text for a small input layout, with no bound
 * variables and no observed fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormInputBinding2 extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final TextInputEditText emailInput;

  public final AppCompatTextView titleText;

  public FormInputBinding2(Object _bindingComponent, View _root, AppCompatButton submitButton,
      TextInputEditText emailInput, AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.titleText = titleText;
  }

  // The names by which the PIN dialogs (dialog_verify_transaction_pin) read the PIN field and
  // its confirm button.
  public TextInputEditText getEditTextPinCode() { return emailInput; }
  /**
   * getEditTextPinCode() and getPinInput() both return emailInput, and getButtonConfirm() returns
   * submitButton, so every name reaches the same two views.
   */
  public TextInputEditText getPinInput() { return emailInput; }
  public AppCompatButton getButtonConfirm() { return submitButton; }
}
