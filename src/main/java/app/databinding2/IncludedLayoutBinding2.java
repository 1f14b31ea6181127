/*
 * Keeps the root ConstraintLayout and the binding of an included toolbar layout, passing 1 to the
 * superclass as its count of local observable slots.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class IncludedLayoutBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final BaseToolbarBinding includedView;

  public IncludedLayoutBinding2(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, BaseToolbarBinding includedView) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.includedView = includedView;
  }

  /**
   * getLayoutToolbar() and getContentView() return the same objects as includedView and
   * rootLayout.
   */
  public BaseToolbarBinding getLayoutToolbar() { return includedView; }

  public ConstraintLayout getContentView() { return rootLayout; }
}
