/*
 * Binds a layout that has no variables. It maps four views that have ids, plus the root, and
 * passes four of them to IconLabelBinding. After that it only toggles one dirty flag:
 * invalidateAll() sets 0x1 and requests a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class UnderlineContinueBinding extends IconLabelBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is left for the root, so four ids need the 5-slot array requested in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.underline, 1);
    sViewsWithIds.put(R.id.btn_continue, 2);
    sViewsWithIds.put(R.id.layout_bottom, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  public long mDirtyFlags = -1L;

  public UnderlineContinueBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private UnderlineContinueBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The superclass takes slot 2 (btn_continue) first and slot 1 (underline) last, so the cast on
    // each slot must match the view type of that id in the layout.
    super(bindingComponent, root,
        (RelativeLayout) bindings[2],
        (TextView) bindings[3],
        (BamBooToolbar) bindings[4],
        (View) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Nothing is observed, and every variable id is accepted without being stored.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
      return true;
  }

}
