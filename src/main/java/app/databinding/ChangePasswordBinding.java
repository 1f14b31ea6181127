/*
 * Base binding for a password-change screen. It keeps the inflated views (old, new and confirm
 * password fields, a progress bar, the toolbar and the root container) as public final fields,
 * each assigned once in the constructor. It declares no layout variables, so callers read and
 * write these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ChangePasswordBinding extends ViewDataBinding {

  public final TextInputEditText confirmPasswordField;

  public final RelativeLayout container;

  public final TextInputEditText newPasswordField;

  public final ProgressBar progressBar;

  public final TextInputEditText oldPasswordField;

  public final BamBooToolbar toolbar;

  public ChangePasswordBinding(Object bindingComponent, View root,
        TextInputEditText confirmPasswordField, RelativeLayout container,
        TextInputEditText newPasswordField, ProgressBar progressBar,
        TextInputEditText oldPasswordField, BamBooToolbar toolbar) {
    // The 0 is the observable local field count, so nothing here triggers a rebind on its own.
    super(bindingComponent, root, 0);
    this.confirmPasswordField = confirmPasswordField;
    this.container = container;
    this.newPasswordField = newPasswordField;
    this.progressBar = progressBar;
    this.oldPasswordField = oldPasswordField;
    this.toolbar = toolbar;
  }
}
