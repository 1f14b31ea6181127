/*
 * Binds the link-wallet screen layout, which has no bound variables, by finding its views and
 * handing them to the superclass. The static id table maps twelve view ids to slots 1 to 12 of the
 * array that mapBindings fills, with the root at slot 0. The private constructor then passes eight
 * of those slots to the superclass in its parameter order. Dirty tracking uses a single bit:
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * This binding has no bound variables. It only hands view references to its superclass, so executeBindings() has
 * nothing to apply.
 */
public final class BankLinkBinding extends HomeContentBinding
{
    /**
     * DataBindingUtil picks the binding class that the data binding mapper registers for
     * fragment_link_wallet. The generic result is cast to this class on return, so that mapping
     * must produce a BankLinkBinding.
     */
    public static BankLinkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_link_wallet, root, attachToRoot);
    }
  /**
   * Keys are view ids and values are slot indexes in the mapBindings array. The array size 13
   * passed below must stay one more than the highest slot, 12.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 1 before any
   * binding pass runs.
   */
  public long mDirtyFlags = -1L;

  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.layout_not_link, 1);
    sViewsWithIds.put(R.id.image_logo, 2);
    sViewsWithIds.put(R.id.txt_notice, 3);
    sViewsWithIds.put(R.id.txt_notice_2, 4);
    sViewsWithIds.put(R.id.layout_linked, 5);
    sViewsWithIds.put(R.id.rcv_slideshow_bank, 6);
    sViewsWithIds.put(R.id.refresh, 7);
    sViewsWithIds.put(R.id.rcv, 8);
    sViewsWithIds.put(R.id.progress, 9);
    sViewsWithIds.put(R.id.layout_bottom, 10);
    sViewsWithIds.put(R.id.btn_add_link, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
  }

  public BankLinkBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Thirteen slots: the root at 0 plus the twelve ids mapped above. The null argument means
    // there are no included layouts.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 13, null, sViewsWithIds));
  }

  private BankLinkBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slots are ordered by the superclass constructor's parameters, not by slot number. For
    // example, slot 11 (btn_add_link) comes first and slot 12 (toolbar) comes last.
    super(paramDataBindingComponent, paramView, (RelativeLayout)paramArrayOfObject[11], (LinearLayout)paramArrayOfObject[5], (RelativeLayout)paramArrayOfObject[1], (RelativeLayout)paramArrayOfObject[9], (RecyclerView)paramArrayOfObject[8], (DiscreteScrollView)paramArrayOfObject[6], (SwipeRefreshLayout)paramArrayOfObject[7], (BamBooToolbar)paramArrayOfObject[12]);
    ImageView localImageView = (ImageView)paramArrayOfObject[2];
    LinearLayout localLinearLayout = (LinearLayout)paramArrayOfObject[10];
    TextView localTextView1 = (TextView)paramArrayOfObject[3];
    TextView localTextView2 = (TextView)paramArrayOfObject[4];
    ((RelativeLayout)paramArrayOfObject[0]).setTag(null);
    // Registers this binding on the root view under the dataBinding tag, so the binding can be
    // looked up again from the view.
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observable fields are tracked, so a change notification never marks anything dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Accepts any variable id without storing it, because this layout binds no variables.
    return true;
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Clearing the flags is the whole pass; after it, hasPendingBindings reports false.
      this.mDirtyFlags = 0L;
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
      // Bit 0 marks a full rebind. It stays set until executeBindings() clears it, so hasPendingBindings() reports pending work
      // until then.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
