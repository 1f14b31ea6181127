/*
 * Binds a layout that has no variables. The private constructor receives the views that
 * mapBindings() found through the id table, hands five of them to SearchListBinding and tags the
 * root with this binding. Each later executeBindings() only clears the flag set by
 * invalidateAll(), so this class sets no view properties itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.BambooProgress;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class SearchListBinding2 extends SearchListBinding {
    public static SearchListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_link_wallet_bank_list, root, attachToRoot);
    }
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 holds the root view, so five ids need the 6 slots
    // requested from mapBindings().
    sViewsWithIds.put(R.id.search, 1);
    sViewsWithIds.put(R.id.rcv, 2);
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.layout_bottom, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
  }

  /**
   * All bits are set until the constructor's invalidateAll() reduces the flags to 0x1.
   */
  public long mDirtyFlags = -1L;

  public SearchListBinding2(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private SearchListBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slots reach the superclass in the order 4, 3, 2, 1, 5, which follows its parameter list
    // rather than the id table.
    super(bindingComponent, root,
        (RelativeLayout) bindings[4],
        (BambooProgress) bindings[3],
        (RecyclerView) bindings[2],
        (SearchView) bindings[1],
        (BamBooToolbar) bindings[5]);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound. A pass only clears the flags, so hasPendingBindings() reports nothing pending afterwards.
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
    // No observable is registered, so there is no change to report.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
      // Any id is accepted and discarded; returning true tells the caller the variable was
      // handled.
      return true;
  }

}
