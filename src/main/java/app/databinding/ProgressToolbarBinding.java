/*
 * Binds the policy screen layout, switching between a progress view and a list according to one
 * loading flag. setVariable forwards id 52 to setLoading, which stores the value, sets dirty bit 0
 * and schedules a rebind; invalidateAll sets bit 1 instead. Either bit makes executeBindings show
 * the progress view when loading is true and the list otherwise. Whenever visibility is applied,
 * the two views get opposite values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ViewUtilsKt;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.BambooProgress;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public final class ProgressToolbarBinding extends CountryListBinding
{
    /**
     * DataBindingUtil resolves the binding registered for fragment_policy, and the generic result
     * is cast to this class on return.
     */
    public static ProgressToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_policy, root, attachToRoot);
    }
  public static final SparseIntArray sViewsWithIds;
  // Bit 0: loading, bit 1: full rebind
  public long mDirtyFlags = -1L;
  /**
   * Slot 1, the progress view, which is bound here rather than passed to the superclass.
   */
  public final BambooProgress mboundView1;

  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    // Only the toolbar is mapped by id. Slots 1 and 2 hold the progress view and the list, whose
    // visibility executeBindings() drives.
    localSparseIntArray.put(R.id.toolbar, 3);
  }

  public ProgressToolbarBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Four slots: the root at 0, the progress view at 1, the list at 2 and the toolbar at 3.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }

  private ProgressToolbarBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (RecyclerView)paramArrayOfObject[2], (BamBooToolbar)paramArrayOfObject[3]);
    ((RelativeLayout)paramArrayOfObject[0]).setTag(null);
    BambooProgress localBambooProgress = (BambooProgress)paramArrayOfObject[1];
    this.mboundView1 = localBambooProgress;
    localBambooProgress.setTag(null);
    this.countryList.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    boolean bool;
    if (52 == paramInt)
    {
      // Only id 52 is accepted. A non-Boolean value throws on the cast, while null is stored as
      // is.
      setLoading((Boolean)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }

  @Override
  public final void setLoading(Boolean paramBoolean)
  {
    this.loading = paramBoolean;
    synchronized (this)
    {
      this.mDirtyFlags = (1L | this.mDirtyFlags);
    }
    notifyPropertyChanged(52);
    requestRebind();
  }

  @Override
  public final void executeBindings()
  {
    long l2;
    synchronized (this)
    {
      l2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Boolean localBoolean = this.loading;
    // Mask 3 covers the loading bit and the full-rebind bit set by invalidateAll(). With flags 2 on the first
    // pass, visibility is applied even while loading is still null.
    long l3 = l2 & 3L;
    boolean bool1 = false;
    boolean bool2 = false;
    if (l3 != 0L)
    {
      // safeUnbox maps null to false, so a null loading shows the list and hides the progress
      // view. Loading true gives bool1 true and bool2 false.
      bool1 = safeUnbox(localBoolean);
      bool2 = safeUnbox(!bool1);
    }
    if (l3 != 0L)
    {
      app.tasks.SdkHelpers.setVisible(this.mboundView1, bool1);
      app.tasks.SdkHelpers.setVisible(this.countryList, bool2);
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) return true;
      return false;
    }
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
}
