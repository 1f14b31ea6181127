/*
 * Holds a ConstraintLayout and an included toolbar binding for a concrete subclass, with getters
 * that return both under other names.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class IncludedPanelBinding extends ViewDataBinding {

  public final BaseToolbarBinding includedPanel ;
  public final ConstraintLayout rootLayout ;

  public IncludedPanelBinding(Object bindingComponent, View root,
        ConstraintLayout rootLayout, BaseToolbarBinding includedPanel) {
    // Unlike the other view holders here, this reserves one observed-field slot in
    // ViewDataBinding.
    super(bindingComponent, root,1);
    this.rootLayout = rootLayout;
    this.includedPanel = includedPanel;
  }


    /** The included toolbar under the name (layout_toolbar) by which its activity reads it. */
    public BaseToolbarBinding getLayoutToolbar() { return includedPanel; }
    /**
     * Returns the stored ConstraintLayout field, not the root passed to the superclass.
     */
    public ConstraintLayout getRootView() { return rootLayout; }
}
