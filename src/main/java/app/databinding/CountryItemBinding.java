/*
 * Binding for one row of a selectable country list. The constructor takes three tagged views,
 * creates two click listeners and marks everything dirty. setCountryData and setCountryHandler
 * store their value in the fields of CountrySelectBinding, set a dirty bit and request a rebind.
 * executeBindings then writes the country name and checked state on a data change or full
 * invalidation, and attaches the listeners only on full invalidation. Both the row and the check
 * box forward the current data to the handler's showDestinationCountries.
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

public final class CountryItemBinding extends CountrySelectBinding implements ItemClickListener.ItemClickCallback {
    public static CountryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_language_item, root, attachToRoot);
    }
  public long dirtyFlags = -1L;

  public final RelativeLayout rootLayout;

  public final TextView textViewLanguage;

  public final CheckBox selectedCheckBox;

  public final ItemClickListener rowClickListener;

  public final ItemClickListener checkBoxClickListener;

  public CountryItemBinding(DataBindingComponent bindingComponent, View root) {
    // No id table is given, so all three views are found by their layout tags into slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private CountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textViewLanguage = (TextView) bindings[1];
    this.textViewLanguage.setTag(null);
    this.selectedCheckBox = (CheckBox) bindings[2];
    this.selectedCheckBox.setTag(null);
    // Each view's tag was cleared above after mapping; the binding itself is kept on the root
    // under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    rowClickListener = new ItemClickListener(this, 1);
    // Source ids 1 and 2 tell the two click origins apart in onItemClick.
    checkBoxClickListener = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 means bind everything. It triggers listener attachment and, through mask 0x5, the
        // text and check box refresh.
        dirtyFlags = 0x4L;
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
      switch(variableId) {
        // Ids 67 and 70 route to the two setters; other ids return false and change nothing.
        case 67 :
            setCountryData((SettingCountryData) variable);
              break;
        case 70 :
            setCountryHandler((SettingCountryView) variable);
              break;
        default :
            variableSet = false;
              break;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setCountryData(SettingCountryData Data) {
    this.countryData = Data;
    synchronized(this) {
        // Bit 0x1 alone is enough to refresh the text and check box on the next pass.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    requestRebind();
  }

  @Override
  public final void setCountryHandler(SettingCountryView settingCountryHandler) {
    this.countryHandler = settingCountryHandler;
    synchronized(this) {
        // Bit 0x2 has no branch of its own in executeBindings; the handler matters only when a
        // click is read.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are swapped out under the lock, so a setter called during binding schedules another
    // pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    boolean countryDataSelected = false;
    SettingCountryData countryData = this.countryData;
    String countryDataCountryName = null;

    // With null data the name stays null and selected stays false, so the row gets null text and
    // an unchecked box. Flags of 0x2 alone leave both views untouched, because 0x2 & 0x5 is 0.
    if ((dirtyFlags & 0x5L) != 0 && countryData != null) {
        // read countryData.countryName
        countryDataCountryName = countryData.getCountryName();
        // read countryData.selected
        countryDataSelected = countryData.isSelected();
    }
    // The listener objects are final, so they are attached once per full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
        rootLayout.setOnClickListener(rowClickListener);
        selectedCheckBox.setOnClickListener(checkBoxClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.textViewLanguage, countryDataCountryName);
        // The checked state comes only from the data item; nothing here writes it back to the
        // data.
        CompoundButtonBindingAdapter.setChecked(this.selectedCheckBox, countryDataSelected);
    }
  }

  @Override
  public final void onItemClick(View view, int sourceId) {
    // Both sources read the fields at click time and call the same handler method. A null handler
    // ignores the click, while null data is still passed on.
    switch(sourceId) {
      case 1: {
        SettingCountryData countryData = this.countryData;
        SettingCountryView countryHandler = this.countryHandler;
        if (countryHandler != null) {
            countryHandler.showDestinationCountries(countryData);
        }
        break;
      }
      case 2: {
        SettingCountryData countryData = this.countryData;
        SettingCountryView countryHandler = this.countryHandler;
        if (countryHandler != null) {
            countryHandler.showDestinationCountries(countryData);
        }
        break;
      }
    }
  }
}
