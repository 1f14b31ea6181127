/*
 * Binds the transfer confirmation screen, locating eight views by layout ID but passing only the
 * underline view to SingleViewBinding. It takes no variables, so invalidateAll() and
 * executeBindings() only set and clear the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * The type Transfer confirm binding.
 */
public final class TransferConfirmBindingImpl extends SingleViewBinding {

  /**
   * Eight IDs fill slots 1 to 8, so mapBindings is asked for nine slots with the scroll view root
   * in slot 0.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(com.prirezo.app.R.id.rotate_icon, 1);
    VIEW_IDS.put(com.prirezo.app.R.id.underline, 2);
    VIEW_IDS.put(com.prirezo.app.R.id.number_currency, 3);
    VIEW_IDS.put(com.prirezo.app.R.id.phone_number, 4);
    VIEW_IDS.put(com.prirezo.app.R.id.receiver_name, 5);
    VIEW_IDS.put(com.prirezo.app.R.id.fee, 6);
    VIEW_IDS.put(com.prirezo.app.R.id.total_currency, 7);
    VIEW_IDS.put(com.prirezo.app.R.id.confirm_button, 8);
  }

  /**
   * Starts with every bit set until invalidateAll() at the end of construction sets 0x1. executeBindings() clears it to 0.
   */
  public long dirtyFlags = -1L;

  /**
   * Instantiates a new Transfer confirm binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public TransferConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count of nine must cover the highest slot, 8, plus the root.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }

  private TransferConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only slot 2, the underline, is handed to the superclass; the other mapped views get no field
    // here.
    super(bindingComponent, root, (View) bindings[2]);
    ((NestedScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be found from the view.
    root.setTag(com.prirezo.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every ID though no variable is kept.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clears the flag without touching any view.
      dirtyFlags = 0;

    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero from construction until the first executeBindings().
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Schedules a pass that will clear the flag set just above.
    requestRebind();
  }

}
