/*
 * Abstract binding that exposes four views, including a text input and a toolbar, as public final
 * fields set once by the constructor. It declares no variables, and passing sBindingId 0 as the
 * local field count means it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;

public abstract class InputToolbarBinding extends ViewDataBinding {
  public static final int sBindingId = 0;

  // views
  public final RelativeLayout layoutRoot;

  public final TextInputEditText textInput;

  public final ProgressBar progressBar;

  public final BamBooToolbar toolbar;

  /**
   * Subclasses pass in views already resolved from the layout; none of them is checked for null
   * here.
   */
  public InputToolbarBinding(final Object bindingComponent, final View root, final RelativeLayout layoutRoot,
      final TextInputEditText textInput, final ProgressBar progressBar, final BamBooToolbar toolbar) {
    super(bindingComponent, root, sBindingId);
    this.layoutRoot = layoutRoot;
    this.textInput = textInput;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

}
