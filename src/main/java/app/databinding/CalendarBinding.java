/*
 * Binds a calendar header, with previous, next and month controls, over a calendar list; it has no
 * bound variables. mapBindings fills five slots, the root at 0 and the four mapped ids at 1 to 4,
 * and the constructor passes slots 3, 2, 1 and 4 to the superclass in its parameter order. As in
 * the other variable-free bindings, invalidateAll sets one dirty bit and schedules a rebind, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;

public final class CalendarBinding extends TransactionItemBinding
{
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.btn_previous_calendar, 1);
    sViewsWithIds.put(R.id.btn_next_calendar, 2);
    sViewsWithIds.put(R.id.btn_month, 3);
    sViewsWithIds.put(R.id.rcv_calendar, 4);
  }

  public CalendarBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, null, sViewsWithIds));
  }

  private CalendarBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The cast order matters here. Slot 3 (btn_month) is the text view, slots 2 and 1 are the next
    // and previous image views, and slot 4 is the calendar list.
    super(paramDataBindingComponent, paramView, (TextView)paramArrayOfObject[3], (ImageView)paramArrayOfObject[2], (ImageView)paramArrayOfObject[1], (RecyclerView)paramArrayOfObject[4]);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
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
    // Returns true for any id but stores nothing, because there are no variables to hold.
    return true;
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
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
      // A single bit marks the full rebind, and executeBindings() only clears it.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
