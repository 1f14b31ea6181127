/*
 * Keeps the cancel and confirm buttons and the message text of a two-button layout as public final
 * fields. It binds no variables, and because it passes 0 to the superclass it observes no fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {
  public final AppCompatButton cancelButton;

  public final AppCompatButton confirmButton;

  public final AppCompatTextView messageText;

  public DualButtonBinding(Object _bindingComponent, View _root, AppCompatButton cancelButton,
      AppCompatButton confirmButton, AppCompatTextView messageText) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }
}
