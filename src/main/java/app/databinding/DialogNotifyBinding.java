/*
 * Binds a layout that has no variables. The constructor maps the views that have ids, passes three
 * of them to ContainerBinding, tags the root with this binding and calls invalidateAll(). After
 * that, executeBindings() only clears the 0x1 flag, and hasPendingBindings() reports whether that
 * flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

public final class DialogNotifyBinding extends ContainerBinding {
    public static DialogNotifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.activity_deposit, root, attachToRoot);
    }
    public static DialogNotifyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 holds the root, so three ids need the 4-slot array that the
    // constructor requests.
    sViewsWithIds.put(R.id.dialog_notify, 1);
    sViewsWithIds.put(com.prirezo.app.R.id.content, 2);
    sViewsWithIds.put(R.id.btn_ok, 3);
  }

  public long mDirtyFlags = -1L;

  public DialogNotifyBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogNotifyBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slots go to the superclass in the reverse order of the id table: slot 3 (btn_ok) comes first
    // and slot 1 (dialog_notify) comes last.
    super(bindingComponent, root,
        (RelativeLayout) bindings[3],
        (TextView) bindings[2],
        (FrameLayout) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable is registered, so there is never a change to report.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
      // Any variable id is accepted and discarded; nothing is stored.
      return true;
  }

}
