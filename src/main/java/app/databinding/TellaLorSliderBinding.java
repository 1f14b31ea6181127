/*
 * Binds the fare-deal overview screen from fragment_fare_deal_all. The constructor maps four
 * slots: the root RelativeLayout at 0, then the slider, recycler and toolbar. It passes the
 * recycler, SliderVP slider and toolbar to the base class. The binding has no variables, and
 * dirtyFlags, guarded by the instance lock, only signals a pending rebind between invalidateAll()
 * and executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

import me.ibrahimsn.lib.slider.SliderVP;

public final class TellaLorSliderBinding extends TellaLorSliderBindingBase {
    public static TellaLorSliderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_fare_deal_all, root, attachToRoot);
    }

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.fare_deal_slider, 1);
    VIEW_IDS.put(R.id.fare_deal_recycler, 2);
    VIEW_IDS.put(R.id.toolbar, 3);
  }

  /**
   * All bits start set until the constructor's call to invalidateAll() sets 0x1.
   */
  public long dirtyFlags = -1;

  public TellaLorSliderBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots hold the root plus the three ids listed in VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  // Receives the views mapped once from the layout and hands them to the base class.
  private TellaLorSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so slot 2 (the recycler) comes before slot 1
    // (the slider).
    super(bindingComponent, root, (RecyclerView) bindings[2], (SliderVP) bindings[1],
        (BamBooToolbar) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id while storing nothing.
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
        // Sets 0x1 so that hasPendingBindings() reports work until executeBindings() runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
