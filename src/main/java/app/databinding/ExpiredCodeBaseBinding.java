/*
 * Abstract binding base keeping a left and a right RelativeLayout panel and two TextViews for a
 * code and its notice, each set once from the subclass constructor. It has no variables and passes
 * 0 observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpiredCodeBaseBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final RelativeLayout leftPanel;

  public final RelativeLayout rightPanel;

  public final TextView expiredCode;

  public final TextView expiredCodeNotice;

  public ExpiredCodeBaseBinding(Object _bindingComponent, View _root,
      RelativeLayout leftPanel, RelativeLayout rightPanel, TextView expiredCode,
      TextView expiredCodeNotice) {
    super(_bindingComponent, _root, 0);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.expiredCode = expiredCode;
    this.expiredCodeNotice = expiredCodeNotice;
  }
}
