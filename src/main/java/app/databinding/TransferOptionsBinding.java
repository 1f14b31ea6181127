/*
 * Binds the transfer-type selection screen, which has no variables or bound expressions. The
 * constructor hands the three transfer-option layouts and the underline view to the base class by
 * slot, clears the root's binding tag and registers the binding on the root. invalidateAll and
 * executeBindings only set and clear pendingFlags, and hasPendingBindings reports whether a pass
 * is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TransferOptionsBinding
  extends TabsBarBinding
{
    /**
     * Inflates the select-type-of-transfer layout through DataBindingUtil, which constructs this
     * binding for the inflated root.
     */
    public static TransferOptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transfer_wallet_select_type_of_transfer, root, attachToRoot);
    }
  /**
   * The five ids take slots 1 to 5, in the order listed; slot 0 is the NestedScrollView root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * All bits start set, so the binding is pending until the first pass.
   */
  public long pendingFlags = -1L;
  
  static
  {
    viewIdMap.put(com.prirezo.app.R.id.rotate_icon, 1);
    viewIdMap.put(com.prirezo.app.R.id.underline, 2);
    viewIdMap.put(com.prirezo.app.R.id.btn_transfer_mobile, 3);
    viewIdMap.put(com.prirezo.app.R.id.btn_transfer_acc_number, 4);
    viewIdMap.put(com.prirezo.app.R.id.btn_transfer_card_number, 5);
  }
  
  public TransferOptionsBinding(DataBindingComponent bindingComponent, View root)
  {
    // Six slots: the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  
  private TransferOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The slot order here is 3 (mobile button), 5 (card-number button), 4 (account-number button),
    // then 2 (underline). Reordering viewIdMap entries would hand the wrong view to each base
    // field.
    super(bindingComponent, root, (LinearLayoutCompat)bindings[3], (LinearLayoutCompat)bindings[5], (LinearLayoutCompat)bindings[4], (View)bindings[2]);
    ((NestedScrollView)bindings[0]).setTag(null);
    root.setTag(com.prirezo.app.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // No view depends on any variable, so a pass only clears the flags.
      pendingFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (pendingFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Marks the binding pending and schedules a pass; executeBindings checks no individual bit.
      pendingFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object object)
  {
    return true;
  }
}
