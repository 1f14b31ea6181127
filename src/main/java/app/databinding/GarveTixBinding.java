/*
 * Abstract binding that keeps five views of its layout as public final fields and holds one
 * GarveTixItem variable whose setter a subclass supplies. getItem() returns whatever that setter
 * last stored in item.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.model.wallet.GarveTixItem;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class GarveTixBinding extends ViewDataBinding {
  /**
   * Passed to the ViewDataBinding constructor as the local field count, so this base observes no
   * fields.
   */
  public static final int sBindingId = 0;

  // views
  public final RelativeLayout layoutRoot;

  public final TextView textView;

  public final ProgressBar progressBar;

  public final Spinner spinner;

  public final BamBooToolbar toolbar;

  // variables
  protected GarveTixItem item;

  public GarveTixBinding(final Object bindingComponent, final View root, final RelativeLayout layoutRoot,
      final TextView textView, final ProgressBar progressBar, final Spinner spinner, final BamBooToolbar toolbar) {
    super(bindingComponent, root, sBindingId);
    this.layoutRoot = layoutRoot;
    this.textView = textView;
    this.progressBar = progressBar;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  public abstract void setItem(final GarveTixItem item);
  public GarveTixItem getItem() { return item; }


  // GarveTixConfirmInfoFragment reads the spinner by its layout id, spinner_select_gender.
  public Spinner getSpinnerSelectGender() { return spinner; }
}
