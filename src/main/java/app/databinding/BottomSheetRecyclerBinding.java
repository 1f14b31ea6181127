/*
 * Binding with no variables whose root FrameLayout becomes the inherited bottomSheet field. The
 * constructor maps three views, checks the types of the image and RecyclerView slots without
 * keeping them, clears the root's tag and marks itself dirty. executeBindings has nothing to set
 * and only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;

public final class BottomSheetRecyclerBinding extends BottomSheetBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Both ids are looked up under the root. Slot 0, the root itself, has no id entry and is left
    // to mapBindings' tag lookup.
    sViewsWithIds.put(R.id.main_bottom_sheet_expand, 1);
    sViewsWithIds.put(R.id.main_bottom_sheet_rc, 2);
  }

  public BottomSheetRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BottomSheetRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[0]
        );
    // these views are not kept; only their types are checked
    ImageView imageOverlay = (ImageView) bindings[1];
    RecyclerView recyclerView = (RecyclerView) bindings[2];
    // Clearing the tag after mapping frees the view's tag; the binding itself is stored under
    // R.id.dataBinding instead.
    this.bottomSheet.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
