/*
 * Binds the business login fragment: phone and password fields, login, fingerprint,
 * forgot-password, not-me and register buttons, a progress bar, two titles and a toolbar.
 * mapBindings fills 15 slots from the id table, and the private constructor hands twelve of them
 * to InputFormBinding in that class's argument order. There are no variables or observed fields,
 * so after the constructor's invalidateAll the only state is mDirtyFlags, which executeBindings
 * resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginBinding extends InputFormBinding {
    public static LoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_login_business, root, attachToRoot);
    }
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public LoginBinding(DataBindingComponent bindingComponent, View view) {
    // 15 slots cover the root at 0 and the fourteen ids mapped to 1 through 14.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
  }

  private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Casts follow the id table: input_phone is slot 6, passed as the seventh view argument right
    // after the password field from slot 7; a cast throws if the layout puts another view type
    // under that id.
    super(bindingComponent, view, (TextView) bindings[8], (RelativeLayout) bindings[10], (RelativeLayout) bindings[12], (TextView) bindings[9], (TextView) bindings[13], (TextInputEditText) bindings[7], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (ProgressBar) bindings[11], (TextView) bindings[2], (TextView) bindings[3], (BamBooToolbar) bindings[14]);
    ((RelativeLayout) bindings[0]).setTag(null);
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
        // Setting 1 marks the whole layout dirty, and requestRebind then schedules
        // executeBindings.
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
    // Every id is reported as set, though none is stored.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There are no expressions, so a rebind only clears the mask.
        mDirtyFlags = 0;
    }
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prirezo.app.R.id.layout_main_input, 1);
    sViewsWithIds.put(com.prirezo.app.R.id.title, 2);
    sViewsWithIds.put(com.prirezo.app.R.id.title2, 3);
    sViewsWithIds.put(com.prirezo.app.R.id.layout_main_input_login, 4);
    sViewsWithIds.put(com.prirezo.app.R.id.layout_input_phone, 5);
    sViewsWithIds.put(com.prirezo.app.R.id.input_phone, 6);
    sViewsWithIds.put(com.prirezo.app.R.id.input_password, 7);
    sViewsWithIds.put(com.prirezo.app.R.id.btn_forgot_password, 8);
    sViewsWithIds.put(com.prirezo.app.R.id.btn_not_me, 9);
    sViewsWithIds.put(com.prirezo.app.R.id.btn_login, 10);
    sViewsWithIds.put(com.prirezo.app.R.id.progress, 11);
    sViewsWithIds.put(com.prirezo.app.R.id.btn_login_with_fingerprint, 12);
    sViewsWithIds.put(com.prirezo.app.R.id.btn_register, 13);
    sViewsWithIds.put(com.prirezo.app.R.id.toolbar, 14);
  }
}
