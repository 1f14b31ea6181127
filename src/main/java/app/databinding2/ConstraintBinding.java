/*
 * Abstract binding that stores one ConstraintLayout reference from its concrete subclass, reserves
 * no observable local fields and holds no bound variables.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  public ConstraintBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
  }
}
