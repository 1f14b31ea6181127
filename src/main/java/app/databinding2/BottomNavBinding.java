/*
 * Binds a layout that declares no variables, so it only hands its container and bottom navigation
 * views to the superclass. mapBindings fills an array with the root in slot 0 and the views named
 * in sViewsWithIds in their slots, and the constructor passes slots 0 and 2 upward. dirtyFlags
 * only records whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.prirezo.app.R;

public final class BottomNavBinding extends MainNavBinding {
  /**
   * Maps each view id to its slot in the array built by mapBindings; the static block fills it
   * once when the class loads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.nav_host_fragment_activity_test_bottom, 1);
    sViewsWithIds.put(R.id.nav_view, 2);
  }

  public BottomNavBinding(DataBindingComponent bindingComponent, View root) {
    // Asks for 3 slots, one more than the highest index in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (BottomNavigationView) bindings[2]
        );
    this.containerLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and stores nothing, as the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int mask) {
      // No observable fields are registered, so every change report returns false.
      switch (localFieldId) {
          default:
          return false;
      }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty, so hasPendingBindings() returns true until executeBindings() resets the flags to 0.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
