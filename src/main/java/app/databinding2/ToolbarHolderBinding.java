/*
 * Abstract data-binding base holding a root constraint layout and the binding of an included
 * toolbar, exposed both as a field and through getLayoutToolbar.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class ToolbarHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BaseToolbarBinding toolbarLayout;

  public ToolbarHolderBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, BaseToolbarBinding toolbarLayout) {
    // One observable field is tracked, and ViewDataBinding sizes its listener table from this
    // count.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
  }

    /** The included toolbar under the name (layout_toolbar) by which its activity reads it. */
    public BaseToolbarBinding getLayoutToolbar() { return toolbarLayout; }
}
