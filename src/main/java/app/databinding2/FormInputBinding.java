/*
 * Holds the views of a passenger contact form for a concrete binding that implements setEnabled:
 * four text inputs, a country spinner and an error text. The constructor copies each view into a
 * final field and reserves no observed fields. inflate creates the binding from the
 * item_passenger_contact_info layout, and a second set of getters returns the same fields under
 * other names.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormInputBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final TextInputEditText inputEmail ;
  public final TextInputEditText inputName ;
  public final TextInputEditText inputPhone ;
  public final TextInputEditText inputNote ;
  /**
   * This stays null until it is assigned, and getEnabled returns it as is, so callers must handle
   * null rather than assume false.
   */
  protected Boolean mEnabled;

  public final AppCompatSpinner spinnerCountry ;
  public final AppCompatTextView textError ;

  static {
    DEFAULT_VALUE = 0;
  }

  public FormInputBinding(Object bindingComponent, View root, TextInputEditText inputEmail,
        TextInputEditText inputName, TextInputEditText inputPhone, TextInputEditText inputNote,
        AppCompatSpinner spinnerCountry, AppCompatTextView textError) {
    super(bindingComponent, root,0);
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputNote = inputNote;
    this.spinnerCountry = spinnerCountry;
    this.textError = textError;
  }

  public abstract void setEnabled(Boolean enabled);
  public Boolean getEnabled() { return mEnabled; }

    /**
     * Inflates item_passenger_contact_info and binds it, as the callers of this layout's binding expect.
     */
    public static FormInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to FormInputBinding on return. If the layout's binding class
        // is not a subclass of it, a ClassCastException is thrown here.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.item_passenger_contact_info, root, attachToRoot);
    }

    // The passenger form reads these views by their layout ids (the names the real binding generates).
    public TextInputEditText getEditEmail() { return inputEmail; }
    public TextInputEditText getEditFirstName() { return inputName; }
    public TextInputEditText getEditLastName() { return inputPhone; }
    public TextInputEditText getEditPhone() { return inputNote; }
    public AppCompatSpinner getSpinnerNameContact() { return spinnerCountry; }
    public AppCompatTextView getTextCountryCode() { return textError; }
}
