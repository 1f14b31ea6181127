/*
 * Holds the eight views of a form: two text fields and their layouts, a note field, a title, and
 * cancel and confirm buttons. A generated subclass passes them in, and the fields are final and
 * set once.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final AppCompatEditText noteInput;

  @NonNull
  public final AppCompatTextView titleText;

  public FormBinding2(Object _bindingComponent, View _root, AppCompatButton cancelButton,
      AppCompatButton confirmButton, TextInputEditText firstInput, TextInputEditText secondInput,
      TextInputLayout firstLayout, TextInputLayout secondLayout, AppCompatEditText noteInput,
      AppCompatTextView titleText) {
    // Zero: the form binds no observable fields, so a field change never marks the binding dirty.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.noteInput = noteInput;
    this.titleText = titleText;
  }

  // The names by which RegisterStep2Fragment and app.ui.myactivities.MyActivitiesClickListener
  // read the step 2 form (fragment_register_step2).
  public TextInputEditText getEditEmail() { return firstInput; }
  /**
   * secondInput is read as the phone and firstInput as the email; each pairs with the layout in
   * the same position.
   */
  public TextInputEditText getEditPhone() { return secondInput; }
  public TextInputLayout getLayoutEditEmail() { return firstLayout; }
  public TextInputLayout getLayoutEditPhone() { return secondLayout; }
  /**
   * Returns noteInput, an AppCompatEditText.
   */
  public AppCompatEditText getSpinnerPickNationCode() { return noteInput; }
  public AppCompatTextView getTextIntro2() { return titleText; }
}
