/*
 * Binds one string, the header title, into the header text of a layout that also holds a chevron,
 * a line, two recycler lists and a tooltip background. setVariable stores the title, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then copies and clears the bits under the lock
 * and, when bit 0x1 or the full-refresh bit 0x2 is set, colors and fills the header text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.util.BookingHelper;

public final class ExpandableListBinding extends HeaderListBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views without a binding tag are found by id; each value is their slot in the seven-entry
    // array mapBindings fills, after the tagged root and text view in slots 0 and 1.
    sViewsWithIds.put(R.id.image_chevron, 2);
    sViewsWithIds.put(R.id.text_line, 3);
    sViewsWithIds.put(R.id.recycler_detail, 4);
    sViewsWithIds.put(R.id.recycler_appendix, 5);
    sViewsWithIds.put(R.id.view_bg_tooltip, 6);
  }

  public ExpandableListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ExpandableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (View) bindings[3]
        , (View) bindings[6]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.headerText.setTag(null);
    // Stored under the dataBinding id so the binding can be fetched back from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls within mask 0x3, so the next pass writes the header even when no title has
        // been set, clearing it to null.
        mDirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 28 is a variable here; any other id returns false and leaves the state untouched.
    if (28 == variableId) {
      this.headerTitle = (String) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(28);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String headerTitle = this.headerTitle;

    if ((dirtyFlags & 0x3L) != 0) {

        // The color step runs before the text is set, and both use the same title.
        BookingHelper.setFareTextColor(this.headerText, headerTitle);
        TextViewBindingAdapter.setText(this.headerText, headerTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
