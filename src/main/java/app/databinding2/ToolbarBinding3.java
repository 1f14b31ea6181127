/*
 * Holds the root layout and the toolbar view of a layout whose binding tracks no observable fields
 * and binds no values.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;

public abstract class ToolbarBinding3 extends ViewDataBinding {
  public final ConstraintLayout root;

  public final BambooToolbarView toolbar;

  public ToolbarBinding3(Object _bindingComponent, View _root,
      ConstraintLayout root, BambooToolbarView toolbar) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.toolbar = toolbar;
  }
}
