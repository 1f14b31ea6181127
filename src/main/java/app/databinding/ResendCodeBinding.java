/*
 * Binds the expired-code screen inflated from fragment_register_expired_code. The constructor maps
 * six slots, passes the resend button layout and its progress bar to the base class, and tags the
 * root with this binding. With no variables, dirtyFlags only records a pending rebind:
 * invalidateAll() sets 0x1, executeBindings() clears it and hasPendingBindings() reports it, all
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

public final class ResendCodeBinding extends ResendCodeBindingBase {
    public static ResendCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_register_expired_code, root, attachToRoot);
    }

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slot numbers start at 1 because mapBindings() places the root RelativeLayout at slot 0.
    VIEW_IDS.put(R.id.img_verify, 1);
    VIEW_IDS.put(R.id.tv_expired_code, 2);
    VIEW_IDS.put(R.id.tv_expired_code_notice, 3);
    VIEW_IDS.put(R.id.btn_resend_code, 4);
    VIEW_IDS.put(R.id.progress, 5);
  }

  /**
   * All bits start set until the constructor's call to invalidateAll() sets 0x1.
   */
  public long dirtyFlags = -1;

  public ResendCodeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  // Receives the views mapped once from the layout and hands them to the base class.
  private ResendCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (btn_resend_code) and slot 5 (progress) are the views handed to the base class.
    super(bindingComponent, root, (RelativeLayout) bindings[4], (ProgressBar) bindings[5]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Storing this binding under the dataBinding tag lets DataBindingUtil find it again from the
    // root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int state) {
    return false;
  }

  @Override
  public final void executeBindings() {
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
