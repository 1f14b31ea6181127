/*
 * Abstract base for a screen made of a ConstraintLayout and an included toolbar binding, both kept
 * as final fields that subclasses fill through the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class ConstraintToolbarBinding extends ViewDataBinding {
   public final ConstraintLayout layout;
   public final BaseToolbarBinding toolbar;

   public ConstraintToolbarBinding(Object bindingComponent, View root, ConstraintLayout layout, BaseToolbarBinding toolbar) {
      // 1 is the local field count: one slot is reserved for change observation.
      super(bindingComponent, root, 1);
      this.layout = layout;
      this.toolbar = toolbar;
   }

    /** The included toolbar under the name (layout_toolbar) by which its activity reads it. */
    public BaseToolbarBinding getLayoutToolbar() { return toolbar; }
}
