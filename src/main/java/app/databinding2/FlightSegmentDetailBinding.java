/*
 * Binds a layout with no variables. It hands a chevron image, a RecyclerView and a line view to
 * the superclass from slots 1, 4 and 3 of the array that mapBindings builds. dirtyFlags only
 * tracks a pending rebind: invalidateAll sets 0x1 and executeBindings clears it, with no views to
 * write.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;

public final class FlightSegmentDetailBinding extends ListContentBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.image_chevron, 1);
    sViewsWithIds.put(R.id.text_flight_segment_detail_title, 2);
    sViewsWithIds.put(R.id.text_line, 3);
    sViewsWithIds.put(R.id.recycler_flight_segment, 4);
  }

  public FlightSegmentDetailBinding(DataBindingComponent bindingComponent, View root) {
    // 5 slots cover indexes 0 to 4; slot 0 is the root LinearLayout, whose tag the constructor
    // clears.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FlightSegmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[4]
        , (android.view.View) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
    // that view.
    root.setTag(R.id.dataBinding, this);
    // Sets 0x1, so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Returns true for every id and stores nothing, as the layout declares no variables.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int mask) {
      // No observable fields exist, so every change report returns false.
      switch (localFieldId) {
          default:
          return false;
      }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
