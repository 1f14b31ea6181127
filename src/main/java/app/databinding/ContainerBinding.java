/*
 * Abstract binding that only holds final references to a container layout's root, title text and
 * content frame, all set once by the constructor. It declares no bound variables, which is why the
 * superclass is told 0 observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RelativeLayout rootLayout;

  public final TextView titleText;

  public final FrameLayout contentContainer;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContainerBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, TextView titleText, FrameLayout contentContainer) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.contentContainer = contentContainer;
  }
}
