/*
 * Abstract data-binding base for a layout with one button and one text view; it only keeps the two
 * view references, and a subclass supplies the binding logic.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  public ButtonTextBinding(Object _bindingComponent, View _root, AppCompatButton actionButton,
      AppCompatTextView titleText) {
    // The 0 is the count of observable fields, so ViewDataBinding registers no field-change
    // listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.titleText = titleText;
  }
}
