package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

import app.ui.more.MoreItemClickListener;

/**
 * The type More information binding.
 */
public final class MoreInformationBindingImpl extends MoreInformationBinding {
    public static MoreInformationBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_more_information, root, attachToRoot);
    }

  /**
   * Two ids plus the root in slot 0 give the size 3 below.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(com.prirezo.app.R.id.toolbar, 1);
    VIEW_IDS.put(com.prirezo.app.R.id.recycler_more_information, 2);
  }

  public long dirtyFlags = -1L;

  /**
   * Instantiates a new More information binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public MoreInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private MoreInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Recycler slot 2 is passed before toolbar slot 1, following the superclass order.
    super(bindingComponent, root,
        (RecyclerView) bindings[2],
        (BamBooToolbar) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(com.prirezo.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {

    boolean variableSet = true;
    if (70 == variableId) {
      this.setMoreInfoViewModel((app.ui.more.MoreItemClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;

  }

  @Override
  public final void setMoreInfoViewModel(MoreItemClickListener moreInfoViewModel) {
    // Stores the listener without touching dirtyFlags, so setting it schedules no rebind; executeBindings()
    // reads nothing from it.
    this.mMoreInfoViewModel = moreInfoViewModel;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;

    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets 0x2 rather than 0x1. hasPendingBindings() only tests for nonzero, so either bit marks work as pending.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
