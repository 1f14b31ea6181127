/*
 * Binds the main activity shell and drives a divider view's visibility and alpha from two
 * variables. setVariable stores id 3 as alpha and id 10 as visible, and each sets its own dirty
 * bit; invalidateAll sets a third bit that stands for both. executeBindings reads the pending bits
 * once under the lock, then applies visibility and alpha only for the bits present. The root is at
 * slot 0 and the divider at slot 1, found by its tag rather than by an id. Slots 2 to 4 come from
 * the id table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.util2.ViewUtilsKt;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.bottom.BamBooBottomNavigationBar;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;

public final class MainActivityBinding extends BottomNavigationBinding
{
  public static final SparseIntArray sViewsWithIds;
  // Bit 0: alpha, bit 1: visible, bit 2: full rebind
  public long mDirtyFlags = -1L;

  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.layout_parent_main_activity, 2);
    sViewsWithIds.put(R.id.nav_host_fragment_activity_main, 3);
    sViewsWithIds.put(R.id.bottom_bar, 4);
  }

  public MainActivityBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Five slots: the root, the divider, and the three ids mapped above.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, null, sViewsWithIds));
  }

  private MainActivityBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The superclass takes the bottom bar from slot 4 and the divider from slot 1.
    super(paramDataBindingComponent, paramView, (BamBooBottomNavigationBar)paramArrayOfObject[4], (View)paramArrayOfObject[1]);
    CircularRevealCoordinatorLayout localCircularRevealCoordinatorLayout = (CircularRevealCoordinatorLayout)paramArrayOfObject[2];
    FragmentContainerView localFragmentContainerView = (FragmentContainerView)paramArrayOfObject[3];
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    this.divider.setTag(null);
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
    // Values are cast directly, so a non-Float under id 3 or a non-Boolean under id 10 throws
    // ClassCastException, while null is stored as is. Any other id returns false.
    if (3 == paramInt)
    {
      this.alpha = (Float)paramObject;
      synchronized (this)
      {
        this.mDirtyFlags = (1L | this.mDirtyFlags);
      }
      notifyPropertyChanged(3);
      requestRebind();
    }
    else
    {
      if (10 != paramInt)
        return false;
      this.visible = (Boolean)paramObject;
      synchronized (this)
      {
        this.mDirtyFlags = (2L | this.mDirtyFlags);
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    return true;
  }

  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Float localFloat = this.alpha;
    Boolean localBoolean = this.visible;
    // Mask 5 is the alpha bit plus the full-rebind bit. Mask 6 below is the visible bit plus that
    // same bit. For example, flags 4 from invalidateAll() apply both.
    long alphaFlags = 5L & dirtyFlags;
    float dividerAlpha = 0.0F;
    // A null alpha leaves dividerAlpha at 0, so the divider receives alpha 0 whenever alpha is applied.
    if ((alphaFlags != 0L) && (localFloat != null))
      dividerAlpha = localFloat.floatValue();
    long visibleFlags = dirtyFlags & 6L;
    // safeUnbox turns a null visible into false. With flags 1 (alpha only), this step is skipped
    // and visibility is left untouched.
    boolean isVisible = visibleFlags != 0L ? safeUnbox(localBoolean) : false;
    if (visibleFlags != 0L)
      app.tasks.SdkHelpers.setVisible(this.divider, isVisible);
    // setAlpha runs only when the device SDK level is at least 11, and it runs after the
    // visibility call.
    if ((alphaFlags != 0L) && (ViewDataBinding.getBuildSdkInt() >= 11))
      this.divider.setAlpha(dividerAlpha);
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
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
}
