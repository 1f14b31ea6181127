package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

/**
 * Binding for a toolbar icon inside a FrameLayout. It binds no variables.
 */
public final class ToolbarIconBinding2 extends ContentBinding {

  /**
   * Only slot 1, the icon, is mapped. Slot 0 is the FrameLayout root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.toolbar_icon, 1);
  }

  /**
   * All bits start set until the constructor's call to invalidateAll() sets 0x1.
   */
  public long dirtyFlags = -1;

  public ToolbarIconBinding2(DataBindingComponent bindingComponent, View root) {
    // There are 2 slots: the icon plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  // Receives the views mapped once from the layout and hands them to the base class.
  private ToolbarIconBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1]);
    ((FrameLayout) this.root).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any id and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int state) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only clears the flags; no view is written.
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
        // Sets 0x1 so that hasPendingBindings() stays true until executeBindings() clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
