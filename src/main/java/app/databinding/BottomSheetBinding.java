/*
 * Abstract binding base that keeps only the bottom-sheet FrameLayout; it declares no variables and
 * passes 0 observable fields to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetBinding extends ViewDataBinding {
  public final FrameLayout bottomSheet;

  public BottomSheetBinding(Object _bindingComponent, View _root,
      FrameLayout bottomSheet) {
    super(_bindingComponent, _root, 0);
    this.bottomSheet = bottomSheet;
  }
}
