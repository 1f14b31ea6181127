/*
 * Binds the dashboard menu layout, a ConstraintLayout holding one RecyclerView, to
 * BaseRecyclerBinding. The recycler is found by id into slot 1 of the array from mapBindings, and
 * the root sits in slot 0. The single dirty flag only records whether a rebind is still due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;

public final class DashboardMenuBinding extends BaseRecyclerBinding  {

  public static final SparseIntArray menuViewIds ;
  public long dirtyFlags = -1L;

  static {
    menuViewIds = new SparseIntArray();
    menuViewIds.put(R.id.recycler_dashboard_menu, 1);
  }

  public DashboardMenuBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, DashboardMenuBinding.menuViewIds));
  }
  private DashboardMenuBinding(DataBindingComponent bindingComponent, View root, Object[] objp) {
    super(bindingComponent, root
    , (RecyclerView) objp[1]);
    this.dirtyFlags = -1L;

    // The root's plain tag is cleared, and the binding is then kept under the R.id.dataBinding key
    // instead.
    final ConstraintLayout root0 = (ConstraintLayout) objp[0];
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
    // The layout observes nothing, so every field change is ignored and none of them leads to a
    // rebind.
    switch (localFieldIndex) {
      default:
        return false;
    }
  }
}
