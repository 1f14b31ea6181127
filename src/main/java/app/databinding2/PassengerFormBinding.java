/*
 * Abstract base binding that stores fifteen final view references for a form: seven text inputs,
 * two buttons, two icons, two groups, a spinner and a switch. The constructor passes 0 observable
 * local fields to the superclass and keeps each view as given. A set of getters returns some of
 * these same views under a second name, so callers using either name reach the same object.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class PassengerFormBinding extends ViewDataBinding {

  public final AppCompatButton cancelButton;

  public final AppCompatImageView calendarIcon;

  public final AppCompatImageView clearIcon;

  public final AppCompatSpinner countrySpinner;

  public final TextInputEditText dateInput;

  public final AppCompatButton submitButton;

  public final Group detailsGroup;

  public final TextInputEditText emailInput;

  public final SwitchCompat enabledSwitch;

  public final TextInputEditText firstNameInput;

  public final TextInputEditText lastNameInput;

  public final TextInputEditText noteInput;

  public final TextInputEditText numberInput;

  public final Group optionsGroup;

  public final TextInputEditText phoneInput;

  public PassengerFormBinding(Object _bindingComponent, View _root,
      AppCompatButton cancelButton, AppCompatButton submitButton,
      AppCompatImageView calendarIcon, AppCompatImageView clearIcon,
      TextInputEditText firstNameInput, TextInputEditText lastNameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText dateInput,
      TextInputEditText numberInput, TextInputEditText noteInput, Group detailsGroup,
      Group optionsGroup, AppCompatSpinner countrySpinner, SwitchCompat enabledSwitch) {
    // 0 means the base class tracks no observable fields for this binding.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.calendarIcon = calendarIcon;
    this.clearIcon = clearIcon;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.dateInput = dateInput;
    this.numberInput = numberInput;
    this.noteInput = noteInput;
    this.detailsGroup = detailsGroup;
    this.optionsGroup = optionsGroup;
    this.countrySpinner = countrySpinner;
    this.enabledSwitch = enabledSwitch;
  }

  /**
   * Each getter returns an existing field rather than a separate view; for example,
   * getEditConfirmNewPassword returns firstNameInput, so text set through one name is read through
   * the other.
   */
  public TextInputEditText getEditCurrentPassword() { return emailInput; }
  public TextInputEditText getEditNewPassword() { return numberInput; }
  public TextInputEditText getEditConfirmNewPassword() { return firstNameInput; }
  public TextInputEditText getEditCurrentPin() { return phoneInput; }
  public TextInputEditText getEditNewPin() { return noteInput; }
  public TextInputEditText getEditConfirmNewPin() { return lastNameInput; }
  public TextInputEditText getEditEnterAnswer() { return dateInput; }
  /**
   * Returns countrySpinner, the same spinner object the field exposes.
   */
  public AppCompatSpinner getSecurityQuestionSpinner() { return countrySpinner; }
}
