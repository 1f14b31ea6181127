/*
 * Binding with no variables for a toolbar with back and logout buttons. The constructor maps five
 * views and passes the two button RelativeLayouts to BaseTwoLayoutBinding. It type-checks the
 * title and the Toolbar without keeping them, clears the root AppBarLayout's tag and marks itself
 * dirty. executeBindings has nothing to bind and only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class LogoutToolbarBinding extends BaseTwoLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slots 1 to 4 come from ids; slot 0 is the root AppBarLayout found by its layout tag.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.title_toolbar, 3);
    sViewsWithIds.put(R.id.btn_log_out, 4);
  }

  public LogoutToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LogoutToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The back button (slot 2) is passed first and the logout button (slot 4) second, in the
    // parent constructor's order.
    super(bindingComponent, root
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[4]
        );
    // these views are not kept; only their types are checked
    TextView titleToolbar = (TextView) bindings[3];
    Toolbar toolbar = (Toolbar) bindings[1];
    ((AppBarLayout) bindings[0]).setTag(null);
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
      // Accepts any id and keeps nothing.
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
