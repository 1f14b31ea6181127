/*
 * Binds the not-paid ancillary layout, a LinearLayoutCompat holding a recycler and two buttons, to
 * the view fields of ButtonRecyclerBinding. The public constructor runs mapBindings to collect the
 * views into a four-slot array, and the private constructor casts each slot into place. The layout
 * has no variables to bind, so the dirty flag only records whether a rebind is still pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;

public final class AncillaryNotPaidBinding extends ButtonRecyclerBinding  {

  /**
   * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so
   * button_cancel_all_ancillary lands in slot 3.
   */
  public static final SparseIntArray ancillaryIds ;
  public long dirtyFlags = -1L;

  static {
    ancillaryIds = new SparseIntArray();
    ancillaryIds.put(R.id.recycler_ancillary_not_paid, 1);
    ancillaryIds.put(R.id.button_pay_ancillary_now, 2);
    ancillaryIds.put(R.id.button_cancel_all_ancillary, 3);
  }

  public AncillaryNotPaidBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, AncillaryNotPaidBinding.ancillaryIds));
  }
  private AncillaryNotPaidBinding(DataBindingComponent bindingComponent, View root, Object[] objp) {
    // Slots reach the superclass in 3, 2, 1 order, so the superclass parameter order decides which
    // field gets which view, not the id order.
    super(bindingComponent, root
    , (AppCompatTextView) objp[3]
    , (AppCompatButton) objp[2]
    , (RecyclerView) objp[1]);
    this.dirtyFlags = -1L;

    final LinearLayoutCompat root0 = (LinearLayoutCompat) objp[0];
    root0.setTag(null);

    // Stores this binding on the root under R.id.dataBinding so it can be found from the view
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 1;
    }

    requestRebind();
  }

  @Override
  public boolean setVariable(int prop, Object data) {

  // Nothing is stored, and every variable id is reported as set.
  return true;
  }

  @Override
  public boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
    switch (localFieldIndex) {
      default:
        return false;
    }
  }
}
