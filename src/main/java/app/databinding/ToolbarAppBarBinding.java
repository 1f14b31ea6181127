/*
 * Provides a binding for a toolbar app-bar layout that has no variables and no bound expressions.
 * Its flag handling follows the usual pattern: invalidateAll sets bit 1 and requests a rebind,
 * executeBindings clears the flags without touching any view, and hasPendingBindings reports
 * whether that has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarAppBarBinding
  extends EmptyItemBinding
{
  /**
   * The toolbar and its title take fixed slots 1 and 2; slot 0 is the AppBarLayout root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * All bits are set until the first executeBindings clears them.
   */
  public long pendingFlags = -1L;
  
  static
  {
    viewIdMap.put(com.prirezo.app.R.id.toolbar, 1);
    viewIdMap.put(com.prirezo.app.R.id.title_toolbar, 2);
  }
  
  public ToolbarAppBarBinding(DataBindingComponent bindingComponent, View root)
  {
    // Three slots: the root plus the two ids from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }
  
  private ToolbarAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Only the component and root go to the base; the mapped views are not stored as fields here.
    super(bindingComponent, root);
    ((AppBarLayout)bindings[0]).setTag(null);
    root.setTag(com.prirezo.app.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    // With nothing to bind, a pass only resets the flags, which ends the pending state.
    synchronized (this)
    {
      pendingFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (pendingFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Any nonzero value would do: executeBindings tests no bits, so this only marks the binding
      // pending and schedules a pass.
      pendingFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object object)
  {
    return true;
  }
}
