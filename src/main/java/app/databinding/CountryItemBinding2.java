/*
 * Binds one country row, with a check box and a name, reusing BaseItemBinding's container for the
 * SettingCountryData and boundData for the SettingCountryView. setVariable stores a value under id
 * 67 or 70 and sets that value's dirty bit. executeBindings copies the name and the selected state
 * into the views when the data bit or the setup bit is set. A full rebind gives both the check box
 * and the row click listeners, and either click calls showOriginCountries on the current view with
 * the current data.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listener.ItemClickListener;
import app.ui.settings.SettingCountryView;

import com.prirezo.app.R;
import com.prirezo.app.model.setting.SettingCountryData;

public final class CountryItemBinding2 extends BaseItemBinding implements ItemClickListener.ItemClickCallback
{
  // Bit 0: country data, bit 1: view, bit 2: click listener setup
  public long mDirtyFlags = -1L;
  /**
   * Slot 0 of mapBindings, the row layout; its clicks go through mCallback1.
   */
  public final RelativeLayout mboundView2;
  public final TextView mboundView3;
  /**
   * Ids 2 and 1 come back to onItemClick and tell a check box click from a row click.
   */
  public final ItemClickListener mCallback2;
  public final ItemClickListener mCallback1;

  public CountryItemBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Three slots and no id table: the row at 0, the name at 1 and the check box at 2, all found
    // by their binding tags.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, null, null));
  }

  private CountryItemBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (CheckBox)paramArrayOfObject[2]);
    ((CheckBox)contentView).setTag(null);
    RelativeLayout localRelativeLayout = (RelativeLayout)paramArrayOfObject[0];
    this.mboundView2 = localRelativeLayout;
    localRelativeLayout.setTag(null);
    TextView localTextView = (TextView)paramArrayOfObject[1];
    this.mboundView3 = localTextView;
    localTextView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    this.mCallback2 = new ItemClickListener(this, 2);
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
    // Id 67 carries the country data. Any id other than 67 or 70 returns false, which tells the
    // caller the variable does not belong to this layout.
    if (67 == paramInt)
    {
      this.container = (SettingCountryData)paramObject;
      synchronized (this)
      {
        // OR-ing keeps bits that are already pending, so setting both variables before one pass
        // rebinds both.
        this.mDirtyFlags = (1L | this.mDirtyFlags);
      }
      notifyPropertyChanged(67);
      requestRebind();
    }
    else
    {
      if (70 != paramInt)
        return false;
      this.boundData = (SettingCountryView)paramObject;
      synchronized (this)
      {
        this.mDirtyFlags = (2L | this.mDirtyFlags);
      }
      notifyPropertyChanged(70);
      requestRebind();
    }
    return true;
  }

  @Override
  public final void onItemClick(View paramView, int paramInt)
  {
    switch (paramInt)
    {
    case 1:
    {
      SettingCountryData localSettingCountryData1 = (SettingCountryData)this.container;
      SettingCountryView localSettingCountryView1 = (SettingCountryView)this.boundData;
      // The view is read when the click happens. A null view makes the click do nothing, while
      // null data is still passed on whenever the view is set.
      if (localSettingCountryView1 != null)
        localSettingCountryView1.showOriginCountries(localSettingCountryData1);
      break;
    }
    case 2:
    {
      SettingCountryData localSettingCountryData2 = (SettingCountryData)this.container;
      SettingCountryView localSettingCountryView2 = (SettingCountryView)this.boundData;
      if (localSettingCountryView2 != null)
        localSettingCountryView2.showOriginCountries(localSettingCountryData2);
      break;
    }
    default:
      break;
    }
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
    SettingCountryData localSettingCountryData = (SettingCountryData)this.container;
    String countryName = null;
    boolean selected = false;
    // Mask 5 is the data bit plus the setup bit. Flags 1 from new data, or 4 from invalidateAll,
    // refresh the views. Flags 2 from a new view refresh nothing, because the view is only read on
    // click.
    long countryFlags = dirtyFlags & 5L;
    // With null data the name stays null and selected stays false, so the row shows no name and an
    // unchecked box.
    if ((countryFlags != 0L) && (localSettingCountryData != null))
    {
      countryName = localSettingCountryData.getCountryName();
      selected = localSettingCountryData.isSelected();
    }
    // Bit 2 comes from invalidateAll(), so the listeners are attached on a full rebind, not on every data
    // change.
    if ((dirtyFlags & 4L) != 0L)
    {
      ((CheckBox)this.contentView).setOnClickListener(this.mCallback2);
      this.mboundView2.setOnClickListener(this.mCallback1);
    }
    if (countryFlags != 0L)
    {
      CompoundButtonBindingAdapter.setChecked((CheckBox)this.contentView, selected);
      TextViewBindingAdapter.setText(this.mboundView3, countryName);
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
