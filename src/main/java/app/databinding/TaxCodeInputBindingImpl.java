package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The type Tax code input binding.
 */
public final class TaxCodeInputBindingImpl extends InputToolbarBinding {

  /**
   * Maps layout ids to slots in the array mapBindings returns. Slot 0 is the root RelativeLayout,
   * so four ids plus the root give the size 5 passed below.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(com.prirezo.app.R.id.input_tax_code, 1);
    VIEW_IDS.put(com.prirezo.app.R.id.btn_search, 2);
    VIEW_IDS.put(com.prirezo.app.R.id.progress, 3);
    VIEW_IDS.put(com.prirezo.app.R.id.toolbar, 4);
  }

  /**
   * Starts with every bit set. invalidateAll() narrows it to 0x1 at the end of construction, and hasPendingBindings() reports
   * pending work until executeBindings() clears it to 0.
   */
  public long dirtyFlags = -1L;

  /**
   * Instantiates a new Tax code input binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public TaxCodeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private TaxCodeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass order differs from VIEW_IDS: search button (2), input (1), progress (3),
    // toolbar (4). Each cast must match the widget type in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root,
        (RelativeLayout) bindings[2],
        (TextInputEditText) bindings[1],
        (ProgressBar) bindings[3],
        (BamBooToolbar) bindings[4]);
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
