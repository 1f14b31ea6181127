/*
 * Abstract base for an input row with a button, an icon, a text field and a divider, plus a text
 * value that the concrete binding handles in setText. The getters below return the same views and
 * value under other names, and getValue and setValue are aliases for getText and setText.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFieldBinding extends ViewDataBinding {
   public final AppCompatButton button;
   public final AppCompatImageView icon;
   public final TextInputEditText input;
   public final View divider;
   /**
    * Returned by getText and getValue; null until assigned.
    */
   protected String text;

   public InputFieldBinding(Object bindingComponent, View root, AppCompatButton button, TextInputEditText input, AppCompatImageView icon, View divider) {
      // 0 local fields: nothing in this binding is observed.
      super(bindingComponent, root, 0);
      this.button = button;
      this.input = input;
      this.icon = icon;
      this.divider = divider;
   }

   public abstract void setText(String text);
   public String getText() { return text; }

   // SendEmailBottomSheet reads these by their layout ids (slots of SendEmailBindingImpl) and sets
   // the text variable as value.
   public TextInputEditText getEditEmailInput() { return input; }
   public AppCompatImageView getImageChevron() { return icon; }
   public AppCompatButton getBtnSendToEmail() { return button; }
   public String getValue() { return text; }
   /**
    * Delegates to the abstract setText, so both setters go through one implementation.
    */
   public void setValue(String value) { setText(value); }
}
