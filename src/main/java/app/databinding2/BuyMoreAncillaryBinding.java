/*
 * Binds the buy-more ancillary layout, a LinearLayout around one button, to ButtonBinding.
 * mapBindings fills a two-slot array, with the root in slot 0 and the button in slot 1. There are
 * no variables, so executeBindings only clears the pending flag that invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;

public final class BuyMoreAncillaryBinding extends ButtonBinding  {

  public static final SparseIntArray buyMoreIds ;
  public long dirtyFlags = -1L;

  static {
    buyMoreIds = new SparseIntArray();
    buyMoreIds.put(R.id.button_buy_more, 1);
  }

  public BuyMoreAncillaryBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 2 must cover the root at slot 0 and the highest slot in buyMoreIds, or the
    // cast of objp[1] would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, BuyMoreAncillaryBinding.buyMoreIds));
  }
  private BuyMoreAncillaryBinding(DataBindingComponent bindingComponent, View root, Object[] objp) {
    super(bindingComponent, root
    , (AppCompatButton) objp[1]);
    this.dirtyFlags = -1L;

    final LinearLayout root0 = (LinearLayout) objp[0];
    root0.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }

  /**
   * This returns true from construction until the first executeBindings, because the constructor
   * calls invalidateAll, which sets the flag to 1.
   */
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
