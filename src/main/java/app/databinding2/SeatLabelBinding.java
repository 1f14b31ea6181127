/*
 * Shows a seat-map label: the label text of a LabelItem and an icon that is visible only when the
 * item reports a bassinet. setVariable with id 67 stores the item and sets bit 0x1. On bit 0x1 or
 * the full-refresh bit 0x2, executeBindings reads both values and writes the icon visibility and
 * the text together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.sdk.model.seat.seatmap.LabelItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.IconLabelBinding;

public final class SeatLabelBinding extends IconLabelBinding {
  /**
   * Public and assignable directly, but only setVariable also marks it dirty and requests a
   * rebind.
   */
  public com.prirezo.sdk.model.seat.seatmap.LabelItem labelItem;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The seat image is found by id into slot 3 of the four-entry array; slots 0 to 2 hold the
    // tagged root, image and text views.
    sViewsWithIds.put(R.id.image_seat, 3);
  }

  public SeatLabelBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private SeatLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.iconView.setTag(null);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.labelView.setTag(null);
    // Lets the binding be fetched back from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is inside mask 0x3, so the first pass runs with a null item: icon GONE and text
        // null.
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
    if (67 == variableId) {
      this.labelItem = (LabelItem) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(67);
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
    // Bits are copied and cleared under the lock, so a setVariable call during the pass marks work
    // for the next pass rather than being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.prirezo.sdk.model.seat.seatmap.LabelItem labelItem = this.labelItem;
    boolean labelItemHaveBassinet = false;
    int textBoolJavaLangBooleanFalseInt0VISIBLEInt8GONE = 0;
    java.lang.String textValue = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // A null item leaves haveBassinet false and the label null, hiding the icon and clearing
        // the text.
        if (labelItem != null) {
            // read labelItem.haveBassinet
            labelItemHaveBassinet = labelItem.getHaveBassinet();
            // read labelItem.label
            textValue = labelItem.getLabel();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(labelItemHaveBassinet) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read labelItem.haveBassinet ? View.VISIBLE : View.GONE
            textBoolJavaLangBooleanFalseInt0VISIBLEInt8GONE = ((labelItemHaveBassinet) ? (View.VISIBLE) : (View.GONE));
    }
    // Both views are written in the same pass, from the same item snapshot.
    if ((dirtyFlags & 0x3L) != 0) {

        this.iconView.setVisibility(textBoolJavaLangBooleanFalseInt0VISIBLEInt8GONE);
        TextViewBindingAdapter.setText((android.widget.TextView) this.labelView, textValue);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): labelItem
      flag 1 (0x2L): null
      flag 2 (0x4L): !labelItem.haveBassinet
      flag 3 (0x8L): labelItem.haveBassinet
    flag mapping end*/
}
