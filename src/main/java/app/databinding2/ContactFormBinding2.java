/*
 * Holds the views of a form: an accept checkbox, four text inputs each wrapped in its own
 * TextInputLayout, and a constraint Group. Extra getters hand out the same views under other
 * names. The class only keeps references and has no bound variables, and because it passes 0 to
 * the superclass it tracks no observable fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContactFormBinding2 extends ViewDataBinding {
  /**
   * acceptCheckBox and inputGroup have no alias getters and are reached only through these public
   * fields.
   */
  public final AppCompatCheckBox acceptCheckBox;

  public final TextInputEditText inputOne;

  public final TextInputEditText inputTwo;

  public final TextInputEditText inputThree;

  public final TextInputEditText inputFour;

  public final Group inputGroup;

  public final TextInputLayout layoutOne;

  public final TextInputLayout layoutTwo;

  public final TextInputLayout layoutThree;

  public final TextInputLayout layoutFour;

  public ContactFormBinding2(Object _bindingComponent, View _root,
      AppCompatCheckBox acceptCheckBox, TextInputEditText inputOne, TextInputEditText inputTwo,
      TextInputEditText inputThree, TextInputEditText inputFour, Group inputGroup,
      TextInputLayout layoutOne, TextInputLayout layoutTwo, TextInputLayout layoutThree,
      TextInputLayout layoutFour) {
    super(_bindingComponent, _root, 0);
    this.acceptCheckBox = acceptCheckBox;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.inputGroup = inputGroup;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
  }

  // The buy-point screen reads these by their layout ids (slots of CompanyTaxInfoBinding).
  public TextInputEditText getEditCompanyAddress() { return inputOne; }
  /**
   * Inputs and layouts pair by number in both the edit and the layout getters: one is address, two
   * is email, three is name and four is tax id.
   */
  public TextInputEditText getEditCompanyEmail() { return inputTwo; }
  public TextInputEditText getEditCompanyName() { return inputThree; }
  public TextInputEditText getEditCompanyTaxId() { return inputFour; }
  public TextInputLayout getLayoutCompanyAddress() { return layoutOne; }
  public TextInputLayout getLayoutCompanyEmail() { return layoutTwo; }
  public TextInputLayout getLayoutCompanyName() { return layoutThree; }
  public TextInputLayout getLayoutCompanyTaxId() { return layoutFour; }
  // The buy-point handlers read the tax form's fields under these names as well.
  public TextInputEditText getAddressInput() { return inputOne; }
  /**
   * These return the very same view objects as the getEditCompany getters, so text set through
   * either name lands on one view.
   */
  public TextInputEditText getEmailInput() { return inputTwo; }
  public TextInputEditText getCompanyNameInput() { return inputThree; }
  public TextInputEditText getIdInput() { return inputFour; }
}
