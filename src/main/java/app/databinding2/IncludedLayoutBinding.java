/*
 * Holds one included ImageConstraintTextBinding as a child binding; the 1 passed to the base
 * reserves one tracked local field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedLayoutBinding extends ViewDataBinding {
  public final ImageConstraintTextBinding layout;

  public IncludedLayoutBinding(Object _bindingComponent, View _root,
      ImageConstraintTextBinding layout) {
    super(_bindingComponent, _root, 1);
    this.layout = layout;
  }
}
