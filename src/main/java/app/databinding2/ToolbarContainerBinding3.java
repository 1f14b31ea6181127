/*
 * Abstract binding base for a screen with a root ConstraintLayout and an included toolbar binding,
 * declaring 1 observable local field to the superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class ToolbarContainerBinding3 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Holds the included layout's binding object rather than a view, so callers reach the toolbar's
   * views through it.
   */
  public final BaseToolbarBinding toolbarBinding;

  public ToolbarContainerBinding3(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, BaseToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.toolbarBinding = toolbarBinding;
  }

  /** The included toolbar under the name (layout_toolbar) by which MyFlightActivity reads it. */
  public BaseToolbarBinding getLayoutToolbar() { return toolbarBinding; }
}
