/*
 * Abstract data-binding base for one preference option entry with a single label. It holds the
 * option index as a nullable variable set through an abstract setter, and the option item as a
 * public field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.profile.PreferenceOptionItem;

public abstract class PreferenceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelText;

  protected Integer optionIndex;

  public PreferenceOptionItem preferenceOption;

  public PreferenceBinding(Object _bindingComponent, View _root, AppCompatTextView labelText) {
    // No observable fields are tracked, so the base class registers no field listeners.
    super(_bindingComponent, _root, 0);
    this.labelText = labelText;
  }

  public abstract void setOptionIndex(@Nullable Integer optionIndex);
  public Integer getOptionIndex() { return optionIndex; }
}
