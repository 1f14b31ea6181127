/*
 * Abstract binding base for a country row with no views of its own. It declares the two setters a
 * subclass implements and keeps the country data and handler in protected fields. The getters
 * return those fields, and the subclass reads them when binding and on clicks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.settings.SettingCountryView;

import com.prirezo.app.model.setting.SettingCountryData;

public abstract class CountrySelectBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public CountrySelectBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setCountryData(SettingCountryData countryData);
  public SettingCountryData getCountryData() { return countryData; }

  public abstract void setCountryHandler(SettingCountryView countryHandler);
  public SettingCountryView getCountryHandler() { return countryHandler; }

  protected SettingCountryData countryData;

  protected SettingCountryView countryHandler;
}
