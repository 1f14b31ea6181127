/*
 * Abstract binding base holding a message TextView together with a left and a right RelativeLayout
 * panel, all handed in by a subclass constructor. It declares no variables and tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmBaseBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final RelativeLayout leftPanel;

  public final TextView message;

  public final RelativeLayout rightPanel;

  public ConfirmBaseBinding(Object _bindingComponent, View _root,
      RelativeLayout leftPanel, RelativeLayout rightPanel, TextView message) {
    super(_bindingComponent, _root, 0);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.message = message;
  }
}
