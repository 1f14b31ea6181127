/*
 * Abstract binding that holds five views (a root layout, a text view, a progress bar, a toolbar
 * and a text input) as public final fields, each assigned once in the constructor. It declares no
 * variables, and passing sBindingId 0 as the local field count means it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputProgressBinding extends ViewDataBinding {
  public static final int sBindingId = 0;

  // views
  public final RelativeLayout layoutRoot;

  public final TextView textView;

  public final ProgressBar progressBar;

  public final BamBooToolbar toolbar;

  public final TextInputEditText textInput;

  public TextInputProgressBinding(final Object bindingComponent, final View root, final RelativeLayout layoutRoot,
      final TextView textView, final ProgressBar progressBar, final BamBooToolbar toolbar,
      final TextInputEditText textInput) {
    super(bindingComponent, root, sBindingId);
    this.layoutRoot = layoutRoot;
    this.textView = textView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.textInput = textInput;
  }

}
