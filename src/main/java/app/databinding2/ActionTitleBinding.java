/*
 * Abstract binding base that holds a button and a text view from a layout; passing 0 to the
 * superclass constructor means it tracks no observable local fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionTitleBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final AppCompatTextView titleText;

  public ActionTitleBinding(Object _bindingComponent, View _root, AppCompatButton actionButton,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.titleText = titleText;
  }
}
