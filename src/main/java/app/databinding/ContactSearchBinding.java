/*
 * Binds the bank-list dialog layout. inflate() goes through DataBindingUtil with that layout, and
 * the constructor maps the tagged views into a five-slot array before passing the list, root
 * layout, search view and underline to the base class. The binding has no variables, so its only
 * state is dirtyFlags. invalidateAll() sets it, hasPendingBindings() reads it and
 * executeBindings() clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;

public final class ContactSearchBinding extends ContactSearchBindingBase {
    public static ContactSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transfer_dialog_bank_list, root, attachToRoot);
    }

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Keys are layout ids and values are slots in the array that mapBindings() fills. Slot 0 holds
    // the root LinearLayout, so these four ids take slots 1 to 4.
    VIEW_IDS.put(R.id.rotate_icon, 1);
    VIEW_IDS.put(R.id.underline, 2);
    VIEW_IDS.put(R.id.searchView, 3);
    VIEW_IDS.put(R.id.contact_list, 4);
  }

  /**
   * All bits start set. The constructor's call to invalidateAll() then replaces them with 0x1.
   */
  public long dirtyFlags = -1;

  public ContactSearchBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots hold the root at 0 plus the four views listed in VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  // Receives the views mapped once from the layout and hands them to the base class.
  private ContactSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[4], (LinearLayout) bindings[0],
        (SearchView) bindings[3], (View) bindings[2]);
    this.container.setTag(null);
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
    // Sets the single 0x1 bit, so hasPendingBindings() reports pending work until executeBindings() clears it.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
