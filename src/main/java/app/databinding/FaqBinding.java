/*
 * Binds the FAQ detail screen's progress indicator and empty-state layout to a single nullable
 * Boolean, searching. setSearching stores the value, sets bit 1 and requests a rebind.
 * executeBindings then shows the progress bar while searching and the empty layout when not.
 * invalidateAll sets bit 2 to force the same update, and the flags are only read or changed under
 * the binding's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ViewUtilsKt;

import com.prirezo.app.ui.custom.BambooProgress;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class FaqBinding
  extends SearchBinding
{
    public static FaqBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_faq_detail, root, attachToRoot);
    }
  /**
   * Only the search view, the list and the toolbar have fixed slots (3 to 5); slots 0 to 2 are
   * filled from the views' binding tags.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts with every bit set, so hasPendingBindings is true until the first pass clears it.
   */
  public long pendingFlags = -1L;
  @NonNull
  public final LinearLayout emptyLayout;
  @NonNull
  public final BambooProgress progressBar;
  
  static
  {
    viewIdMap.put(com.prirezo.app.R.id.searchView, 3);
    viewIdMap.put(com.prirezo.app.R.id.rc_faq, 4);
    viewIdMap.put(com.prirezo.app.R.id.toolbar, 5);
  }
  
  public FaqBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  
  private FaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The base receives the list, search view and toolbar from their mapped slots; the progress
    // bar and empty layout stay on this class.
    super(bindingComponent, root, (RecyclerView)bindings[4], (SearchView)bindings[3], (BamBooToolbar)bindings[5]);
    ((RelativeLayout)bindings[0]).setTag(null);
    this.progressBar = ((BambooProgress)bindings[1]);
    this.progressBar.setTag(null);
    this.emptyLayout = ((LinearLayout)bindings[2]);
    this.emptyLayout.setTag(null);
    root.setTag(com.prirezo.app.R.id.dataBinding, this);
    // Schedules the first pass while searching is still null, which unboxes to false: progress
    // hidden, empty layout shown.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Takes and clears the flags atomically, so a setSearching call made during this pass sets
      // bit 1 again and triggers a new pass.
      dirtyFlags = pendingFlags;
      pendingFlags = 0L;
    }
    Boolean searchingValue = searching;
    // Bit 1 comes from setSearching and bit 2 from invalidateAll; either one applies the
    // visibility update.
    long searchingDirty = dirtyFlags & 0x3L;
    boolean isSearching;
    boolean isIdle;
    if (searchingDirty != 0L)
    {
      // safeUnbox turns a null searching into false. For example, true gives progress bar visible
      // and empty layout hidden, while null or false gives the reverse.
      isSearching = ViewDataBinding.safeUnbox(searchingValue);
      isIdle = ViewDataBinding.safeUnbox(!isSearching);
    }
    else
    {
      isSearching = false;
      isIdle = false;
    }
    if (searchingDirty != 0L)
    {
      app.tasks.SdkHelpers.setVisible(progressBar, isSearching);
      app.tasks.SdkHelpers.setVisible(emptyLayout, isIdle);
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
      // Overwrites the flags with bit 2, which falls inside the 0x3 mask, so the next pass
      // reapplies both visibilities.
      pendingFlags = 2L;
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
    boolean handled;
    // Only id 52, the id reported by setSearching, is accepted; the cast expects a Boolean or
    // null.
    if (52 == variableId)
    {
      setSearching((Boolean)object);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public void setSearching(@Nullable Boolean searching)
  {
    // Stored before bit 1 is set, so the pass scheduled by requestRebind sees the new value.
    this.searching = searching;
    synchronized (this)
    {
      pendingFlags |= 1L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
}
