/*
 * Binds the deposit confirmation bottom sheet from fragment_deposit_bottom_sheet_confirm_money.
 * Nine slots are mapped: the root LinearLayout at 0 and eight tagged views after it. The root and
 * seven of those views go to the base class. No variables are bound, so dirtyFlags only marks a
 * pending rebind. invalidateAll() sets it to 0x1, executeBindings() clears it and
 * hasPendingBindings() reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

public final class TransferConfirmBinding extends TransferConfirmBindingBase {
    public static TransferConfirmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_deposit_bottom_sheet_confirm_money, root, attachToRoot);
    }

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slots start at 1 because slot 0 is the root LinearLayout.
    VIEW_IDS.put(R.id.rotate_icon, 1);
    VIEW_IDS.put(R.id.title_confirm, 2);
    VIEW_IDS.put(R.id.underline, 3);
    VIEW_IDS.put(R.id.number_currency, 4);
    VIEW_IDS.put(R.id.bank_name, 5);
    VIEW_IDS.put(R.id.fee, 6);
    VIEW_IDS.put(R.id.total_currency, 7);
    VIEW_IDS.put(R.id.confirm_button, 8);
  }

  /**
   * All bits start set until the constructor's call to invalidateAll() sets 0x1.
   */
  public long dirtyFlags = -1;

  public TransferConfirmBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }

  // Receives the views mapped once from the layout and hands them to the base class.
  private TransferConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Unlike the other bindings here, this base constructor takes the root view first and the
    // binding component last. The views in between follow the base parameter order, for example
    // the underline (slot 3) before the root layout (slot 0).
    super(root, (View) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[5],
        (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[4],
        (TextView) bindings[2], (TextView) bindings[7], bindingComponent);
    this.labelsLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int state) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets 0x1 so that hasPendingBindings() stays true until executeBindings() clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
