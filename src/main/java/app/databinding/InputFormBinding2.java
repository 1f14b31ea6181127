/*
 * Abstract holder for a two-field form screen: a root layout, two text inputs with their wrapping
 * layouts, a progress bar and a toolbar. A concrete subclass maps the views and passes them in,
 * and this class only keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding2 extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final RelativeLayout relativeLayout;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final ProgressBar progressBar;

  public final BamBooToolbar toolbar;

  public final TextInputLayout firstInputLayout;

  public final TextInputLayout secondInputLayout;

  public InputFormBinding2(Object obj, View view, RelativeLayout relativeLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, ProgressBar progressBar, BamBooToolbar bamBooToolbar, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
    // The 0 means no observable fields are tracked, so no property change can make this binding
    // dirty.
    super(obj, view, 0);
    this.relativeLayout = relativeLayout;
    this.firstInput = textInputEditText;
    this.secondInput = textInputEditText2;
    this.progressBar = progressBar;
    this.toolbar = bamBooToolbar;
    this.firstInputLayout = textInputLayout;
    this.secondInputLayout = textInputLayout2;
  }
}
