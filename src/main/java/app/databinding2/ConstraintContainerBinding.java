/*
 * Abstract binding that holds a constraint-layout container and an included toolbar binding. A
 * subclass constructor hands both in, and accessors expose them.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class ConstraintContainerBinding extends ViewDataBinding {
  
  public final BaseToolbarBinding content;
  
  public final ConstraintLayout layout;

  public ConstraintContainerBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout, BaseToolbarBinding content) {
    // The 1 tells the base binding to track one observed local field; nothing here looks up views,
    // so the subclass must pass them in.
    super(_bindingComponent, _root, 1);
    this.layout = layout;
    this.content = content;
  }

    /** The included toolbar under the name (layout_toolbar) by which its activity reads it. */
    public BaseToolbarBinding getLayoutToolbar() { return content; }
    public ConstraintLayout getRootView() { return layout; }
}
