/*
 * Abstract binding whose only view reference is the container LinearLayout, set once by the
 * constructor; it binds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LinearLayout containerLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public LinearContainerBinding(Object _bindingComponent, View _root,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
  }
}
