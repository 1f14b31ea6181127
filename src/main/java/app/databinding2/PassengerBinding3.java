/*
 * Abstract holder for one passenger row that stores the checkbox, six text views and divider
 * passed in by a concrete subclass. passenger is a public slot and index is read through getIndex.
 * setTitle, setIndex and setPosition must be implemented by the subclass, which decides how each
 * value reaches the views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.pnr.PassengerItem;

public abstract class PassengerBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView typeText;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatTextView ageText;

  @NonNull
  public final AppCompatTextView seatText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final View divider;

  @Nullable
  public PassengerItem passenger;

  /**
   * Starts null; getIndex returns whatever a subclass has stored here, possibly null.
   */
  @Nullable
  protected Integer index;

  public PassengerBinding3(Object _bindingComponent, View _root,
      AppCompatCheckBox checkBox, AppCompatTextView nameText, AppCompatTextView typeText,
      AppCompatTextView numberText, AppCompatTextView ageText, AppCompatTextView seatText,
      AppCompatTextView statusText, View divider) {
    // Zero observable local fields are reserved, so no observable is tracked by this holder.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.typeText = typeText;
    this.numberText = numberText;
    this.ageText = ageText;
    this.seatText = seatText;
    this.statusText = statusText;
    this.divider = divider;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setIndex(@Nullable Integer index);
  public Integer getIndex() { return index; }

  public abstract void setPosition(int position);
}
