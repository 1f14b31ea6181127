/*
 * Binds the confirm password screen by locating its views through layout IDs and passing the
 * confirm button, forgot password text, progress bar, toolbar and password field to
 * TextInputProgressBinding. It declares no variables, and executeBindings() only clears the dirty
 * flag set by invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The type Reset password binding.
 */
public final class ResetPasswordBindingImpl extends TextInputProgressBinding {
    /**
     * Inflates the confirm password layout through DataBindingUtil.
     */
    public static ResetPasswordBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_setting_confirm_password, root, attachToRoot);
    }

  /**
   * Maps eight layout IDs to slots 1 to 8, so mapBindings is asked for nine slots, counting the
   * root in slot 0.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(com.prirezo.app.R.id.txt_confirm, 1);
    VIEW_IDS.put(com.prirezo.app.R.id.txt_input_layout_password, 2);
    VIEW_IDS.put(com.prirezo.app.R.id.txt_input_password, 3);
    VIEW_IDS.put(com.prirezo.app.R.id.btn_confirm, 4);
    VIEW_IDS.put(com.prirezo.app.R.id.progress, 5);
    VIEW_IDS.put(com.prirezo.app.R.id.btn_forgot_password, 6);
    VIEW_IDS.put(com.prirezo.app.R.id.toolbar, 7);
    VIEW_IDS.put(com.prirezo.app.R.id.footer, 8);
  }

  /**
   * Starts with every bit set and is narrowed to 0x1 by invalidateAll() at the end of
   * construction.
   */
  public long dirtyFlags = -1L;

  /**
   * Instantiates a new Reset password binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public ResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }

  private ResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five of the mapped views are passed, in the superclass's order: slots 4, 6, 5, 7 and 3.
    super(bindingComponent, root,

        (RelativeLayout) bindings[4],
        (TextView) bindings[6],
        (ProgressBar) bindings[5],
        (BamBooToolbar) bindings[7],
        (TextInputEditText) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view for later lookup from the view.
    root.setTag(com.prirezo.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any ID, so callers see every variable as set though nothing is stored.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;

    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings() clears the flag.
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // executeBindings() sets no view here, so this only marks work as pending until the next executeBindings() clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
