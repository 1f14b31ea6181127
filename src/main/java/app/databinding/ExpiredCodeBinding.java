/*
 * Binding with no variables. The constructor maps six views and passes the two button panels and
 * the two code TextViews to ExpiredCodeBaseBinding. It type-checks the verify image without
 * keeping it, clears the root's tag and marks itself dirty. Since nothing is bound from data,
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;

public final class ExpiredCodeBinding extends ExpiredCodeBaseBinding {
    public static ExpiredCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_deposit_confirm_success, root, attachToRoot);
    }
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.img_verify, 1);
    sViewsWithIds.put(R.id.tv_expired_code, 2);
    sViewsWithIds.put(R.id.tv_expired_code_notice, 3);
    // The panels cross over: in the constructor, slot 5 (btn_go_other) becomes leftPanel and slot
    // 4 (btn_go_out) becomes rightPanel.
    sViewsWithIds.put(R.id.btn_go_out, 4);
    sViewsWithIds.put(R.id.btn_go_other, 5);
  }

  public ExpiredCodeBinding(DataBindingComponent bindingComponent, View root) {
    // The 6 sizes the array for slots 0 to 5, with slot 0 the root taken from its layout tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ExpiredCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // this view is not kept; only its type is checked
    ImageView imgVerify = (ImageView) bindings[1];
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses; it keeps hasPendingBindings true until the first
        // pass.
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
      // Reports true for every id and stores nothing.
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
