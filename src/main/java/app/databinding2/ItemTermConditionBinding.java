/*
 * Binds a terms-and-conditions row, a LinearLayoutCompat with a chevron, a title, a line view and
 * the terms text, to IconTextItemBinding. mapBindings gathers the four views by id into a
 * five-slot array, and the private constructor passes them on. The layout has no variables, so the
 * dirty flag only tracks whether a rebind is owed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;

public final class ItemTermConditionBinding extends IconTextItemBinding {

  public static final SparseIntArray viewIdToIndex ;
  public long dirtyFlags = -1L;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.image_chevron, 1);
    viewIdToIndex.put(R.id.text_title, 2);
    viewIdToIndex.put(R.id.view_line, 3);
    viewIdToIndex.put(R.id.text_term_condition, 4);
  }

  public ItemTermConditionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, ItemTermConditionBinding.viewIdToIndex));
  }
  private ItemTermConditionBinding(DataBindingComponent bindings, View root, Object[] objp) {
    // The superclass takes the line view first, then the chevron, the terms text and the title.
    // The slots therefore go in 3, 1, 4, 2 order, with the binding component last.
    super(root, (View) objp[3], (AppCompatImageView) objp[1], (AppCompatTextView) objp[4],
              (AppCompatTextView) objp[2], bindings);
    this.dirtyFlags = -1L;

    final LinearLayoutCompat root0 = (LinearLayoutCompat) objp[0];
    root0.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public void executeBindings() {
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

  // Accepts any variable id without storing it, since the row has nothing to bind.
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
