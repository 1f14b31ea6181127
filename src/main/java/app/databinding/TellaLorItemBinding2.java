/*
 * Binds one deal card on the home screen: an image, a clickable row and several texts taken from a
 * HomeTellaLorDataX, with a HomeView that handles taps. setVariable routes id 67 to setTellaLor
 * and id 70 to setViewModel; each setter stores its value, sets its own dirty bit and schedules a
 * rebind. executeBindings writes the image and the texts when the deal bit, or the setup bit from
 * invalidateAll, is set. The row's click listener is attached only on a full rebind. A tap calls
 * showTellaLor on the view model with the deal that is current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.hilt.fragment.HomeView;
import app.ui.listener.ItemClickListener;
import app.util2.ViewUtilsKt;

import com.prirezo.app.R;
import com.prirezo.app.model.home.HomeTellaLorDataX;

public final class TellaLorItemBinding2
  extends TellaLorItemBinding
  implements ItemClickListener.ItemClickCallback
{
  public static final SparseIntArray sViewsWithIds;
  // Bit 0: fare deal, bit 1: view model, bit 2: click listener setup
  public long mDirtyFlags = -1L;
  /**
   * Slot 1, the row whose clicks go through mCallback1.
   */
  public final RelativeLayout mboundView1;
  /**
   * Slot 2, which receives the deal's image URL through loadRemote.
   */
  public final AppCompatImageView imageView;
  public final ItemClickListener mCallback1;

  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.gradient, 5);
    sViewsWithIds.put(R.id.layout_book, 6);
    sViewsWithIds.put(R.id.txt_discount_label, 7);
    sViewsWithIds.put(R.id.btn_booking, 8);
    sViewsWithIds.put(R.id.text_description_detail, 9);
    sViewsWithIds.put(R.id.text_view_detail, 10);
  }

  public TellaLorItemBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Eleven slots: the root card at 0, tagged bound views at 1 to 4, and the id table's views at
    // 5 to 10.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 11, null, sViewsWithIds));
  }

  private TellaLorItemBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // In the superclass's parameter order: gradient (slot 5), layout_book (slot 6), the two detail
    // texts (slots 9 and 10), then slots 3 and 4.
    super(paramDataBindingComponent, paramView, (View)paramArrayOfObject[5], (RelativeLayout)paramArrayOfObject[6], (AppCompatTextView)paramArrayOfObject[9], (AppCompatTextView)paramArrayOfObject[10], (AppCompatTextView)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[4]);
    AppCompatTextView localAppCompatTextView1 = (AppCompatTextView)paramArrayOfObject[8];
    AppCompatTextView localAppCompatTextView2 = (AppCompatTextView)paramArrayOfObject[7];
    ((CardView)paramArrayOfObject[0]).setTag(null);
    RelativeLayout localRelativeLayout = (RelativeLayout)paramArrayOfObject[1];
    this.mboundView1 = localRelativeLayout;
    localRelativeLayout.setTag(null);
    AppCompatImageView localAppCompatImageView = (AppCompatImageView)paramArrayOfObject[2];
    this.imageView = localAppCompatImageView;
    localAppCompatImageView.setTag(null);
    this.dealOldPriceText.setTag(null);
    this.dealDateText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // Id 1 is the only callback id, so onItemClick does not check it.
    this.mCallback1 = new ItemClickListener(this, 1);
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
    if (67 == paramInt)
    {
      setTellaLor((HomeTellaLorDataX)paramObject);
    }
    else
    {
      // Any id other than 67 or 70 returns false and stores nothing.
      if (70 != paramInt)
        return false;
      setViewModel((HomeView)paramObject);
    }
    return true;
  }

  @Override
  public final void setTellaLor(HomeTellaLorDataX paramHomeTellaLorDataX)
  {
    this.tellaLor = paramHomeTellaLorDataX;
    synchronized (this)
    {
      // OR-ing keeps the other pending bits, so setting both variables before one pass rebinds
      // both.
      this.mDirtyFlags = (1L | this.mDirtyFlags);
    }
    notifyPropertyChanged(67);
    requestRebind();
  }

  @Override
  public final void setViewModel(HomeView paramHomeView)
  {
    this.viewModel = paramHomeView;
    synchronized (this)
    {
      this.mDirtyFlags = (2L | this.mDirtyFlags);
    }
    notifyPropertyChanged(70);
    requestRebind();
  }

  @Override
  public final void onItemClick(View paramView, int paramInt)
  {
    HomeTellaLorDataX localHomeTellaLorDataX = this.tellaLor;
    HomeView localHomeView = this.viewModel;
    // A null view model makes the tap do nothing, while a null deal is still passed on.
    if (localHomeView != null)
      localHomeView.showTellaLor(localHomeTellaLorDataX);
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
    HomeTellaLorDataX localHomeTellaLorDataX = this.tellaLor;
    String destinationPoint = null;
    String description = null;
    String imageUrl = null;
    String price = null;
    // Mask 5 is the deal bit plus the setup bit. Flags 2 from a new view model alone change no
    // view, because the model is only read on tap.
    long dealFlags = dirtyFlags & 5L;
    // With a null deal every string stays null, so the image and all three texts receive null.
    if ((dealFlags != 0L) && (localHomeTellaLorDataX != null))
    {
      destinationPoint = localHomeTellaLorDataX.getDestinationPoint();
      imageUrl = localHomeTellaLorDataX.getImage();
      description = localHomeTellaLorDataX.getDescription();
      price = localHomeTellaLorDataX.getContent();
    }
    // Bit 2 is set only by invalidateAll, so the listener is attached once per full rebind, not on
    // every deal change.
    if ((dirtyFlags & 0x4) != 0L)
      this.mboundView1.setOnClickListener(this.mCallback1);
    if (dealFlags != 0L)
    {
      ViewUtilsKt.loadRemote(this.imageView, imageUrl);
      TextViewBindingAdapter.setText(this.dealOldPriceText, destinationPoint);
      TextViewBindingAdapter.setText(this.dealDateText, description);
      // the deal's fare as the server words it (its content, e.g. "899,000 VND")
      TextViewBindingAdapter.setText(this.dealTitleText, price);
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
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
}
