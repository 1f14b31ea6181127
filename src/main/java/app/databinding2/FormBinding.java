/*
 * Declares the views of a text-entry form row: an input with its layout, a label, search and clear
 * icons, a change button, and dividers above and below. It tracks no observable fields and binds
 * no values, and only keeps the views a concrete binding passes in.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
  public final View bottomDivider;

  public final AppCompatButton changeText;

  public final ConstraintLayout container;

  public final TextInputEditText editText;

  public final TextInputLayout editTextLayout;

  public final AppCompatImageView iconClear;

  public final AppCompatImageView iconSearch;

  public final AppCompatTextView label;

  public final View topDivider;

  public FormBinding(Object _bindingComponent, View _root, AppCompatButton changeText,
      TextInputEditText editText, AppCompatImageView iconClear, AppCompatImageView iconSearch,
      ConstraintLayout container, TextInputLayout editTextLayout, AppCompatTextView label,
      View bottomDivider, View topDivider) {
    // The constructor takes the views in a different order from the field list, so each one is
    // assigned by name. Swapping two same-typed arguments, such as the two dividers or the two
    // icons, would still compile but would bind the wrong view.
    super(_bindingComponent, _root, 0);
    this.bottomDivider = bottomDivider;
    this.changeText = changeText;
    this.container = container;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.iconClear = iconClear;
    this.iconSearch = iconSearch;
    this.label = label;
    this.topDivider = topDivider;
  }
}
