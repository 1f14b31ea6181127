/*
 * Abstract binding base for a text input field and its enclosing layout, with a public
 * PreferenceOptionItem slot. It declares no observable local fields to the superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.profile.PreferenceOptionItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PreferenceInputBinding extends ViewDataBinding {
  /**
   * Public and not final, so it can be assigned directly; an assignment alone does not request a
   * rebind.
   */
  public PreferenceOptionItem mPreferenceOption;

  public final TextInputEditText inputText;

  public final TextInputLayout inputLayout;

  public PreferenceInputBinding(Object _bindingComponent, View _root, TextInputEditText inputText,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, 0);
    this.inputText = inputText;
    this.inputLayout = inputLayout;
  }
}
