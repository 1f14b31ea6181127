/*
 * Abstract data-binding base that keeps a root constraint layout, a title text view and a divider
 * view, with no variables and no binding logic of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View dividerView;

  public SummaryBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatTextView titleText, View dividerView) {
    // No observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }
}
