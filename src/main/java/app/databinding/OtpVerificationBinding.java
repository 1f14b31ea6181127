/*
 * Binds the verification-code screen inflated from fragment_verification_codes. The constructor
 * maps fourteen slots and hands twelve views to the base class: two code inputs, the continue and
 * resend buttons with their progress bars, error, countdown and footer texts, the description and
 * the toolbar. No variables are bound, and dirtyFlags alone tracks whether a rebind is pending.
 * invalidateAll() sets it to 0x1 and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.raycoarana.codeinputview.CodeInputView;

public final class OtpVerificationBinding extends OtpVerificationBindingBase {
    public static OtpVerificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_verification_codes, root, attachToRoot);
    }

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Each value is the slot mapBindings() writes that view into. Slot 0 is the root
    // RelativeLayout, which is why numbering starts at 1 and the array needs 14 entries.
    VIEW_IDS.put(R.id.description_verification_codes, 1);
    VIEW_IDS.put(R.id.otp_input_6, 2);
    VIEW_IDS.put(R.id.otp_input_8, 3);
    VIEW_IDS.put(R.id.txt_error, 4);
    VIEW_IDS.put(R.id.btn_continue, 5);
    VIEW_IDS.put(R.id.progress, 6);
    VIEW_IDS.put(R.id.layout_resend_code, 7);
    VIEW_IDS.put(R.id.btn_resend_code, 8);
    VIEW_IDS.put(R.id.progress_resend_code, 9);
    VIEW_IDS.put(R.id.layout_time_countdown, 10);
    VIEW_IDS.put(R.id.txt_time_countdown, 11);
    VIEW_IDS.put(R.id.txt_power_by_MB, 12);
    VIEW_IDS.put(R.id.toolbar, 13);
  }

  /**
   * All bits start set until the constructor's call to invalidateAll() replaces them with 0x1.
   */
  public long dirtyFlags = -1;

  public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
  }

  // Receives the views mapped once from the layout and hands them to the base class.
  private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, slot 5
    // (btn_continue) comes first and slot 13 (toolbar) comes ninth.
    super(bindingComponent, root, (RelativeLayout) bindings[5], (TextView) bindings[8],
        (TextView) bindings[1], (RelativeLayout) bindings[7], (CodeInputView) bindings[2],
        (CodeInputView) bindings[3], (ProgressBar) bindings[6], (ProgressBar) bindings[9],
        (BamBooToolbar) bindings[13], (TextView) bindings[4], (TextView) bindings[12],
        (TextView) bindings[11]);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every id as handled while storing nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int state) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is bound here. Clearing the flags is what lets hasPendingBindings() return false
      // afterwards.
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
        // Sets 0x1 so that hasPendingBindings() stays true until executeBindings() runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
