/*
 * Binds the contact-picker dialog layout and drives view visibility from two Boolean variables,
 * loading and showEmpty. Each setter stores its value, ORs its own bit into mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings later copies and clears the mask under the lock
 * and updates only the views whose bits are set. The root, the two lists and the BambooProgress
 * are found by binding tag at slots 0 to 3, the other views by id at 4 to 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.ui.custom.BambooProgress;
import app.util2.ViewUtilsKt;

public final class PhoneBookBinding extends SearchListBinding4 {
    public static PhoneBookBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transfer_dialog_contact, root, attachToRoot);
    }
  public static final SparseIntArray sViewsWithIds;

  // bit 0: loading, bit 1: showEmpty, bit 2: rebind everything
  public long mDirtyFlags = -1L;

  public final BambooProgress progressBar;

  public PhoneBookBinding(DataBindingComponent bindingComponent, View view) {
    // 9 slots: 0 to 3 are the tagged bound views, 4 to 8 the ids in sViewsWithIds.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
  }

  private PhoneBookBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (RecyclerView) bindings[1], (RecyclerView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[7], (SearchView) bindings[8], (View) bindings[5], (TextView) bindings[6]);
    // Clears the binding tags that mapBindings used to find these slots.
    this.firstList.setTag(null);
    this.secondList.setTag(null);
    this.contentLayout.setTag(null);
    // progressBar is a field of this class, not of the superclass, so it is assigned after super
    // returns.
    this.progressBar = (BambooProgress) bindings[3];
    this.progressBar.setTag(null);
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
        // 4 is bit 2, so the next executeBindings meets both the 0x5 and 0x6 masks and updates
        // every view.
        mDirtyFlags = 4;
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
    boolean variableSet = true;
    // Ids 58 and 53 are the loading and showEmpty variables; a non-Boolean value fails the cast,
    // while null is stored as is.
    if (58 == variableId) {
        setLoading((Boolean) variable);
    }
    else if (53 == variableId) {
        setShowEmpty((Boolean) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setLoading(Boolean loading) {
    this.loading = loading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies property observers with id 58, the same id setVariable accepts for loading.
    notifyPropertyChanged(58);
    requestRebind();
  }
  @Override
  public final void setShowEmpty(Boolean showEmpty) {
    this.showEmpty = showEmpty;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reading and zeroing in one block means a setter call made during the view updates sets a
        // fresh bit for the next pass instead of being lost.
        mDirtyFlags = 0;
    }
    Boolean showEmpty = this.showEmpty;
    Boolean loading = this.loading;

    boolean call1 = false;
    boolean call2 = false;
    boolean call3 = false;
    if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns null into false, so an unset loading hides secondList and shows
                // firstList. Example: setLoading(true) leaves dirtyFlags at 0x1; 0x1 & 0x5 is
                // non-zero, so call1 is true and call2 false, while 0x1 & 0x6 is 0 and progressBar
                // is left alone.
                call1 = ViewDataBinding.safeUnbox(loading);

                call2 = !call1;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                call3 = ViewDataBinding.safeUnbox(showEmpty);
        }
    }

    if ((dirtyFlags & 0x5L) != 0) {
            app.tasks.SdkHelpers.setVisible(this.firstList, call2);
            app.tasks.SdkHelpers.setVisible(this.secondList, call1);
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // progressBar follows showEmpty; null counts as false.
            app.tasks.SdkHelpers.setVisible(this.progressBar, call3);
    }
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prirezo.app.R.id.rotate_icon, 4);
    sViewsWithIds.put(com.prirezo.app.R.id.underline, 5);
    sViewsWithIds.put(com.prirezo.app.R.id.user_book, 6);
    sViewsWithIds.put(com.prirezo.app.R.id.phone_book, 7);
    sViewsWithIds.put(com.prirezo.app.R.id.searchView, 8);
  }
}
