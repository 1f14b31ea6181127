/*
 * Binds the flight search layout, a NestedScrollView with a RecyclerView and a search button, to
 * ButtonListBinding2. mapBindings places the views by id into a three-slot array, with the button
 * in slot 2 and the recycler in slot 1. The layout declares no variables, so the dirty flag only
 * reports a pending rebind and is cleared by the next pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;

public final class FlightSearchBinding2 extends ButtonListBinding2  {

  public static final SparseIntArray searchViewIds ;
  public long dirtyFlags = -1L;

  static {
    searchViewIds = new SparseIntArray();
    searchViewIds.put(R.id.recycler_flight_search, 1);
    searchViewIds.put(R.id.button_search, 2);
  }

  public FlightSearchBinding2(DataBindingComponent bindingComponent, View root) {
    // Three slots are needed here: the root at 0 plus the two ids in searchViewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, FlightSearchBinding2.searchViewIds));
  }
  private FlightSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] objp) {
    super(bindingComponent, root
    , (AppCompatButton) objp[2]
    , (RecyclerView) objp[1]);
    this.dirtyFlags = -1L;

    final NestedScrollView root0 = (NestedScrollView) objp[0];
    root0.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public void executeBindings() {
    // Nothing is bound to the views, so a pass only resets the flag that invalidateAll set to 1.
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
    switch (localFieldIndex) {
      default:
        return false;
    }
  }
}
