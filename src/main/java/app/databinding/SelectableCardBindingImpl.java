/*
 * Binds one selectable card row of the deposit list, mapping a logo, name, number and radio button
 * plus the row container into RadioItemBinding. No variables are bound, so the dirty flag only
 * tracks a pending pass from invalidateAll() until executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The type Selectable card binding.
 */
public final class SelectableCardBindingImpl extends RadioItemBinding {
    /**
     * Inflates the deposit wallet item layout through DataBindingUtil.
     */
    public static SelectableCardBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_deposit_into_wallet_item, root, attachToRoot);
    }

  /**
   * Four layout IDs fill slots 1 to 4 of a five slot array; the container root sits in slot 0.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(com.prirezo.app.R.id.logo, 1);
    VIEW_IDS.put(com.prirezo.app.R.id.name, 2);
    VIEW_IDS.put(com.prirezo.app.R.id.number, 3);
    VIEW_IDS.put(com.prirezo.app.R.id.check_box, 4);
  }

  public long dirtyFlags = -1L;

  /**
   * Instantiates a new Selectable card binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public SelectableCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private SelectableCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The radio button from slot 4 is passed first and the container from slot 0 second, matching
    // the superclass's parameter order.
    super(bindingComponent, root,
        (RadioButton) bindings[4],
        (LinearLayoutCompat) bindings[0],
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3]);
    // container is a superclass field, so its tag can only be cleared after super() has stored it.
    container.setTag(null);
    root.setTag(com.prirezo.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable ID by returning true while storing nothing.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Only clears the flag; no view is changed.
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
      // Sets the single flag bit so hasPendingBindings() reports work until the next pass.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
