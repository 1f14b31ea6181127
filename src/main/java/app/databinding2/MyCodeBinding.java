/*
 * Binds a layout with no variables around a refreshable list. The superclass gets the
 * RecyclerView, the SwipeRefreshLayout and a text view from slots 2, 1 and 3, while this class
 * keeps the root FrameLayout from slot 0 itself. dirtyFlags only records a pending rebind:
 * invalidateAll sets it and executeBindings clears it without writing any views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirezo.app.R;

public final class MyCodeBinding extends RecyclerRefreshBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.refresh_my_code_on_bbc, 1);
    sViewsWithIds.put(R.id.recycler_my_code_on_bbc, 2);
    sViewsWithIds.put(R.id.text_no_result_on_bbc, 3);
  }

  /**
   * Holds slot 0 of the mapped array; being final, it is assigned exactly once, in the
   * constructor.
   */
  public final FrameLayout rootFrame;

  public MyCodeBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots cover indexes 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No variables to write, so a rebind only clears the pending flag.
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
    boolean variableSet = true;
      // Returns true for every id and stores nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int mask) {
      // No observable fields exist, so every change report returns false.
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
