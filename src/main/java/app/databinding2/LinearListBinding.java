/*
 * Holds a list container and an included toolbar binding for a screen built from a linear list.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class LinearListBinding extends ViewDataBinding {

  public LinearListBinding(Object obj, View view,
      LinearLayoutCompat linearlayoutcompat,
      BaseToolbarBinding toolbarbinding) {
    // One observable field slot is reserved in the base binding.
    super(obj, view, 1);
    this.listContainer = linearlayoutcompat;
    this.toolbarBinding = toolbarbinding;
  }

  public final LinearLayoutCompat listContainer;

  public final BaseToolbarBinding toolbarBinding;

  public BaseToolbarBinding getLayoutToolbar() { return toolbarBinding; }
}
