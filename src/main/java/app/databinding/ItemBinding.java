/*
 * Abstract binding with three constructors for layouts of different shapes. Each constructor
 * stores the top view in rootView and fills as many of the other slots as its arguments allow,
 * leaving the rest null.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ItemBinding extends ViewDataBinding {
  // views
  public final View rootView;

  public View firstView;
  public View secondView;
  /**
   * Typed as Object, so callers must cast it; the two-view constructor stores a TextView here.
   */
  public Object thirdView;

  public ItemBinding(final Object bindingComponent, final View root, final ViewGroup rootView, final View firstView, final View secondView, final View thirdView) {
    super(bindingComponent, root, 0);
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }
  public ItemBinding(final Object bindingComponent, final View root, final RelativeLayout rootView, final TextView textView) {
    super(bindingComponent, root, 0);
    this.rootView = rootView;
    // firstView and secondView stay null with this constructor.
    this.thirdView = textView;
  }
  /**
   * Only rootView is set; firstView, secondView and thirdView all stay null.
   */
  public ItemBinding(final Object bindingComponent, final View root, final TextInputEditText rootView) {
    super(bindingComponent, root, 0);
    this.rootView = rootView;
  }

}
