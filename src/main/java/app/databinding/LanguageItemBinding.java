/*
 * Binds one language row: a text view, a check box and a divider line under a ConstraintLayout
 * root, with no variables. mapBindings fills 4 slots, root at 0 and the three ids at 1 to 3, and
 * the constructor passes slots 2, 1 and 3 to CheckableTextBinding in that class's argument order.
 * The dirty mask is only set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class LanguageItemBinding extends CheckableTextBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public LanguageItemBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  private LanguageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (AppCompatCheckBox) bindings[2], (AppCompatTextView) bindings[1], (View) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(com.prirezo.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Any id counts as set; nothing is kept.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prirezo.app.R.id.text_language, 1);
    sViewsWithIds.put(com.prirezo.app.R.id.check_box, 2);
    sViewsWithIds.put(com.prirezo.app.R.id.view_line, 3);
  }
}
