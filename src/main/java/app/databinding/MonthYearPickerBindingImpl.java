/*
 * Binds the month and year picker layout, mapping the two NumberPickers and two buttons into the
 * ItemBinding superclass. It takes no variables and binds no values, so the dirty flag only marks
 * a pending pass between invalidateAll() and the next executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

/**
 * The type Month year picker binding.
 */
public final class MonthYearPickerBindingImpl extends ItemBinding {

  /**
   * Maps layout IDs to slots 1 to 4 of a five slot bindings array; slot 0 is the root layout.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(com.prirezo.app.R.id.pickerMonth, 1);
    VIEW_IDS.put(com.prirezo.app.R.id.pickerYear, 2);
    VIEW_IDS.put(com.prirezo.app.R.id.btn_cancel, 3);
    VIEW_IDS.put(com.prirezo.app.R.id.btn_ok, 4);
  }

  /**
   * Starts with every bit set until invalidateAll() at the end of construction narrows it to 0x1.
   */
  public long dirtyFlags = -1L;

  /**
   * Instantiates a new Month year picker binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public MonthYearPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private MonthYearPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's order: the two buttons from slots 3 and 4 first, then
    // the month and year pickers from slots 1 and 2.
    super(bindingComponent, root,
        (RelativeLayout) bindings[3],
        (RelativeLayout) bindings[4],
        (NumberPicker) bindings[1],
        (NumberPicker) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(com.prirezo.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable ID, so no variable is ever accepted.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clears the flag and sets no view, because nothing is bound.
      dirtyFlags = 0;

    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
