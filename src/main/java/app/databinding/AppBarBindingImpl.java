package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The type App bar binding.
 */
public final class AppBarBindingImpl extends EmptyItemBinding {

  /**
   * toolbar and title_toolbar fill slots 1 and 2, plus root slot 0, for size 3. Neither reaches
   * the superclass, which takes only the root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(com.prirezo.app.R.id.toolbar, 1);
    VIEW_IDS.put(com.prirezo.app.R.id.title_toolbar, 2);
  }

  /**
   * Starts at -1 until invalidateAll() at the end of construction sets 0x1. executeBindings() clears it to 0.
   */
  public long dirtyFlags = -1L;

  /**
   * Instantiates a new App bar binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public AppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private AppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((AppBarLayout) bindings[0]).setTag(null);
    root.setTag(com.prirezo.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
