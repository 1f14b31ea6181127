/*
 * Binding with no variables for a searchable list layout. The constructor maps five views and
 * passes the RecyclerView, the root LinearLayout, the SearchView and the underline view to
 * SearchListBinding5. It type-checks the rotate icon without keeping it and marks itself dirty.
 * executeBindings only clears the flags, since nothing is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;

public final class ContactListBinding extends SearchListBinding5 {
    public static ContactListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout passed here decides which binding DataBindingUtil creates; the result is cast
        // to this class through the inferred return type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transfer_dialog_saved_card, root, attachToRoot);
    }
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Four views are found by id into slots 1 to 4. Slot 0, the root, is filled by mapBindings
    // from the layout tag.
    sViewsWithIds.put(R.id.rotate_icon, 1);
    sViewsWithIds.put(R.id.underline, 2);
    sViewsWithIds.put(R.id.searchView, 3);
    sViewsWithIds.put(R.id.contact_list, 4);
  }

  public ContactListBinding(DataBindingComponent bindingComponent, View root) {
    // The 5 sizes the bindings array to match slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ContactListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[4]
        , (LinearLayout) bindings[0]
        , (SearchView) bindings[3]
        , (View) bindings[2]);
    // this view is not kept; only its type is checked
    ImageView rotateIcon = (ImageView) bindings[1];
    // linearLayout is bindings[0]. Its layout tag is cleared once mapping has found it.
    linearLayout.setTag(null);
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
      // Every id, known or not, gets true, and nothing is kept.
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
